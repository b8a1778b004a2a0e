/*
 * Loads one page of comments for a service and reports the result to the view, bracketing the
 * request with onLoading and onFinishloading. A reply whose info map flag is "1" goes whole to
 * getServiceCommentsSuccessed. Any other flag sends the map's reason to onErrorMessage, and a
 * failed request sends its error text.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.ServiceCommentResult;
import com.taldario.weselife.mvp.contract.ServiceCommentListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class ServiceCommentListPresenter {
    private ServiceCommentListContract.ServiceCommentLisView serviceCommentLisView;

    public ServiceCommentListPresenter(ServiceCommentListContract.ServiceCommentLisView serviceCommentLisView) {
        this.serviceCommentLisView = serviceCommentLisView;
    }

    /**
     * pageIndex and numPerPage go to NetTask unchanged. No paging state is kept here, so the
     * caller decides which page to ask for next.
     */
    public void getServiceComments(String serviceId,int pageIndex, int numPerPage) {
        serviceCommentLisView.onLoading();
        NetTask.getSerciceCommentList(serviceId,pageIndex,numPerPage, new ResultCallback<ServiceCommentResult>() {

            public void returnResult(ServiceCommentResult base) {
                serviceCommentLisView.onFinishloading();
                if (TextUtils.equals(base.getInfoMap().getFlag(), "1")) {
                    serviceCommentLisView.getServiceCommentsSuccessed(base);
                } else {
                    serviceCommentLisView.onErrorMessage(base.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String error) {
                serviceCommentLisView.onFinishloading();
                serviceCommentLisView.onErrorMessage(error);
            }
        });
    }
}
