/*
 * Nested BaseView callback that hands the implementing view a List of ChongzhiRecordEntity items
 * on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ChongzhiRecordEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface RechargeRecordContract {

    interface RechargeRecordView extends BaseView {

        void getChongzhiRecordListSuccesssed(List<ChongzhiRecordEntity> list);
    }
}
