/*
 * Nested BaseView callback that hands the implementing view a RecordMap holding all records.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.RecordMap;
import com.taldario.weselife.mvp.BaseView;

public interface MyAllRecordContract {

    interface AllCardRecordView extends BaseView {

        void getAllRecordSuccessed(RecordMap map);
    }
}
