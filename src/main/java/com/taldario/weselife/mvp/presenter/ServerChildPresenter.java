/*
 * Fetches a service list for a service code and its parent code. When the info map flag is "1",
 * the whole list envelope goes to the view. Loading starts before the request and ends before
 * either outcome is reported. Any other flag forwards the map's reason, and a transport error
 * forwards its error text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.mvp.contract.ServerChildContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServerChildPresenter {
    private ServerChildContract.ServerChildView serverChildView;

    public ServerChildPresenter(ServerChildContract.ServerChildView serverChildView) {
        this.serverChildView = serverChildView;
    }

    /**
     * On success the whole BaseListObject is handed on, so the view gets both the info map and the
     * result list.
     */
    public void getServerLsit(String serviceCode,String parentServiceCode){
        serverChildView.onLoading();
        NetTask.getServerList( serviceCode,parentServiceCode,new ResultCallback<BaseListObject<ServerChildItemEntity>>() {

            public void returnResult(BaseListObject<ServerChildItemEntity>  base) {
                serverChildView.onFinishloading();
                if (TextUtils.equals(base.getInfoMap().getFlag(),"1")) {
                    serverChildView.getServerListSuccessed(base);
                } else {
                    serverChildView.onErrorMessage(base.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String error) {
                serverChildView.onFinishloading();
                serverChildView.onErrorMessage(error);
            }
        });
    }
}
