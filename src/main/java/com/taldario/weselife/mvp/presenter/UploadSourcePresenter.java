/*
 * Posts nine string fields through NetTask.uploadSurce and tells the view how it went. The
 * sequence is onLoading, the request, then onFinishloading in either callback. That is followed by
 * upLoadSourceSuccessed with the EmptyResult on flag "1", or onErrorMessage with the reason or
 * transport message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.UploadSurceContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class UploadSourcePresenter {
    private UploadSurceContract.UploadSoourceView uploadSoourceView;
    public UploadSourcePresenter(UploadSurceContract.UploadSoourceView uploadSoourceView){
        this.uploadSoourceView=uploadSoourceView;
    }
    /**
     * All nine values are forwarded positionally in this exact order. Because every one is a
     * String, a mix-up would not be caught by the compiler.
     */
    public void uploadSource(String userid,String originalpicname,String yuanname,
                                    String yuan, String userphone,String yuanprice,String yuantype,String yuanremark,String yuanadd){
        uploadSoourceView.onLoading();
        NetTask.uploadSurce(userid, originalpicname, yuanname, yuan, userphone, yuanprice, yuantype, yuanremark, yuanadd, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                uploadSoourceView.onFinishloading();
                // A null flag, or any flag other than "1", takes the error branch.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    uploadSoourceView.upLoadSourceSuccessed(result);
                }else {
                    uploadSoourceView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                uploadSoourceView.onFinishloading();
                uploadSoourceView.onErrorMessage(errorMesage);
            }
        });
    }


}
