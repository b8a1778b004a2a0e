/*
 * Submits one of four order options for a lottery id through NetTask and reports the outcome to a
 * JiangPinPayView. getWxParam and getAliParam send the order fields with a PaymentRequestParam and
 * return the reply's parameter map to the view. daoFu sends the same order fields without that
 * param, and jiangpinZiQu sends only the token, lottery id and a store id. All four follow one
 * pattern: onLoading, the request, onFinishloading, then either a method-specific success callback
 * when the infoMap flag is "1" or onErrorMessage with the reason.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AliPayParamMap;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.WXPayParamMap;
import com.taldario.weselife.mvp.contract.JiangPinPayContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;
import com.taldario.weselife.network.req.PaymentRequestParam;

public class JiangPinPayPresenter {
    /**
     * This one view receives every callback from all four methods.
     */
    private JiangPinPayContract.JiangPinPayView jiangPinPayView;

    public JiangPinPayPresenter(JiangPinPayContract.JiangPinPayView jiangPinPayView) {

        this.jiangPinPayView = jiangPinPayView;
    }

    /**
     * The eight order fields and requestParam go to getJiangpinWxPayParam unchanged. On flag "1",
     * getWXParamSuccessed receives the full WXPayParamMap, not just its infoMap, so the view can
     * read all of the reply.
     */
    public void getWxParam(String token, String lotteryId, int addressId, String name, String phone, String address, int payType, String comment, PaymentRequestParam requestParam) {
        jiangPinPayView.onLoading();
        NetTask.getJiangpinWxPayParam(token, lotteryId, addressId, name, phone, address, payType, comment, requestParam, new ResultCallback<WXPayParamMap>() {
            @Override
            public void returnResult(WXPayParamMap wxPayParamMap) {
                jiangPinPayView.onFinishloading();
                if (TextUtils.equals(wxPayParamMap.getInfoMap().getFlag(), "1")) {
                    jiangPinPayView.getWXParamSuccessed(wxPayParamMap);

                } else {
                    jiangPinPayView.onErrorMessage(wxPayParamMap.getInfoMap().getReason());
                }

            }

            @Override
            public void returnError(String msg) {
                jiangPinPayView.onFinishloading();
                jiangPinPayView.onErrorMessage(msg);
            }
        });
    }

    /**
     * Mirrors getWxParam field for field but calls getJiangpinALiPayParam and returns an
     * AliPayParamMap. payType is forwarded as given; the endpoint depends on which method is
     * called, not on payType.
     */
    public void getAliParam(String token, String lotteryId, int addressId, String name, String phone, String address, int payType, String comment, PaymentRequestParam requestParam) {
        jiangPinPayView.onLoading();
        NetTask.getJiangpinALiPayParam(token, lotteryId, addressId, name, phone, address, payType, comment, requestParam, new ResultCallback<AliPayParamMap>() {
            @Override
            public void returnResult(AliPayParamMap aliPayParamMap) {
                jiangPinPayView.onFinishloading();
                if (TextUtils.equals(aliPayParamMap.getInfoMap().getFlag(), "1")) {
                    jiangPinPayView.getAliParamSuccessed(aliPayParamMap);

                } else {
                    jiangPinPayView.onErrorMessage(aliPayParamMap.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                jiangPinPayView.onFinishloading();
                jiangPinPayView.onErrorMessage(msg);
            }
        });
    }

    /**
     * Takes the same order fields as the two payment methods but no PaymentRequestParam. Success
     * sends the EmptyResult to daoFuSuccessed.
     */
    public void daoFu(String token, String lotteryId, int addressId, String name, String phone, String address, int payType, String comment) {
        jiangPinPayView.onLoading();
        NetTask.JiangpinDaofu(token, lotteryId, addressId, name, phone, address, payType, comment, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult emptyResult) {
                jiangPinPayView.onFinishloading();
                if (TextUtils.equals(emptyResult.getInfoMap().getFlag(), "1")) {
                    jiangPinPayView.daoFuSuccessed(emptyResult);

                } else {
                    jiangPinPayView.onErrorMessage(emptyResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                jiangPinPayView.onFinishloading();
                jiangPinPayView.onErrorMessage(msg);
            }
        });
    }

    /**
     * Needs only the token, the lottery id and storeId, with no contact or address fields. A flag
     * of "1" calls ziQuSuccessed with the EmptyResult; otherwise the reason goes to
     * onErrorMessage.
     */
    public void jiangpinZiQu(String token,String lotteryId,int storeId){
        jiangPinPayView.onLoading();
        NetTask.JiangpinZiQu(token, lotteryId, storeId, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult emptyResult) {
                jiangPinPayView.onFinishloading();
                if (TextUtils.equals(emptyResult.getInfoMap().getFlag(), "1")) {
                    jiangPinPayView.ziQuSuccessed(emptyResult);

                } else {
                    jiangPinPayView.onErrorMessage(emptyResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                jiangPinPayView.onFinishloading();
                jiangPinPayView.onErrorMessage(msg);
            }
        });
    }
}
