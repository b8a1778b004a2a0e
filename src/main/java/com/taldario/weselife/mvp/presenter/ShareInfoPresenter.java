/*
 * Fetches share information for an id through NetTask and reports it to a ShareInfoView. The
 * view's loading state is opened before the request and closed in both callbacks. Success depends
 * only on a flag of "1".
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.ShareResult;
import com.taldario.weselife.mvp.contract.ShareInfoContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ShareInfoPresenter {
    private ShareInfoContract.ShareInfoView shareInfoView;

    public ShareInfoPresenter(ShareInfoContract.ShareInfoView shareInfoView) {
        this.shareInfoView = shareInfoView;

    }

    /**
     * The id goes straight to NetTask.getShareInfo without checks, so an empty id is sent as is.
     */
    public void getShareInfo(String sharId) {
        shareInfoView.onLoading();
        NetTask.getShareInfo(sharId, new ResultCallback<ShareResult>() {
            @Override
            public void returnResult(ShareResult shareResult) {
                shareInfoView.onFinishloading();
                if (TextUtils.equals(shareResult.getInfoMap().getFlag(), "1")) {
                    // Success passes the info map object rather than the whole ShareResult, unlike
                    // the sibling presenters that forward the full reply.
                    shareInfoView.getShareInfoSuccessed(shareResult.getInfoMap());
                } else {
                    shareInfoView.onErrorMessage(shareResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                shareInfoView.onFinishloading();
                shareInfoView.onErrorMessage(msg);
            }
        });
    }
}
