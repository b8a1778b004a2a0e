/*
 * Submits a gift booking, with the recipient's contact and address fields, through NetTask and
 * reports back to a GiftBookingView. Each call sends onLoading before the request and
 * onFinishloading once it answers. On flag "1" the view gets the whole EmptyResult through
 * bookingSuccessed; otherwise the reason string goes to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.GiftBookingContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class GiftBookingPresenter {
    private GiftBookingContract.GiftBookingView giftBookingView;

    public GiftBookingPresenter(GiftBookingContract.GiftBookingView giftBookingView) {

        this.giftBookingView = giftBookingView;
    }

    /**
     * All nine strings are passed to NetTask unchanged and in the same order. This presenter does
     * not validate any of them, so empty or null fields reach the request as given.
     */
    public void giftBooking(String token, String giftId, String name, String phone, String province, String city, String area, String address, String note) {
        giftBookingView.onLoading();
        NetTask.giftBooking(token, giftId, name, phone, province, city, area, address, note, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                giftBookingView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    giftBookingView.bookingSuccessed(result);
                } else {

                    giftBookingView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMsg) {
                giftBookingView.onFinishloading();
                giftBookingView.onErrorMessage(errorMsg);
            }
        });
    }
}
