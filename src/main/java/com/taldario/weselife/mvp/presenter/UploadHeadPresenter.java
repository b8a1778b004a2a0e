/*
 * Uploads one multipart file part through NetTask.uploadHead and relays the outcome to the view.
 * The view sees onLoading, then onFinishloading from whichever callback fires. It then gets either
 * uploadHeadSuccessed with the EmptyResult when the flag is "1", or onErrorMessage with the server
 * reason or transport message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.UploadHeadContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

import okhttp3.MultipartBody;

/**
 * @description:上传头像
 */

public class UploadHeadPresenter {
    private UploadHeadContract.UploadHeadView uploadHeadView;
    public UploadHeadPresenter(UploadHeadContract.UploadHeadView uploadHeadView){
        this.uploadHeadView=uploadHeadView;
    }
    /**
     * The caller builds the MultipartBody.Part; this presenter only forwards it unchanged to
     * NetTask.
     */
    public void uploadHead(MultipartBody.Part file){
        uploadHeadView.onLoading();
        NetTask.uploadHead(file, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                uploadHeadView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    uploadHeadView.uploadHeadSuccessed(result);
                }else {
                    uploadHeadView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                uploadHeadView.onFinishloading();
                uploadHeadView.onErrorMessage(errorMesage);

            }
        });
    }
}
