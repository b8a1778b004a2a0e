/*
 * Fetches the address list for a userId via NetTask.getUserAddressList. The view gets onLoading
 * before the call and onFinishloading when either callback runs. On flag "1" it receives the list
 * taken from the InfoMap; otherwise it gets the InfoMap reason or the transport error text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.AdressResult;
import com.taldario.weselife.mvp.contract.UserAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class UserAddressPresenter {
    private UserAddressContract.UserAddressView addressView;
    public UserAddressPresenter(UserAddressContract.UserAddressView addressView){
        this.addressView=addressView;
    }
    public void getUserAddressList(String userId){
        addressView.onLoading();
        NetTask.getUserAddressList(userId, new ResultCallback<AdressResult>() {
            @Override
            public void returnResult(AdressResult result) {
                addressView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    // Only the address list is forwarded, not the InfoMap around it.
                    addressView.getUserAddressSuccessed(result.getInfoMap().getAddressList());
                }else {
                    addressView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                addressView.onFinishloading();
                addressView.onErrorMessage(errorMesage);

            }
        });

    }
}
