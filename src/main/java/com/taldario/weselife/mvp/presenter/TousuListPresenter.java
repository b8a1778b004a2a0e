/*
 * Loads the list for a userId via NetTask.getTousuList and turns the reply into view calls.
 * onLoading runs before the request, and onFinishloading comes first in both callbacks. Then
 * getTousuListSuccessed receives the result list on flag "1"; otherwise onErrorMessage receives
 * the reason or transport message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.TousuEntity;
import com.taldario.weselife.mvp.contract.TousuListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 * @description:投诉列表
 */

public class TousuListPresenter {
    private TousuListContract.TousuListView tousuListView;
    public TousuListPresenter(TousuListContract.TousuListView tousuListView){
        this.tousuListView=tousuListView;
    }

    public void getTousuList(String userId){
        tousuListView.onLoading();
        NetTask.getTousuList(userId, new ResultCallback<BaseListObject<TousuEntity>>() {
            @Override
            public void returnResult(BaseListObject<TousuEntity> result) {
                tousuListView.onFinishloading();
                // Any flag other than "1", including a null one, is treated as failure and shows
                // the server's reason text instead of the list.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    tousuListView.getTousuListSuccessed(result.getResultList());
                }else {
                    tousuListView.onErrorMessage(result.getInfoMap().getReason());
                }

            }

            @Override
            public void returnError(String errorMesage) {
                tousuListView.onFinishloading();
                tousuListView.onErrorMessage(errorMesage);

            }
        });
    }
}
