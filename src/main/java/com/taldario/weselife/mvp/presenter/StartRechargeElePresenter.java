/*
 * Starts an electricity recharge for an account and reports the reply to a StartRrechargeEleView.
 * It calls onLoading, sends the request through NetTask, and calls onFinishloading in either
 * callback. A flag of "-100" opens LoginActivity from the supplied context, "1" reports success,
 * and any other flag shows the server's reason.
 */
package com.taldario.weselife.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taldario.weselife.activity.LoginActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.StartRrechargeEleContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class StartRechargeElePresenter {
    private StartRrechargeEleContract.StartRrechargeEleView eleView;

    public StartRechargeElePresenter(StartRrechargeEleContract.StartRrechargeEleView eleView) {
        this.eleView = eleView;
    }

    /**
     * The account, money and payType strings are passed to NetTask unchanged. money is not parsed
     * or checked here.
     */
    public void startRecharegeEle(final Context mContext,String uId, String account, String money, String payType) {
        eleView.onLoading();
        NetTask.startRechargeEle(uId, account, money, payType, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult emptyResult) {
                eleView.onFinishloading();
                // Checked before "1". On this flag the view only has its loading state closed and
                // then the login screen opens, with no success or error call.
                if (TextUtils.equals(emptyResult.getInfoMap().getFlag(), "-100")) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else if (TextUtils.equals(emptyResult.getInfoMap().getFlag(), "1")) {
                    eleView.starSuccessed(emptyResult);
                } else {
                    eleView.onErrorMessage(emptyResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                eleView.onFinishloading();
                eleView.onErrorMessage(msg);
            }
        });
    }
}
