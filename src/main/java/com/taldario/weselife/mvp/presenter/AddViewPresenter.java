/*
 * Sends a view-count request for a module, identified by typeCode plus itemCode, and signals the
 * ViewModuleCountView when it is over. Success and failure are handled identically, so the caller
 * only learns that the request finished, never whether it was counted.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.ViewModuleCountContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class AddViewPresenter {

    private ViewModuleCountContract.ViewModuleCountView viewModuleCountView;

    public AddViewPresenter(ViewModuleCountContract.ViewModuleCountView viewModuleCountView) {
        this.viewModuleCountView = viewModuleCountView;
    }

    public void addViewModuleCount(String typeCode,String itemCode)
    {
        viewModuleCountView.onLoading();
        NetTask.viewModuleCount(typeCode, itemCode, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                viewModuleCountView.onFinishloading();
                // No flag is inspected: any parsed reply, accepted or rejected, is treated as
                // completion.
                viewModuleCountView.addCompleted();
            }

            @Override
            public void returnError(String errorMessage) {
                viewModuleCountView.onFinishloading();
                // The error message is dropped; the view gets the same addCompleted call as on
                // success.
                viewModuleCountView.addCompleted();
            }

        });

    }
}
