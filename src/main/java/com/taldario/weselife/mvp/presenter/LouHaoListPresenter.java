/*
 * Fetches the Louhao list for a token and hands it to a LouhaoListView. Loading is shown before
 * the NetTask call and closed in both callbacks. On flag "1" the data list is read from the info
 * map's result; otherwise the reason or network message is shown.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.LouhaoData;
import com.taldario.weselife.mvp.contract.LouhaoListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class LouHaoListPresenter {
    private LouhaoListContract.LouhaoListView louhaoListView;
    public LouHaoListPresenter(LouhaoListContract.LouhaoListView louhaoListView) {
        this.louhaoListView = louhaoListView;
    }
    public void getLouHaoList(String token){   //获取楼号列表
        louhaoListView.onLoading();
        NetTask.getLouhaoList(token, new ResultCallback<LouhaoData>() {
            @Override
            public void returnResult(LouhaoData result) {
                louhaoListView.onFinishloading();
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    // The list sits under the info map's result object, one level deeper than in
                    // the gift list presenters.
                    louhaoListView.getLouhaoListSuccessed(result.getInfoMap().getResult().getData());
                } else {
                    louhaoListView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                louhaoListView.onFinishloading();
                louhaoListView.onErrorMessage(message);
            }
        });
    }
}
