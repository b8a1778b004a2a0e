/*
 * Fetches a TencentIMUserIdEntity for a token and house id and reports it to a
 * TencentIMUserIdContract. A reply counts as success only when the entity and its data are
 * non-null and the code is 0. A null entity or null data gets a fixed message, and a non-zero code
 * gets the server's msg.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.TencentIMUserIdEntity;
import com.taldario.weselife.mvp.contract.TencentIMUserIdContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class TencentIMUserIdPresenter {
    private TencentIMUserIdContract homeView;

    public TencentIMUserIdPresenter(TencentIMUserIdContract homeView) {
        this.homeView = homeView;
    }

    public void getTencentIMUserId(String token, int houseId) {
        NetTask.getTencentIMUserId(token, houseId, new ResultCallback<BaseEntity<TencentIMUserIdEntity>>() {
            @Override
            public void returnResult(BaseEntity<TencentIMUserIdEntity> entity) {
                homeView.onFinishloading();
                // A non-zero code only surfaces its msg when data is present. Code 1 with null
                // data falls to the fixed message instead.
                if (entity != null && entity.getData() != null) {
                    homeView.onFinishloading();
                    //成功
                    if (entity.getCode() == 0) {
                        homeView.getTencentIMUserIdSuccess(entity.getData());
                    } else {
                        homeView.onErrorMessage(entity.getMsg());
                    }
                } else {
                    // Same fixed message as for a null entity, so the view cannot tell the two
                    // cases apart.
                    homeView.onErrorMessage("接口访问失败！");
                }

            }

            @Override
            public void returnError(String msg) {
                // Only the error is shown here, and onFinishloading is not called.
                homeView.onErrorMessage(msg);
            }
        });

    }
}
