/*
 * Fetches a CustomHelloMessage for a house through NetTask and reports it to a
 * TencentIMHouseInfoContract. Unlike the flag-based presenters, success here needs a non-null
 * entity with non-null data and a code of 0. No onLoading call is made before the request.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.mvp.contract.TencentIMHouseInfoContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.CustomHelloMessage;

public class TencentIMHouseInfoPresenter {
    /**
     * Holds the contract type itself rather than a nested view interface.
     */
    private TencentIMHouseInfoContract homeView;

    public TencentIMHouseInfoPresenter(TencentIMHouseInfoContract homeView) {
        this.homeView = homeView;
    }

    public void getTencentIMHouseInfo(String token, int houseId) {
        NetTask.getTencentIMHouseInfo(token, houseId, new ResultCallback<BaseEntity<CustomHelloMessage>>() {
            @Override
            public void returnResult(BaseEntity<CustomHelloMessage> entity) {
                homeView.onFinishloading();
                // Nulls are checked before the code. For example, code 5 with null data shows the
                // fixed message rather than entity.getMsg().
                if (entity != null && entity.getData() != null) {
                    homeView.onFinishloading();
                    //成功
                    if (entity.getCode() == 0) {
                        homeView.getTencentIMHouseInfoSuccess(entity.getData());
                    } else {
                        homeView.onErrorMessage(entity.getMsg());
                    }
                } else {
                    // Fixed message used when the entity or its data is null.
                    homeView.onErrorMessage("接口访问失败！");
                }
            }

            @Override
            public void returnError(String msg) {
                // This path calls only onErrorMessage, with no onFinishloading.
                homeView.onErrorMessage(msg);
            }
        });

    }
}
