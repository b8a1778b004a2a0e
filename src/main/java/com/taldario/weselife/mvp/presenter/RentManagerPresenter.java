/*
 * Handles a rent-management screen with three NetTask requests: a tenant detail lookup, a user
 * signature fetch for Tencent IM, and a house confirmation. Each method starts loading on the
 * RentManagerContract view, and its anonymous ResultCallback ends loading before reporting. The
 * detail lookup reports failures through loadHomeFailed, while the two string requests use
 * onErrorMessage. All three report a missing response or missing data with the same fixed message,
 * and a non-zero code with the server's msg.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.MyRentHouseInfoDetailEntity;
import com.taldario.weselife.mvp.contract.RentManagerContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RentManagerPresenter {
    private RentManagerContract homeView;
    public RentManagerPresenter(RentManagerContract homeView){
        this.homeView = homeView;
    }

    /**
     * tenantId picks the entry; success passes only the data object to
     * getMyTenantInfoDetailSuccess.
     */
    public void getMyTenantInfoDetail(String userId, int tenantId) {
        homeView.onLoading();
        NetTask.getMyTenantInfoDetail(userId, tenantId, new ResultCallback<BaseEntity<MyRentHouseInfoDetailEntity>>() {
            @Override
            public void returnResult(BaseEntity<MyRentHouseInfoDetailEntity> entity) {

                if (entity == null || entity.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                } else {
                    homeView.onFinishloading();
                    if(entity.getCode() == 0){
                        homeView.getMyTenantInfoDetailSuccess(entity.getData());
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

    public void getTencentIMUserSig(String userId) {
        homeView.onLoading();
        NetTask.getTencentIMUserSig(userId, new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> stringBaseEntity) {
                // Loading ends before the null check, so the null branch, which only reports an
                // error, also leaves the loading state.
                homeView.onFinishloading();
                if(stringBaseEntity == null || stringBaseEntity.getData() == null){
                    homeView.onErrorMessage("接口访问失败！");
                }else{
                    homeView.onFinishloading();
                    if(stringBaseEntity.getCode() == 0){
                        // The signature is the response's data string itself, passed on without
                        // changes.
                        homeView.getTencentIMUserSigSuccess(stringBaseEntity.getData());
                    }else{
                        homeView.onErrorMessage(stringBaseEntity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.onErrorMessage(message);
            }
        });
    }

    /**
     * Confirms a house order for userId, with payTime sent as given. The callback is first stored
     * in a local and then handed to NetTask, and its branches match those in getTencentIMUserSig.
     */
    public void getHouseConfirm(String userId, String orderId, int payTime){
        homeView.onLoading();
        ResultCallback<BaseEntity<String>> resultCallback = new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> stringBaseEntity) {
                homeView.onFinishloading();
                if(stringBaseEntity == null || stringBaseEntity.getData() == null){
                    homeView.onErrorMessage("接口访问失败！");
                }else{
                    homeView.onFinishloading();
                    if(stringBaseEntity.getCode() == 0){
                        homeView.getHouseConfirmSuccess(stringBaseEntity.getData());
                    }else{
                        homeView.onErrorMessage(stringBaseEntity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.onErrorMessage(message);
            }
        };
        // Sent after onLoading, so the onFinishloading call in either callback always follows the
        // start of loading, even if NetTask answers at once.
        NetTask.getHouseConfirm(userId, orderId, payTime, resultCallback);
    }
}
