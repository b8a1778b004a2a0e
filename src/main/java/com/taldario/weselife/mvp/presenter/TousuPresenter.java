/*
 * Submits seven string fields through NetTask.submitTousu and reports the outcome to the view
 * given at construction. onLoading runs before the request, and both callbacks call
 * onFinishloading first. This lets the view hide its progress before it shows success or an error.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.TousuContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 * @description:投诉提交
 */

public class TousuPresenter {
    private TousuContract.TousuView tousuView;
    public TousuPresenter(TousuContract.TousuView tousuView){
        this.tousuView=tousuView;
    }
    /**
     * Arguments go to NetTask.submitTousu in this same order, so callers must match the positional
     * order; nothing is validated here.
     */
    public void tousu(String tousufl,String URL,String conadd,String contact,String mobile,String truename,String type){
        tousuView.onLoading();
        NetTask.submitTousu(tousufl, URL, conadd, contact, mobile, truename, type, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                tousuView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    // The whole EmptyResult is handed on, not just its InfoMap.
                    tousuView.tousuSuccessed(result);
                }else {
                    tousuView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                tousuView.onFinishloading();
                tousuView.onErrorMessage(errorMesage);
            }
        });

    }

}
