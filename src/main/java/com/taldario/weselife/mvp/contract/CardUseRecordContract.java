/*
 * Holds CardUseRecordView, a BaseView whose getCardUseRecordSuccessed receives a List of
 * CardChongzhiEntity, as the recharge-record view does.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.CardChongzhiEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface CardUseRecordContract {
    interface CardUseRecordView extends BaseView {
        void getCardUseRecordSuccessed(List<CardChongzhiEntity> chongtzhiEntityList);
    }
}
