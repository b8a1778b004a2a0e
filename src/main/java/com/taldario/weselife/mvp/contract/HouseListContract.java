/*
 * Extends BaseView directly with loadHomeFailed and five success callbacks. These carry
 * HouseTypeListEntity, HouseListEntity, MySaleInfoListEntity and SearchRecommendEntity.VillageList
 * lists.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.MySaleInfoListEntity;
import com.taldario.weselife.entity.SearchRecommendEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface HouseListContract extends BaseView {
    void loadHomeFailed(String errorMsg);

    void loadHomeTypeSuccesses(List<HouseTypeListEntity> houseTypeListEntityList);

    /**
     * Only this callback receives its list still inside a BaseEntity wrapper rather than as a bare
     * List.
     */
    void getHouseListSuccesses(BaseEntity<List<HouseListEntity>> houseListEntity);

    void getMySaleInfoListSuccesses(List<MySaleInfoListEntity> mySaleInfoListEntityList);

    void loadSearchRecommendSuccesses(List<SearchRecommendEntity.VillageList> villageList);

    void loadSearchVillageSuccesses(List<SearchRecommendEntity.VillageList> villageList);
}
