/*
 * Fetches a list of typed entries for a phone number and hands it to a view. getBaoxiuTypeList
 * shows loading and calls NetTask, and the anonymous callback ends loading before it routes the
 * answer. The view field is set once in the constructor and is the only state. Every outcome
 * reaches the view through onFinishloading, followed by either the list or an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaoxiuTypeEntity;
import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.mvp.contract.BaoxiuTypeContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class BaoxiuTypePresenter {
    private BaoxiuTypeContract.BaoxiuTypeView baoxiuTypeView;

    public BaoxiuTypePresenter(BaoxiuTypeContract.BaoxiuTypeView baoxiuTypeView) {
        this.baoxiuTypeView = baoxiuTypeView;
    }

    public void getBaoxiuTypeList(String phone) {
        baoxiuTypeView.onLoading();
        NetTask.getBaoxiuTypeList(phone, new ResultCallback<BaseListObject<BaoxiuTypeEntity>>() {
            @Override
            public void returnResult(BaseListObject<BaoxiuTypeEntity> baoxiuListEntityBaseListObject) {
                baoxiuTypeView.onFinishloading();
                // A flag equal to "1" counts as success. TextUtils.equals also accepts a null
                // flag, which falls to the error branch with the server's reason.
                if (TextUtils.equals(baoxiuListEntityBaseListObject.getInfoMap().getFlag(), "1")) {
                    baoxiuTypeView.getBaoxiuTypeSuccessed(baoxiuListEntityBaseListObject.getResultList());
                } else {
                    baoxiuTypeView.onErrorMessage(baoxiuListEntityBaseListObject.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String e) {
                baoxiuTypeView.onFinishloading();
                // Transport failures pass the callback's string straight to the view as the
                // message.
                baoxiuTypeView.onErrorMessage(e);
            }
        });
    }
}
