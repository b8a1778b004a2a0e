/*
 * Submits a new address, name and phone for a token and reports to a ModifyAddressView. Both
 * callbacks call onFinishloading, but unlike most presenters here this method does not call
 * onLoading before the request. Flag "1" passes the whole EmptyResult to modifyAddressSuccessed.
 * Other flags and network errors go to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.ModifyAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class ModifyAddressPresenter {
    private ModifyAddressContract.ModifyAddressView modifyAddressView;
    public ModifyAddressPresenter(ModifyAddressContract.ModifyAddressView modifyAddressView) {
        this.modifyAddressView = modifyAddressView;
    }
    /**
     * All four strings go to NetTask as given, in this order.
     */
    public void modifyAddress(String token, String address, String name, String phone){   //修改地址
        NetTask.modifyAddress(token, address, name, phone, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                modifyAddressView.onFinishloading();
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    modifyAddressView.modifyAddressSuccessed(result);
                } else {
                    modifyAddressView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                modifyAddressView.onFinishloading();
                modifyAddressView.onErrorMessage(message);
            }
        });
    }
}
