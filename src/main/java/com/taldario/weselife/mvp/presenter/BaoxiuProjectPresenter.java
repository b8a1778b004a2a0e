/*
 * Loads the list of project entries for a given typeId through NetTask.getBaoxiuProjectList and
 * gives it to the BaoxiuProjectView. Loading is cleared in both callbacks before anything else; a
 * flag of "1" passes getResultList() on, and any other flag or a network error is shown as a
 * message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaoxiuProjectEntity;
import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.mvp.contract.BaoxiuProjectContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class BaoxiuProjectPresenter {
    /**
     * Named baoxiuTypeView although it holds the project-list view; it is set once in the
     * constructor and used by every callback.
     */
    private BaoxiuProjectContract.BaoxiuProjectView baoxiuTypeView;

    public BaoxiuProjectPresenter(BaoxiuProjectContract.BaoxiuProjectView baoxiuTypeView) {
        this.baoxiuTypeView = baoxiuTypeView;
    }

    public void getBaoxiuProjectList(String typeId)
    {
        baoxiuTypeView.onLoading();
        NetTask.getBaoxiuProjectList(typeId, new ResultCallback<BaseListObject<BaoxiuProjectEntity>>() {
            @Override
            public void returnResult(BaseListObject<BaoxiuProjectEntity> object) {
                baoxiuTypeView.onFinishloading();
                if (TextUtils.equals(object.getInfoMap().getFlag(),"1"))
                {
                    // Only the list is forwarded; the info map serves just for the flag and, on
                    // failure, the reason.
                    baoxiuTypeView.getBaoxiuProjectSuccessed(object.getResultList());
                }
                else
                {
                    baoxiuTypeView.onErrorMessage(object.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String errorMessage) {
                baoxiuTypeView.onFinishloading();
                baoxiuTypeView.onErrorMessage(errorMessage);
            }
        });
    }
}
