/*
 * Drives a house-listing screen by sending five network requests through NetTask and routing each
 * reply to the HouseListContract view held in homeView. Every public method follows the same
 * order: it calls onLoading before the request, and its anonymous ResultCallback calls
 * onFinishloading and then exactly one of a success method or loadHomeFailed. A reply counts as
 * usable only when both the envelope and its data are non-null. A code of 0 then selects the
 * success method, and any other code forwards the server message. Nothing is stored per request,
 * so calls are independent and share only the view.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.MySaleInfoListEntity;
import com.taldario.weselife.entity.SearchRecommendEntity;
import com.taldario.weselife.mvp.contract.HouseListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

import java.util.List;

public class SaleHousePresenter {
    /**
     * The one view that receives every loading, success and failure callback. It is set once in
     * the constructor and shared by all five requests.
     */
    private HouseListContract homeView;

    public SaleHousePresenter(HouseListContract homeView) {
        this.homeView = homeView;
    }



    /**
     * Requests one page of house listings filtered by area, type and sort order, passing pagIndex
     * to NetTask unchanged. On success the whole envelope goes to getHouseListSuccesses rather
     * than just its list, so the view can read the code and message as well as the data.
     */
    public void getHouseList(String areaId,String typeId,String sortType,int pagIndex){
        homeView.onLoading();
        NetTask.getHouseList( areaId,typeId,sortType, pagIndex,new ResultCallback<BaseEntity<List<HouseListEntity>>>() {

            public void returnResult(BaseEntity<List<HouseListEntity>> result) {
                // Null data is treated like a missing reply. For example, a reply with code 0 and
                // null data ends in the fixed failure text, not a success call. A reply with a
                // non-zero code and null data also gets the fixed text rather than its own msg.
                if (result != null &&
                        result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.getHouseListSuccesses(result);
                    } else {
                        homeView.loadHomeFailed(result.getMsg());
                    }

                } else {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String error) {
                // A transport error also ends loading before the failure is reported, so every
                // path through the callback clears the view's loading state.
                homeView.onFinishloading();
                homeView.loadHomeFailed(error);
            }
        });
    }

    /**
     * Fetches the sale info list for one company. Unlike getHouseList, only the unwrapped list
     * from getData is passed to the view on success.
     */
    public void getMySaleInfoList(String company){
        homeView.onLoading();
        NetTask.getMySaleInfoList( company,new ResultCallback<BaseEntity<List<MySaleInfoListEntity>>>() {

            public void returnResult(BaseEntity<List<MySaleInfoListEntity>> result) {
                if (result != null &&
                        result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.getMySaleInfoListSuccesses(result.getData());
                    } else {
                        homeView.loadHomeFailed(result.getMsg());
                    }

                } else {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String error) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(error);
            }
        });
    }

    /**
     * Loads the house types of one village and hands the bare list to loadHomeTypeSuccesses. Null
     * handling and code handling are the same as in getHouseList.
     */
    public void getHouseTypeList(String villageId){
        homeView.onLoading();
        NetTask.getHouseTypeList( villageId,new ResultCallback<BaseEntity<List<HouseTypeListEntity>>>() {

            public void returnResult(BaseEntity<List<HouseTypeListEntity>> result) {
                if (result != null &&
                        result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.loadHomeTypeSuccesses(result.getData());
                    } else {
                        homeView.loadHomeFailed(result.getMsg());
                    }

                } else {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String error) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(error);
            }
        });
    }


    /**
     * Looks up recommendations for a keyword. On success only getVillageList is taken from the
     * data and passed on, so no other field of SearchRecommendEntity reaches the view.
     */
    public void getSearchRecommend(String keyword){
        homeView.onLoading();
        NetTask.getSearchRecommend( keyword,new ResultCallback<BaseEntity<SearchRecommendEntity>>() {

            public void returnResult(BaseEntity<SearchRecommendEntity> result) {
                if (result != null &&
                        result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.loadSearchRecommendSuccesses(result.getData().getVillageList());
                    } else {
                        homeView.loadHomeFailed(result.getMsg());
                    }

                } else {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String error) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(error);
            }
        });
    }


    /**
     * Searches villages by keyword, area and sort order. It uses the same SearchRecommendEntity
     * envelope as getSearchRecommend but reports to loadSearchVillageSuccesses, so the view can
     * tell the two results apart.
     */
    public void getSearchVillage(String keyword,String areaId,String sortType){
        homeView.onLoading();
        NetTask.getSearchVillage( keyword,areaId, sortType,new ResultCallback<BaseEntity<SearchRecommendEntity>>() {

            public void returnResult(BaseEntity<SearchRecommendEntity> result) {
                if (result != null &&
                        result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.loadSearchVillageSuccesses(result.getData().getVillageList());
                    } else {
                        homeView.loadHomeFailed(result.getMsg());
                    }

                } else {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String error) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(error);
            }
        });
    }



}
