/*
 * Extends BaseView directly with three callbacks: search results wrapped in
 * BaseEntity<SearchHouseResultListEntity>, a List of HouseTypeListEntity, and a message string on
 * failure. loadHomeTypeSuccesses and loadHomeFailed have the same signatures as in
 * RentHouseListContract, so one class can implement both contracts without a clash.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.SearchHouseResultListEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface SearchHouseResultListContract extends BaseView {


    /**
     * 获取搜索结果列表
     *
     * @param searchList
     */
    void getSearchHouseResultListSuccesses(BaseEntity<SearchHouseResultListEntity> searchList);

    /**
     * 获取房源类型列表
     *
     * @param houseList
     */
    void loadHomeTypeSuccesses(List<HouseTypeListEntity> houseList);

    /**
     * 获取失败
     *
     * @param msg
     */
    void loadHomeFailed(String msg);


}
