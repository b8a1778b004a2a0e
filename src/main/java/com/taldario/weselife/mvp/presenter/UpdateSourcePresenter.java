/*
 * Sends six string fields to NetTask.updateSurce and reports back to the view held since
 * construction. onLoading runs first, and each callback calls onFinishloading. After that, a flag
 * of "1" forwards the whole EmptyResult as success; any other flag, or a transport error, goes to
 * onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.UpdateSourceContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class UpdateSourcePresenter {
    private UpdateSourceContract.UpdateSourceView updateSourceView;
    public UpdateSourcePresenter(UpdateSourceContract.UpdateSourceView updateSourceView){
        this.updateSourceView=updateSourceView;
    }
    /**
     * The parameters are passed positionally to NetTask.updateSurce in this order. Since all are
     * strings, swapping two would still compile and send the values in the wrong slots.
     */
    public void updateSource(String yuanoriginalpicname,String yuanuserid,String yuanname,
                                    String yuan,String yuanprice,String yuanid){
        updateSourceView.onLoading();
        NetTask.updateSurce(yuanoriginalpicname, yuanuserid, yuanname, yuan, yuanprice, yuanid, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                updateSourceView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    updateSourceView.updateSourceSuccessed(result);
                }else {
                    updateSourceView.onErrorMessage(result.getInfoMap().getReason());
                }

            }

            @Override
            public void returnError(String errorMesage) {
                updateSourceView.onFinishloading();
                updateSourceView.onErrorMessage(errorMesage);

            }
        });

    }
}
