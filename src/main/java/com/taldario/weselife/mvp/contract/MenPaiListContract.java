/*
 * Nests MenPaiListView, which adds getMenPaiListSuccessed, carrying a List of MenPaiEntity, to
 * BaseView's callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.MenPaiEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface MenPaiListContract {
    interface MenPaiListView extends BaseView{
        void getMenPaiListSuccessed(List<MenPaiEntity> menPaiEntityList);
    }
}
