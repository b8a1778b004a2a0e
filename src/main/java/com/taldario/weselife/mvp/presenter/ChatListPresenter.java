/*
 * Requests a user signature string for a user id and hands it to the view. getTencentIMUserSig
 * opens loading, and the callback closes it. The callback then reads code and data from the
 * BaseEntity rather than from an info-map flag.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ChatListPresenter {
    private ChatListContract homeView;

    public ChatListPresenter(ChatListContract homeView) {
        this.homeView = homeView;
    }

    public void getTencentIMUserSig(String userId) {
        homeView.onLoading();
        NetTask.getTencentIMUserSig(userId, new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> baseEntity) {
                homeView.onFinishloading();
                // A null entity or null data shows a fixed failure message. Only after that is the
                // code checked, with 0 as success and any other code showing the entity's own
                // message.
                if (baseEntity != null && baseEntity.getData() != null){
                    homeView.onFinishloading();
                    if(baseEntity.getCode() == 0){
                        homeView.getTencentIMUserSigSuccessed(baseEntity.getData());
                    }else {
                        homeView.onErrorMessage(baseEntity.getMsg());
                    }
                }else {
                    homeView.onErrorMessage("接口访问失败！");
                }
            }

            @Override
            public void returnError(String e) {
                // Network errors end loading and show the error string.
                homeView.onFinishloading();
                homeView.onErrorMessage(e);
            }
        });
    }
}
