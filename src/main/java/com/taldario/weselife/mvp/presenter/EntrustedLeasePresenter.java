/*
 * Drives a lease-publishing screen through four separate NetTask requests. They fetch the villages
 * of a city, furniture image strings and the address strings of a village, and they submit an
 * EntrustedLeaseReq that returns an Integer. Each method calls onLoading. Its callback then
 * requires a non-null BaseEntity with non-null data, closes loading, and treats code 0 as success.
 * Unlike the flag-based presenters, success here is numeric and the error text comes from
 * getMsg(). Every failure path of all four requests, transport errors included, is reported
 * through getVillageListFailed.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.VillageListEntity;
import com.taldario.weselife.mvp.contract.EntrustedLeaseContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.taldario.weselife.network.req.EntrustedLeaseReq;

import java.util.List;

public class EntrustedLeasePresenter {
    /**
     * Holds the contract type directly. One instance receives the callbacks of all four requests.
     */
    private EntrustedLeaseContract homeView;

    public EntrustedLeasePresenter(EntrustedLeaseContract homeView) {
        this.homeView = homeView;
    }
    /**
     * 获取小区
     */
    public void getVillageList(String sessionId, String cityId) {
        homeView.onLoading();
        NetTask.getVillageList(sessionId, cityId, new ResultCallback<BaseEntity<List<VillageListEntity>>>() {
            @Override
            public void returnResult(BaseEntity<List<VillageListEntity>> data) {
                // The wrapper and its data must both be non-null before the code is read. So a
                // reply with a non-zero code but null data gets the fixed failure text, not
                // getMsg().
                if (data != null && data.getData() != null) {
                    homeView.onFinishloading();
                    // Code 0 is success. For example, code 1 with a non-null list sends getMsg()
                    // to getVillageListFailed.
                    if (data.getCode() == 0) {
                        homeView.getVillageListSuccesses(data.getData());
                    } else {
                        homeView.getVillageListFailed(data.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    // The fixed failure text is used whenever the reply or its data is missing.
                    homeView.getVillageListFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.getVillageListFailed(message);
            }
        });
    }

    /**
     * 获取家居配图
     */
    public void getFurnitureList(String sessionId) {
        homeView.onLoading();
        NetTask.getFurnitureList(sessionId, new ResultCallback<BaseEntity<List<String>>>() {
            @Override
            public void returnResult(BaseEntity<List<String>> data) {
                if (data != null && data.getData() != null) {
                    homeView.onFinishloading();
                    if (data.getCode() == 0) {
                        homeView.getFurnitureListSuccesses(data.getData());
                    } else {
                        // A furniture failure uses the same getVillageListFailed callback as the
                        // village request.
                        homeView.getVillageListFailed(data.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.getVillageListFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.getVillageListFailed(message);
            }
        });
    }

    /**
     * 获取楼盘地址列表
     */
    public void getVillageAddress(String sessionId, int villageId) {
        homeView.onLoading();
        // villageId is an int here, while getVillageList takes cityId as a String. Both are passed
        // to NetTask unchanged.
        NetTask.getVillageAddress(sessionId, villageId, new ResultCallback<BaseEntity<List<String>>>() {
            @Override
            public void returnResult(BaseEntity<List<String>> data) {
                if (data != null && data.getData() != null) {
                    homeView.onFinishloading();
                    if (data.getCode() == 0) {
                        homeView.getVillageAddressSuccesses(data.getData());
                    } else {
                        homeView.getVillageListFailed(data.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.getVillageListFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.getVillageListFailed(message);
            }
        });
    }

    /**
     * 发布房屋
     */
    public void entrustedLease(String sessionId, EntrustedLeaseReq req) {
        homeView.onLoading();
        NetTask.entrustedLease(sessionId, req, new ResultCallback<BaseEntity<Integer>>() {
            @Override
            public void returnResult(BaseEntity<Integer> data) {
                // For the submit, data is a boxed Integer. A null value fails this check and gives
                // the fixed text. On code 0 the value goes to issuanceHouseSuccesses unchanged.
                if (data != null && data.getData() != null) {
                    homeView.onFinishloading();
                    if (data.getCode() == 0) {
                        homeView.issuanceHouseSuccesses(data.getData());
                    } else {
                        homeView.getVillageListFailed(data.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.getVillageListFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.getVillageListFailed(message);
            }
        });
    }
}
