/*
 * Sends a new address to the server through NetTask and reports the outcome to the view it was
 * built with. Both entry points follow one sequence: show loading, issue the request, end loading
 * in either callback, then route to addAddressSuccessed when the reply's flag is "1" or to
 * onErrorMessage otherwise. They differ only in the request they send: one passes building and
 * unit ids with their display names, the other an area id with free-text community, building and
 * room values.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.AddAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class AddAddressPresenter {

    private AddAddressContract.AddAddressView addAddressView;

    public AddAddressPresenter(AddAddressContract.AddAddressView addAddressView) {
        this.addAddressView = addAddressView;
    }

    public void addAddress(String sheQuId,String loudongId,String danyuanId,String loudongName,String danyuanName)
    {
        addAddressView.onLoading();
        NetTask.addAddress(sheQuId, loudongId, danyuanId, loudongName, danyuanName, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                addAddressView.onFinishloading();
                // TextUtils.equals tolerates null, so a missing flag lands in the error branch
                // instead of throwing; only the exact string "1" counts as success.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1"))
                {
                    addAddressView.addAddressSuccessed(result);
                }
                else
                {
                    addAddressView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                // Transport failures carry their own message, shown through the same
                // onErrorMessage as a server-side rejection reason.
                addAddressView.onFinishloading();
                addAddressView.onErrorMessage(errorMessage);
            }
        });
    }


    /**
     * Same request cycle as addAddress but for an address given as area id plus free-text fields;
     * success reaches the same addAddressSuccessed callback, so the view cannot tell the two paths
     * apart from the result.
     */
    public void addAddressByHand(String areaId,String communityName,String buildingNo,String roomNo)
    {
        addAddressView.onLoading();
        NetTask.addAddressByHand(areaId, communityName, buildingNo, roomNo, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                addAddressView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1"))
                {
                    addAddressView.addAddressSuccessed(result);
                }
                else
                {
                    addAddressView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                addAddressView.onFinishloading();
                addAddressView.onErrorMessage(errorMessage);
            }
        });
    }

}
