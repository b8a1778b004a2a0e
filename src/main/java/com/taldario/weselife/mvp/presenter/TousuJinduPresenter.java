/*
 * Fetches a list for one tousuId through NetTask.getTousuJindu and reports to the view held since
 * construction. The view gets onLoading first, then onFinishloading on every reply. After that it
 * receives the result list when the InfoMap flag equals "1", or the InfoMap reason otherwise. A
 * transport failure reaches returnError, which ends loading and shows its message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.TousuJinduEntity;
import com.taldario.weselife.mvp.contract.TousuJinduContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class TousuJinduPresenter {
    private TousuJinduContract.TousuJinduView tousuJinduView;
    public TousuJinduPresenter(TousuJinduContract.TousuJinduView tousuJinduView){
        this.tousuJinduView=tousuJinduView;
    }

    public void getTousuJindu(String tousuId){
        tousuJinduView.onLoading();
        NetTask.getTousuJindu(tousuId, new ResultCallback<BaseListObject<TousuJinduEntity>>() {
            @Override
            public void returnResult(BaseListObject<TousuJinduEntity> result) {
                tousuJinduView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    // Only the list from getResultList is passed on; the InfoMap that carried the
                    // flag is not forwarded.
                    tousuJinduView.getTousuJiinduSuccessed(result.getResultList());
                }else {
                    tousuJinduView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                tousuJinduView.onFinishloading();
                tousuJinduView.onErrorMessage(errorMesage);
            }
        });
    }
}
