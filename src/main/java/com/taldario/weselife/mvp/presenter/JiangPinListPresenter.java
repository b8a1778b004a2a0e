/*
 * Loads the Jiangpin list for a token through NetTask and hands the result to a
 * MyJiangpinListView. The request is wrapped in onLoading and onFinishloading.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.JiangpinResult;
import com.taldario.weselife.mvp.contract.MyJiangpinListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class JiangPinListPresenter {
    private MyJiangpinListContract.MyJiangpinListView jiangpinListView;

    public JiangPinListPresenter(MyJiangpinListContract.MyJiangpinListView jiangpinListView) {

        this.jiangpinListView = jiangpinListView;
    }

    public void getJiangPinList(String token){
        jiangpinListView.onLoading();
        NetTask.getJiangpinList(token, new ResultCallback<JiangpinResult>() {
            @Override
            public void returnResult(JiangpinResult jiangpinResult) {
                jiangpinListView.onFinishloading();
                // Flag "1" passes the whole infoMap to getJiangpinlistSuccessed. Any other flag,
                // including null, passes the infoMap reason to onErrorMessage. A transport error
                // passes its own message the same way.
                if(TextUtils.equals(jiangpinResult.getInfoMap().getFlag(),"1")){
                    jiangpinListView.getJiangpinlistSuccessed(jiangpinResult.getInfoMap());
                }else {

                    jiangpinListView.onErrorMessage(jiangpinResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                jiangpinListView.onFinishloading();
                jiangpinListView.onErrorMessage(msg);
            }
        });
    }
}
