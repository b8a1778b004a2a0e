/*
 * Fetches two lists for the child-service view through NetTask and routes each reply to that view.
 * Each public method sends one asynchronous request and returns at once, and the view is called
 * later from an anonymous ResultCallback. A flag of "1" sends the list to a success method. Any
 * other flag, or a transport error, ends the loading state and then shows a message. Neither
 * method calls onLoading, and the success paths never call onFinishloading.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.ChildServiceEntity;
import com.taldario.weselife.entity.RepairResult;
import com.taldario.weselife.mvp.contract.ChildServiceContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ChildServicePresenter {
    /**
     * Set once in the constructor and used by the callbacks of both requests.
     */
    private ChildServiceContract.ChildServiceView childServiceView;

    public ChildServicePresenter(ChildServiceContract.ChildServiceView childServiceView) {
        this.childServiceView = childServiceView;
    }

    public void getChildServiceList(String sessionId) {
        NetTask.getChildServiceList(sessionId, new ResultCallback<BaseListObject<ChildServiceEntity>>() {
            @Override
            public void returnResult(BaseListObject<ChildServiceEntity> object) {
                // TextUtils.equals returns false when the flag is null, so a missing flag takes
                // the error branch and shows getReason().
                if (TextUtils.equals(object.getInfoMap().getFlag(), "1")) {
                    childServiceView.getChildServiceListSuccessed(object.getResultList());
                } else {
                    childServiceView.onFinishloading();
                    childServiceView.onErrorMessage(object.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                childServiceView.onFinishloading();
                childServiceView.onErrorMessage(message);
            }
        });
    }

    public void getChildRepaireList(String sessionId) {
        NetTask.getRepairChildList(sessionId, new ResultCallback<RepairResult>() {
            @Override
            public void returnResult(RepairResult result) {
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // The repair list is read from the info map itself, while getChildServiceList
                    // takes getResultList() from the outer object.
                    childServiceView.getChildRepaireSuccessed(result.getInfoMap().getRepairlist());
                } else {
                    childServiceView.onFinishloading();
                    childServiceView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                childServiceView.onFinishloading();
                childServiceView.onErrorMessage(message);
            }
        });
    }
}
