/*
 * Asks the server for a phone-number string by key and type and passes it to the view.
 * getCallPhone opens loading, and the callback always closes it. Only a non-null entity with
 * non-null data and code 0 reaches getCallPhoneSuccesses.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.mvp.contract.CallPhoneContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class CallPhonePresenter {
    private CallPhoneContract homeView;

    public CallPhonePresenter(CallPhoneContract homeView) {
        this.homeView = homeView;
    }

    /**
     * key and type are forwarded unchanged to NetTask.getCallPhone.
     */
    public void getCallPhone(String key,int type) {
        homeView.onLoading();
        NetTask.getCallPhone(key,type, new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> baseEntity) {
                // Loading ends on every answer. A null entity, null data or a non-zero code shows
                // no message.
                homeView.onFinishloading();
                if (baseEntity != null && baseEntity.getData() != null){
                    if(baseEntity.getCode() == 0){
                        homeView.getCallPhoneSuccesses(baseEntity.getData());
                    }
                }
            }

            @Override
            public void returnError(String e) {
                // On a network failure only loading ends and e is dropped, matching the silent
                // handling of unusable answers above.
                homeView.onFinishloading();
            }
        });
    }
}
