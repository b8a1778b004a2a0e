/*
 * Wraps one NetTask.getTousuDetail request for the view passed to the constructor, which is the
 * only state kept. The view is told loading has started; then either callback ends loading and
 * routes the response's InfoMap or an error message back to it. Both callbacks call
 * onFinishloading before any success or error callback.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.TousuMap;
import com.taldario.weselife.mvp.contract.TousuDetailContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class TousuDetailPresenter {
    private TousuDetailContract.TousuDetailView tousuDetailView;
    public TousuDetailPresenter(TousuDetailContract.TousuDetailView tousuDetailView){
        this.tousuDetailView=tousuDetailView;
    }

    public void getTousuDetail(String tousuId,String userId){
        tousuDetailView.onLoading();
        NetTask.getTousuDetail(tousuId, userId, new ResultCallback<TousuMap>() {
            @Override
            public void returnResult(TousuMap result) {
                tousuDetailView.onFinishloading();
                // TextUtils.equals accepts null, so a missing flag simply compares unequal to "1".
                // That reply falls into the error branch with the server's reason.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    tousuDetailView.getTousuDetailSuccessed(result.getInfoMap());
                }else {
                    tousuDetailView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                tousuDetailView.onFinishloading();
                tousuDetailView.onErrorMessage(errorMesage);
            }
        });
    }
}
