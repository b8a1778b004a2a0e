/*
 * Fetches payment parameters for an order and, when the info map flag is "1", hands the map's
 * result to the view. This method does not call onLoading itself, and on success it calls only
 * getWxParamSuccessed. On any other flag or a transport error it ends loading and shows the reason
 * or error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.WXParamContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class WxParamPresenter {
    private WXParamContract.WXParamView wxParamView;

    public WxParamPresenter(WXParamContract.WXParamView wxParamView) {
        this.wxParamView = wxParamView;
    }

    /**
     * orderId and flag go to NetTask as given.
     */
    public void getWxPayParam(String orderId, String flag) {
        NetTask.getWxPayParam(orderId, flag, new ResultCallback<WXPayParamMap>() {
                    @Override
                    public void returnResult(WXPayParamMap wxParamMap) {
                        // TextUtils.equals treats a null flag as a mismatch, so that case takes
                        // the error branch rather than throwing.
                        if (TextUtils.equals(wxParamMap.getInfoMap().getFlag(), "1")) {
                            wxParamView.getWxParamSuccessed(wxParamMap.getInfoMap().getResult());
                        } else {
                            wxParamView.onFinishloading();
                            wxParamView.onErrorMessage(wxParamMap.getInfoMap().getReason());
                        }
                    }

                    @Override
                    public void returnError(String message) {
                        wxParamView.onFinishloading();
                        wxParamView.onErrorMessage(message);
                    }
                }
        );
    }
}
