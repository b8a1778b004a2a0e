/*
 * Requests a parameterless lookup through NetTask.getType. The view gets the reply's InfoMap when
 * its flag is "1", otherwise the InfoMap reason. onLoading precedes the request and
 * onFinishloading leads both callbacks.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.TypeMap;
import com.taldario.weselife.mvp.contract.TypeContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

/**
 * @description:类型
 */

public class TypePresenter {
    private TypeContract.TypeView typeView;
    public TypePresenter(TypeContract.TypeView typeView){
        this.typeView=typeView;
    }
    public void getType(){
        typeView.onLoading();
        NetTask.getType(new ResultCallback<TypeMap>() {
            @Override
            public void returnResult(TypeMap result) {
                typeView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1")){
                    // The success payload is the same InfoMap whose flag was just checked, so the
                    // view receives the flag and reason along with the data.
                    typeView.getTypeSuccessed(result.getInfoMap());
                }else {
                    typeView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMesage) {
                typeView.onFinishloading();
                typeView.onErrorMessage(errorMesage);

            }
        });
    }

}
