/*
 * Loads the gift list for a token and passes it to a LipinListView. The view is told to show
 * loading first. NetTask's callback then hides it and delivers either the list from the info map
 * or a reason string.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.LipinResult;
import com.taldario.weselife.mvp.contract.LipinListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class LiPinListPresenter {
    private LipinListContract.LipinListView lipinListView;
    public LiPinListPresenter(LipinListContract.LipinListView lipinListView) {
        this.lipinListView = lipinListView;
    }
    public void getLiPinList(String token){   //获取礼品列表
        lipinListView.onLoading();
        NetTask.getLipinList(token, new ResultCallback<LipinResult>() {
            @Override
            public void returnResult(LipinResult result) {
                lipinListView.onFinishloading();
                // Only flag "1" delivers the list. Any other flag, including null, shows the
                // server's reason instead.
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    lipinListView.getLiPinListSuccessed(result.getInfoMap().getList());
                } else {
                    lipinListView.onErrorMessage( result.getInfoMap().getReason());
                }
            }
            @Override
            public void returnError(String message) {
                // Transport failures also close loading, so the indicator is not left showing.
                lipinListView.onFinishloading();
                lipinListView.onErrorMessage(message);
            }
        });
    }
}
