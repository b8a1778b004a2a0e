/*
 * Nests ChongDianRecordView, a BaseView subtype whose getChongDianRecordSuccessed callback
 * delivers a List of ChongDianRecordEntity.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ChongDianRecordEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface ChongDianRecordContract {
    interface ChongDianRecordView extends BaseView{
        void getChongDianRecordSuccessed(List<ChongDianRecordEntity> chongDianRecordEntities);
    }
}
