/*
 * Drives a rent-house listing screen: each public method tells the view that loading has started,
 * sends one request through NetTask, and handles the answer in an anonymous ResultCallback. Every
 * result callback first ends loading and then picks one of three outcomes. A missing response or
 * missing data goes to loadHomeFailed with a fixed message, code 0 goes to that method's own
 * success callback, and any other code sends the server's msg to loadHomeFailed. Transport errors
 * reach returnError and are passed on unchanged, and all six requests report to the one shared
 * view.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.MySaleInfoListEntity;
import com.taldario.weselife.entity.MyTenantInfoListEntity;
import com.taldario.weselife.entity.SearchRecommendEntity;
import com.taldario.weselife.mvp.contract.RentHouseListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

import java.util.List;

public class RentHousePresenter {
    /**
     * View that gets the loading, success and failure calls for every request in this class; only
     * the constructor sets it.
     */
    private RentHouseListContract homeView;
    public RentHousePresenter(RentHouseListContract homeView){
        this.homeView = homeView;
    }

    /**
     * Requests one page of houses for a village, filtered by houseType and ordered by sort. Unlike
     * the other methods here, the success path hands the whole response wrapper, not just its
     * data, to getHouseListSuccesses, so the view can also read the code and msg.
     */
    public void getHouseList(String villageId, String houseType, String sort, int page) {
        homeView.onLoading();
        NetTask.getHouseList(villageId, houseType, sort, page, new ResultCallback<BaseEntity<List<HouseListEntity>>>() {
            @Override
            public void returnResult(BaseEntity<List<HouseListEntity>> entity) {

                // The null check runs before the code check, so a response with code 5 and no data
                // reports the fixed message, not the server's msg.
                if (entity == null || entity.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                } else {
                    homeView.onFinishloading();
                    // Only code 0 counts as success; any other value, negative ones included, is
                    // reported with the server's msg.
                    if(entity.getCode() == 0){
                        homeView.getHouseListSuccesses(entity);
                    }else{
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                // Errors end loading just as results do, then forward the message to the same
                // failure method used for bad responses.
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });
    }

    /**
     * Loads the house types offered in one village; only the data list reaches the view.
     */
    public void getHouseTypeList(String villageId) {
        homeView.onLoading();
        NetTask.getHouseTypeList(villageId, new ResultCallback<BaseEntity<List<HouseTypeListEntity>>>() {
            @Override
            public void returnResult(BaseEntity<List<HouseTypeListEntity>> entity) {

                if (entity == null || entity.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                } else {
                    homeView.onFinishloading();
                    if(entity.getCode() == 0){
                        homeView.loadHomeTypeSuccesses(entity.getData());
                    }else{
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });
    }

    /**
     * Fetches recommended villages for a city; the success path unwraps the response twice and
     * passes only the data object's village list.
     */
    public void getSearchRecommend(String cityId) {
        homeView.onLoading();
        NetTask.getSearchRecommend(cityId, new ResultCallback<BaseEntity<SearchRecommendEntity>>() {
            @Override
            public void returnResult(BaseEntity<SearchRecommendEntity> entity) {

                if (entity == null || entity.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                } else {
                    homeView.onFinishloading();
                    if(entity.getCode() == 0){
                        homeView.loadSearchRecommendSuccesses(entity.getData().getVillageList());
                    }else{
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });
    }

    /**
     * Searches villages in a city by name and district. It uses the same response shape as
     * getSearchRecommend but reports to loadSearchVillageSuccesses, so the view can tell the two
     * lists apart.
     */
    public void getSearchVillage(String cityId, String villageName, String districtId) {
        homeView.onLoading();
        NetTask.getSearchVillage(cityId, villageName, districtId, new ResultCallback<BaseEntity<SearchRecommendEntity>>() {
            @Override
            public void returnResult(BaseEntity<SearchRecommendEntity> entity) {

                if (entity == null || entity.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                } else {
                    homeView.onFinishloading();
                    if(entity.getCode() == 0){
                        homeView.loadSearchVillageSuccesses(entity.getData().getVillageList());
                    }else{
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });
    }

    /**
     * Lists the tenant entries for userId; success passes only the data list.
     */
    public void getMyTenantListInfoList(String userId) {
        homeView.onLoading();
        NetTask.getMyTenantListInfoList(userId, new ResultCallback<BaseEntity<List<MyTenantInfoListEntity>>>() {
            @Override
            public void returnResult(BaseEntity<List<MyTenantInfoListEntity>> entity) {

                if (entity == null || entity.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                } else {
                    homeView.onFinishloading();
                    if(entity.getCode() == 0){
                        homeView.getMyTenantListInfoListSuccesses(entity.getData());
                    }else{
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });
    }

    /**
     * Lists the rent entries for userId; each item in the response is read as a
     * MySaleInfoListEntity.
     */
    public void getMyRentInfoList(String userId) {
        homeView.onLoading();
        NetTask.getMyRentInfoList(userId, new ResultCallback<BaseEntity<List<MySaleInfoListEntity>>>() {
            @Override
            public void returnResult(BaseEntity<List<MySaleInfoListEntity>> entity) {

                if (entity == null || entity.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                } else {
                    homeView.onFinishloading();
                    if(entity.getCode() == 0){
                        homeView.getMyRentInfoListSuccesses(entity.getData());
                    }else{
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });
    }
}
