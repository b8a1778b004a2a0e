/*
 * Uploads a list of multipart parts through NetTask.upLoadPics and relays the result to the view.
 * It calls onLoading before the request and onFinishloading at the start of both callbacks.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

import java.util.List;

import okhttp3.MultipartBody;

public class UploadPicPresenter {
    private UploadPicContract.UploadPicView uploadPicView;
    public UploadPicPresenter(UploadPicContract.UploadPicView uploadPicView){
        this.uploadPicView=uploadPicView;
    }
    public void uploadPics(List<MultipartBody.Part> list){
        uploadPicView.onLoading();
        NetTask.upLoadPics(list, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                uploadPicView.onFinishloading();
                // No flag check is made here, so any parsed reply reaches uploadPicSuccessed
                // whatever its InfoMap says; only returnError produces onErrorMessage.
                uploadPicView.uploadPicSuccessed(result);
            }

            @Override
            public void returnError(String errorMesage) {
                uploadPicView.onFinishloading();
                uploadPicView.onErrorMessage(errorMesage);

            }
        });
    }

}
