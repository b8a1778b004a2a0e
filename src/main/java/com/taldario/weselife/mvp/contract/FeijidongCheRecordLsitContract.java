/*
 * Nests FeijidongCheRecordListView, whose only added callback, getFeijidongCheRecordListSuccessed,
 * receives a List of FeijidongcheRecordEntity beside BaseView's callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.FeijidongcheRecordEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface FeijidongCheRecordLsitContract {
    interface FeijidongCheRecordListView extends BaseView{
        void getFeijidongCheRecordListSuccessed(List<FeijidongcheRecordEntity> feijidongcheRecordEntityList);
    }
}
