/*
 * Declares the view callback that receives the loaded list of YeWuRecordEntity items, extending
 * BaseView.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.YeWuRecordEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface YeWuRecordListContract {

    interface YeWuRecordListView extends BaseView
    {
        void getYeWuRecordListSuccessed(List<YeWuRecordEntity> recordList);
    }

}
