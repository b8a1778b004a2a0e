/*
 * Sends the gift toggle request for a token and tells a LiPinToggleView the result. Loading is
 * shown before the call and hidden in each callback. On flag "1" the view gets the whole
 * EmptyResult; otherwise it gets the reason text or the network error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.LiPinToggleContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class LipinTogglePresenter {
    private LiPinToggleContract.LiPinToggleView liPinToggleView;
    public LipinTogglePresenter(LiPinToggleContract.LiPinToggleView liPinToggleView) {
        this.liPinToggleView = liPinToggleView;
    }
    public void getToggle(String token){   //礼品开关
        liPinToggleView.onLoading();
        NetTask.getLipinToggle(token, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                liPinToggleView.onFinishloading();
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    // The whole EmptyResult is handed over, not just its info map.
                    liPinToggleView.getToggleSuccessed(result);
                } else {
                    liPinToggleView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                liPinToggleView.onFinishloading();
                // This is the same callback used for server rejections, so the view cannot tell
                // the two apart by the callback alone.
                liPinToggleView.onErrorMessage(message);
            }
        });
    }
}
