/*
 * Fetches the MenPai list for a token, area id and type, and passes it to a MenPaiListView.
 * Loading brackets the request. Flag "1" delivers the data found under the info map's result, any
 * other flag delivers the server's reason, and a transport failure delivers NetTask's message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.MenPaiData;
import com.taldario.weselife.mvp.contract.MenPaiListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class MenPaiListPresenter {
    private MenPaiListContract.MenPaiListView menPaiListView;
    public MenPaiListPresenter(MenPaiListContract.MenPaiListView menPaiListView) {
        this.menPaiListView = menPaiListView;
    }
    /**
     * areaId and type go to NetTask as given; the presenter neither checks nor converts them.
     */
    public void getMenPaiList(String token, String areaId,  String type){   //获取门牌列表
        menPaiListView.onLoading();
        NetTask.getMenPaiList(token, areaId, type, new ResultCallback<MenPaiData>() {
            @Override
            public void returnResult(MenPaiData result) {
                menPaiListView.onFinishloading();
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    menPaiListView.getMenPaiListSuccessed(result.getInfoMap().getResult().getData());
                } else {
                    menPaiListView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                menPaiListView.onFinishloading();
                menPaiListView.onErrorMessage(message);
            }
        });
    }
}
