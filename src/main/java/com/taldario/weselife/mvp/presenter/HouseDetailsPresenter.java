/*
 * Drives a house detail screen through the HouseDetailsContract view with three requests: load one
 * listing's details, book a viewing, and fetch an IM user signature via getTencentIMUserSig. Each
 * call sends onLoading, makes a NetTask request, and treats a BaseEntity with code 0 as success.
 * Detail and booking errors both go to getHouseDetailsFailed, while signature errors go to
 * onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.HouseDetailsEntity;
import com.taldario.weselife.mvp.contract.HouseDetailsContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.taldario.weselife.network.req.BespeakLookHouseReq;

public class HouseDetailsPresenter {
    /**
     * The field is named homeView but is typed as HouseDetailsContract. Every callback from this
     * presenter goes to it.
     */
    private HouseDetailsContract homeView;

    public HouseDetailsPresenter(HouseDetailsContract homeView) {
        this.homeView = homeView;
    }

    /**
     * rentId and type are forwarded to NetTask unchanged to pick the listing.
     */
    public void getHouseDetails(String token, int rentId, String type) {
        homeView.onLoading();
        NetTask.getHouseDetails(token, rentId, type, new ResultCallback<BaseEntity<HouseDetailsEntity>>() {
            @Override
            public void returnResult(BaseEntity<HouseDetailsEntity> houseDetailsEntityBaseEntity) {
                // Success needs a non-null body, non-null data and code 0. A non-zero code shows
                // the server msg, and a missing body or missing data shows the fixed failure
                // message.
                if (houseDetailsEntityBaseEntity != null && houseDetailsEntityBaseEntity.getData() != null) {
                    homeView.onFinishloading();
                    if (houseDetailsEntityBaseEntity.getCode() == 0) {
                        homeView.getHouseDetailsSuccess(houseDetailsEntityBaseEntity.getData());
                    } else {
                        homeView.getHouseDetailsFailed(houseDetailsEntityBaseEntity.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.getHouseDetailsFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.onFinishloading();
                homeView.getHouseDetailsFailed(msg);
            }
        });
    }

    /**
     * The whole BespeakLookHouseReq is sent as built by the caller; this method does not read or
     * change it.
     */
    public void bespeakLookHouse(String token, BespeakLookHouseReq req) {
        homeView.onLoading();
        NetTask.bespeakLookHouse(token, req, new ResultCallback<BaseEntity>() {
            @Override
            public void returnResult(BaseEntity baseEntity) {
                // Only the body is null-checked here, not getData, because bespeakLookHouseSuccess
                // takes no argument. A code other than 0 passes the server msg to
                // getHouseDetailsFailed.
                if (baseEntity != null) {
                    homeView.onFinishloading();
                    if (baseEntity.getCode() == 0) {
                        homeView.bespeakLookHouseSuccess();
                    } else {
                        homeView.getHouseDetailsFailed(baseEntity.getMsg());
                    }
                } else {
                    homeView.onFinishloading();
                    homeView.getHouseDetailsFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.onFinishloading();
                homeView.getHouseDetailsFailed(msg);
            }
        });
    }

    public void getTencentIMUserSig(String token) {
        homeView.onLoading();
        NetTask.getTencentIMUserSig(token, new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> result) {
                homeView.onFinishloading();
                // When code is 0, the signature string in getData goes to
                // getTencentIMUserSigSuccess. A missing body or a null signature reports the fixed
                // failure message through onErrorMessage, not getHouseDetailsFailed.
                if (result != null && result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.getTencentIMUserSigSuccess(result.getData());
                    } else {
                        homeView.onErrorMessage(result.getMsg());
                    }
                } else {
                    homeView.onErrorMessage("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                homeView.onFinishloading();
                homeView.onErrorMessage(msg);
            }
        });
    }
}
