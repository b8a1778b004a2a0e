/*
 * Fetches the detail of one lottery id through NetTask and passes its lotteryMap to a
 * JiangpinDetailView. The view gets onLoading before the request and onFinishloading when either
 * callback runs. A transport error is shown through onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.JiangPinDetailResult;
import com.taldario.weselife.mvp.contract.JiangPinDetailContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class JaingpinDetailPresenter {

    private com.taldario.weselife.mvp.contract.JiangPinDetailContract.JiangpinDetailView jiangpinDetailView;

    public JaingpinDetailPresenter(JiangPinDetailContract.JiangpinDetailView jiangpinDetailView) {

        this.jiangpinDetailView = jiangpinDetailView;
    }

    public void getJiangPinDetail(String lotteryId){
        jiangpinDetailView.onLoading();
        NetTask.JiangpinDetail(lotteryId, new ResultCallback<JiangPinDetailResult>() {
            @Override
            public void returnResult(JiangPinDetailResult jiangPinDetailResult) {
                jiangpinDetailView.onFinishloading();
                // Only a flag of "1" leads to a further callback: getJiangpinDetailSuccessed, with
                // the lotteryMap nested inside the infoMap. Any other flag ends after
                // onFinishloading.
                if (TextUtils.equals(jiangPinDetailResult.getInfoMap().getFlag(), "1")) {

                    jiangpinDetailView.getJiangpinDetailSuccessed(jiangPinDetailResult.getInfoMap().getLotteryMap());


                }
            }

            @Override
            public void returnError(String msg) {
                jiangpinDetailView.onFinishloading();
                jiangpinDetailView.onErrorMessage(msg);
            }
        });
    }
}
