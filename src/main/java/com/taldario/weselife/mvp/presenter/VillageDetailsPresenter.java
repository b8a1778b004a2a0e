/*
 * Drives a view through two server calls: each public method first calls onLoading on the stored
 * view, starts an asynchronous NetTask request, and inside its ResultCallback ends loading and
 * routes the outcome to a success or failure method of that view. The view given to the
 * constructor is the only state, and every callback reports to it. Village details failures go to
 * getVillageDetailsFailed, while UserSig failures go to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.VillageDetailsEntity;
import com.taldario.weselife.mvp.contract.VillageDetailsContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 *片区详情的P层
 */
public class VillageDetailsPresenter {
    private VillageDetailsContract homeView;

    public VillageDetailsPresenter(VillageDetailsContract homeView) {
        this.homeView = homeView;
    }

    public void getVillageDetails(String token,int villageId){
        homeView.onLoading();
        NetTask.getVillageDetails(token,villageId, new ResultCallback<BaseEntity<VillageDetailsEntity>>() {
            @Override
            public void returnResult(BaseEntity<VillageDetailsEntity> entity) {
                // Success needs a non-null body, non-null data and code 0; a body that has data
                // but a non-zero code is reported with the server's own message.
                if (entity != null && entity.getData() != null) {
                    homeView.onFinishloading();
                    if (entity.getCode() == 0) {
                        homeView.getVillageDetailsSuccess(entity.getData());
                    }else {
                        homeView.getVillageDetailsFailed(entity.getMsg());
                    }
                }else {
                    // A null response or null data ends loading and reports a fixed message.
                    homeView.onFinishloading();
                    homeView.getVillageDetailsFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                // Transport errors also end loading before the failure text is shown, so the
                // loading state is closed on this path too.
                homeView.onFinishloading();
                homeView.getVillageDetailsFailed(message);
            }
        });
    }


    /**
     * get 腾讯IM用户的UserSig
     *@param userId  用户id
     */
    public void getTencentIMUserSig(String userId){
        homeView.onLoading();
        NetTask.getTencentIMUserSig(userId, new ResultCallback<BaseEntity<String>>() {

            @Override
            public void returnResult(BaseEntity<String> entity) {
                homeView.onFinishloading();
                // A null body or null data sends a fixed text to onErrorMessage; with data
                // present, code 0 hands the data string to getTencentIMUserSigSuccess and any
                // other code forwards the server message.
                if(entity != null && entity.getData() != null){
                    homeView.onFinishloading();
                    if(entity.getCode() == 0){
                        homeView.getTencentIMUserSigSuccess(entity.getData());
                    }else{
                        homeView.onErrorMessage(entity.getMsg());
                    }
                }else{
                    homeView.onErrorMessage("接口访问失败！");
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.onErrorMessage(message);
            }
        });
    }
}
