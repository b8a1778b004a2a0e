/*
 * Extends BaseView directly and declares seven callbacks: six report successful loads, and
 * loadHomeFailed takes a message string for failure. loadSearchVillageSuccesses and
 * loadSearchRecommendSuccesses take the same List<SearchRecommendEntity.VillageList> type, so an
 * implementer can tell search results from recommendations only by which method is called.
 * getHouseListSuccesses alone receives the BaseEntity wrapper rather than a bare List.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.MySaleInfoListEntity;
import com.taldario.weselife.entity.MyTenantInfoListEntity;
import com.taldario.weselife.entity.SearchRecommendEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

/**
 * An implementer must provide all seven methods, because none of them has a default body.
 */
public interface RentHouseListContract extends BaseView {

    /**
     * 返回我的房屋售卖列表
     *
     * @param mMyHouseEntity
     */
    void getMyRentInfoListSuccesses(List<MySaleInfoListEntity> mMyHouseEntity);

    /**
     * 返回我的房屋租赁列表
     *
     * @param mMyTentantInfoListEntity
     */
    void getMyTenantListInfoListSuccesses(List<MyTenantInfoListEntity> mMyTentantInfoListEntity);


    /**
     * 获取楼盘列表成功
     *
     * @param villageList
     */
    void loadSearchVillageSuccesses(List<SearchRecommendEntity.VillageList> villageList);

    /**
     * 获取房源类型列表
     *
     * @param houseList
     */
    void loadHomeTypeSuccesses(List<HouseTypeListEntity> houseList);

    /**
     * 热门小区获取成功
     *
     * @param mVillageList
     */
    void loadSearchRecommendSuccesses(List<SearchRecommendEntity.VillageList> mVillageList);

    /**
     * 获取房源列表
     *
     * @param list
     */
    void getHouseListSuccesses(BaseEntity<List<HouseListEntity>> list);

    /**
     * 获取失败
     *
     * @param msg
     */
    void loadHomeFailed(String msg);
}
