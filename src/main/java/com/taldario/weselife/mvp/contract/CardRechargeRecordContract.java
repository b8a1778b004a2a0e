/*
 * Declares CardRechargeRecordView, which receives a List of CardChongzhiEntity.
 * CardUseRecordContract's view takes the same element type.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.CardChongzhiEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface CardRechargeRecordContract {
    interface CardRechargeRecordView extends BaseView {
        void getCardRechargeRecordSuccessed(List<CardChongzhiEntity> chongtzhiEntityList);
    }
}
