/*
 * Loads a page of Xiaoqu entries with the token, limit and offset: it shows loading, calls
 * NetTask.getWuyeXiaoquList, then ends loading on every path before reporting. A flag of "1" in
 * the info map passes the nested data list to the view; any other flag sends the reason, and
 * transport errors send their message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.XiaoQuData;
import com.taldario.weselife.mvp.contract.XiaoquListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class XiaoquListPresenter {
    private XiaoquListContract.XiaoquListView xiaoquListView;

    public XiaoquListPresenter(XiaoquListContract.XiaoquListView xiaoquListView) {
        this.xiaoquListView = xiaoquListView;
    }

    public void getXiaoquList(String token, int limit, int offset){
        xiaoquListView.onLoading();
        NetTask.getWuyeXiaoquList(token, limit, offset, new ResultCallback<XiaoQuData>() {
            @Override
            public void returnResult(XiaoQuData xiaoQuData) {
                xiaoquListView.onFinishloading();
                // TextUtils.equals is null-tolerant here, so a missing flag is treated as failure.
                if(TextUtils.equals(xiaoQuData.getInfoMap().getFlag(), "1")) {
                    // The list sits two levels down: the info map's result object, then its data.
                    xiaoquListView.getXiaopquListSuccessed(xiaoQuData.getInfoMap().getResult().getData());
                }else {
                    xiaoquListView.onErrorMessage(xiaoQuData.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                xiaoquListView.onFinishloading();
                xiaoquListView.onErrorMessage(message);
            }
        });
    }
}
