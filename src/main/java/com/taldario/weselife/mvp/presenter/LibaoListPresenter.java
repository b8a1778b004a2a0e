/*
 * Requests the Libao list for a token and reports to a LibaoListView. Loading is shown before the
 * NetTask call and hidden in both callbacks. It is followed by either the list from the info map
 * or an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.LibaoResult;
import com.taldario.weselife.mvp.contract.LibaoListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class LibaoListPresenter {
    private LibaoListContract.LibaoListView libaoListView;
    public LibaoListPresenter(LibaoListContract.LibaoListView libaoListView) {
        this.libaoListView = libaoListView;
    }
    public void getLibaoList(String token){   //获取礼包列表
        libaoListView.onLoading();
        NetTask.getLibaoList(token, new ResultCallback<LibaoResult>() {
            @Override
            public void returnResult(LibaoResult result) {
                // Loading is closed before the flag check, so success and server-side failure both
                // leave the view idle.
                libaoListView.onFinishloading();
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    libaoListView.getLibaoListSuccessed(result.getInfoMap().getList());
                } else {
                    libaoListView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                // Network errors carry NetTask's message string straight to the view, after
                // loading is closed.
                libaoListView.onFinishloading();
                libaoListView.onErrorMessage(message);
            }
        });
    }
}
