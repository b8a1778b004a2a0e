/*
 * Submits a repair request for a user, park and building and reports the reply to a
 * SubmitRepaireView. Ten string fields go unchanged to NetTask.sumitBaoxiu between onLoading and
 * an onFinishloading call in each callback. A flag of "1" reports success, and any other flag or
 * network failure shows an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.SubmitRepaireContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class SubmitRepairePresenter {
    private SubmitRepaireContract.SubmitRepaireView submitRepaireView;

    public SubmitRepairePresenter(SubmitRepaireContract.SubmitRepaireView submitRepaireView) {
        this.submitRepaireView = submitRepaireView;
    }

    /**
     * All ten parameters are Strings passed by position, so two swapped arguments here or at a
     * call site compile silently. pictures and appointmentTime are forwarded as already-formatted
     * strings.
     */
    public void submitRepaire(String userId, String parkId, String buildingId, String name, String phoneNumber, String repairType,
                              String description, String pictures, String appointmentTime, String remarks) {
        submitRepaireView.onLoading();
        NetTask.sumitBaoxiu(userId, parkId, buildingId,
                            name, phoneNumber, repairType, description, pictures, appointmentTime, remarks,
                            new ResultCallback<EmptyResult>() {
                                @Override
                                public void returnResult(EmptyResult result) {
                                    // The loading state is closed before the flag is examined, so
                                    // it ends on both success and refusal.
                                    submitRepaireView.onFinishloading();
                                    if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                                        submitRepaireView.submitRepaireSuccessed(result);
                                    } else {
                                        submitRepaireView.onErrorMessage(result.getInfoMap().getReason());
                                    }
                                }

                                @Override
                                public void returnError(String msg) {
                                    // On a network failure no reply exists, so the raw message is
                                    // shown instead of a server reason.
                                    submitRepaireView.onFinishloading();
                                    submitRepaireView.onErrorMessage(msg);
                                }
                            });
    }
}
