/*
 * Loads the list of default image strings for a session and passes it to the view. onLoading opens
 * the request. onFinishloading runs first on both the server-reply path and the error path.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.mvp.contract.DefaultImageContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class DefaultImagePresenter {
    private DefaultImageContract.DefaultImageView defaultImageView;

    public DefaultImagePresenter(DefaultImageContract.DefaultImageView defaultImageView) {
        this.defaultImageView = defaultImageView;
    }

    public void getDefaultImages(String sessionId) {
        defaultImageView.onLoading();
        NetTask.getDefaultImages(sessionId, new ResultCallback<BaseListObject<String>>() {
            @Override
            public void returnResult(BaseListObject<String> object) {
                defaultImageView.onFinishloading();
                // Flag "1" delivers getResultList() unchanged; the code does not check it for
                // emptiness, so an empty list still counts as success. Any other flag, including
                // null, shows the server's reason.
                if (TextUtils.equals(object.getInfoMap().getFlag(),"1")) {
                    defaultImageView.getDefaultImageSuccessed(object.getResultList());
                } else {
                    defaultImageView.onErrorMessage(object.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                defaultImageView.onFinishloading();
                defaultImageView.onErrorMessage(message);
            }
        });
    }
}
