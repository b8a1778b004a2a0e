/*
 * Loads the home screen data with three separate NetTask requests and sends each result to the one
 * HomeView. getHomeData and getHouseSwitch read an infoMap in which flag "1" marks success.
 * getSaleAndRentCount reads a BaseEntity in which code 0 marks success. Failures from all three
 * share loadHomeFailed, so that callback alone does not show which request failed. Only
 * getHomeData calls onLoading.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.HomeEntity;
import com.taldario.weselife.entity.HouseSwitchEntity;
import com.taldario.weselife.entity.SaleAndRentCountEntity;
import com.taldario.weselife.mvp.contract.HomeContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class HomePresenter {
    private HomeContract.HomeView homeView;

    public HomePresenter(HomeContract.HomeView homeView) {
        this.homeView = homeView;
    }

    /**
     * housePage and rentPage go to NetTask unchanged, so the caller picks the page of each list on
     * its own.
     */
    public void getHomeData(String cityCode, String token, int housePage, int rentPage) {
        homeView.onLoading();
        NetTask.getHomeData(cityCode, token, housePage, rentPage, new ResultCallback<HomeEntity>() {
            @Override
            public void returnResult(HomeEntity homeEntity) {
                // A null entity or a null infoMap is treated as a failed call instead of being
                // dereferenced. onFinishloading is sent on both branches, so the loading state is
                // cleared either way.
                if (homeEntity != null && homeEntity.getInfoMap() != null) {
                    homeView.onFinishloading();
                    if (TextUtils.equals(homeEntity.getInfoMap().getFlag(), "1")) {
                        homeView.loadHomeSuccessed(homeEntity.getInfoMap());
                    } else {
                        homeView.loadHomeFailed(homeEntity.getInfoMap().getReason());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(msg);
            }
        });
    }

    /**
     * Unlike getHomeData, this method sends no onLoading first. On code 0 the count data goes to
     * getSaleAndRentCounted.
     */
    public void getSaleAndRentCount(String cityCode) {
        NetTask.getSaleAndRentCount(cityCode, new ResultCallback<BaseEntity<SaleAndRentCountEntity>>() {
            @Override
            public void returnResult(BaseEntity<SaleAndRentCountEntity> countEntityBaseEntity) {

                // Both the body and its data must be non-null before the code is read. A missing
                // body or missing data reports the fixed failure message through loadHomeFailed.
                if (countEntityBaseEntity != null && countEntityBaseEntity.getData() != null) {
                    homeView.onFinishloading();
                    if (countEntityBaseEntity.getCode() == 0) {
                        homeView.getSaleAndRentCounted(countEntityBaseEntity.getData());
                    } else {
                        homeView.loadHomeFailed(countEntityBaseEntity.getMsg());
                    }
                } else {
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.loadHomeFailed(msg);
            }
        });
    }

    /**
     * Takes no parameters. A null entity or infoMap reports the fixed failure message. A flag
     * other than "1" produces no callback beyond onFinishloading.
     */
    public void getHouseSwitch(){
        NetTask.getHouseSwitch(new ResultCallback<HouseSwitchEntity>() {
            @Override
            public void returnResult(HouseSwitchEntity houseSwitchEntity) {
                if (houseSwitchEntity != null && houseSwitchEntity.getInfoMap() != null) {
                    homeView.onFinishloading();
                    if(TextUtils.equals(houseSwitchEntity.getInfoMap().getFlag(),"1")){
                        homeView.getHouseSwitch(houseSwitchEntity.getInfoMap());
                    }
                } else {
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(msg);
            }
        });
    }
}
