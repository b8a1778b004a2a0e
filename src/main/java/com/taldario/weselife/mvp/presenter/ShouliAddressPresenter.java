/*
 * Loads the Shouli address list for a user and reports it to a ShouliAddressView. The call is
 * bracketed by onLoading and onFinishloading. The flag string "1" decides between the success and
 * error paths.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.ShouliAddressEntity;
import com.taldario.weselife.mvp.contract.ShouliAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ShouliAddressPresenter {
    private ShouliAddressContract.ShouliAddressView shouliAddressView;

    public ShouliAddressPresenter(ShouliAddressContract.ShouliAddressView shouliAddressView) {
        this.shouliAddressView = shouliAddressView;
    }
    public void getShouliAddressList(String uId){
        shouliAddressView.onLoading();
        // The type parameter is ShouliAddressEntity directly rather than a List of it, so
        // getResultList below returns whatever that wrapper holds for this type.
        NetTask.getShouliAddressList(uId, new ResultCallback<BaseListObject<ShouliAddressEntity>>() {
            @Override
            public void returnResult(BaseListObject<ShouliAddressEntity> result) {
                shouliAddressView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // Only the flag is checked, so the result list is forwarded even if it is
                    // empty.
                    shouliAddressView.getShouliAddressSuccessed(result.getResultList());
                } else {
                    shouliAddressView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                shouliAddressView.onFinishloading();
                // A network failure reaches the same onErrorMessage as a server-side refusal, so
                // the view cannot tell the two apart.
                shouliAddressView.onErrorMessage(msg);
            }
        });
    }
}
