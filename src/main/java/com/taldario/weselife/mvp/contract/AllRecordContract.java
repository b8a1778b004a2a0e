/*
 * Declares AllCardRecordView, a BaseView that also receives a RecordMap through
 * getAllRecordSuccessed.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.RecordMap;
import com.taldario.weselife.mvp.BaseView;

public interface AllRecordContract {

    interface AllCardRecordView extends BaseView{
        void getAllRecordSuccessed(RecordMap recordMap);
    }
}
