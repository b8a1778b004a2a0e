/*
 * Declares BaoxiuRecordListView, a BaseView that also accepts a List of BaoxiuRecord items through
 * getBaoxiuRecordListSuccessed.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.BaoxiuRecord;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface BaoxiuListContract {
    interface BaoxiuRecordListView extends BaseView{
        void getBaoxiuRecordListSuccessed(List<BaoxiuRecord> list);
    }
}
