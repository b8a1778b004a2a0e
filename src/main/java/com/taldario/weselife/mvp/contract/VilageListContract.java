/*
 * Declares the view callback that receives the list of VillageEntity items once loading it
 * succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.VillageEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface VilageListContract {

    interface VillageListView extends BaseView
    {
        void getVillageListSuccessed(List<VillageEntity> villageList);
    }

}
