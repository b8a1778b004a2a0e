/*
 * Declares LouhaoListView, a BaseView subtype whose getLouhaoListSuccessed callback receives a
 * List of LouHaoEntity.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.LouHaoEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface LouhaoListContract {
    interface LouhaoListView extends BaseView{
        void getLouhaoListSuccessed(List<LouHaoEntity> louHaoEntityList);
    }
}
