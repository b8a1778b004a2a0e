/*
 * Posts a rating and review for a service item through NetTask and tells the AddServiceCommentView
 * how it went. The method shows loading and sends the request, and each callback ends loading
 * before choosing an outcome: flag "1" calls addCommnetSuccessed with the raw result, any other
 * flag shows the server reason, and a transport failure shows its own message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.contract.AddServiceCommentContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class AddServiceCommentPresenter {

    private AddServiceCommentContract.AddServiceCommentView addServiceCommentView;

    public AddServiceCommentPresenter(AddServiceCommentContract.AddServiceCommentView addServiceCommentView) {
        this.addServiceCommentView = addServiceCommentView;
    }


    /**
     * All seven values go to NetTask.addServiceComment unchanged and in the same order; pinJia is
     * the only numeric field and no range check is done here.
     */
    public void addServiceComments(String itemCode,String itemName,int pinJia,String content,String imgs,String tag,String orderNo)
    {
        addServiceCommentView.onLoading();
        NetTask.addServiceComment(itemCode, itemName, pinJia, content, imgs, tag, orderNo, new ResultCallback<EmptyResult>() {
            @Override
            public void returnResult(EmptyResult result) {
                addServiceCommentView.onFinishloading();
                // The server signals acceptance inside the reply, so a delivered reply can still
                // be a rejection; its reason goes to the same error display as network failures.
                if (TextUtils.equals(result.getInfoMap().getFlag(),"1"))
                {
                    addServiceCommentView.addCommnetSuccessed(result);
                }
                else
                {
                    addServiceCommentView.onErrorMessage(result.getInfoMap().getReason());
                }
            }


            @Override
            public void returnError(String errorMessage) {
                addServiceCommentView.onFinishloading();
                addServiceCommentView.onErrorMessage(errorMessage);
            }
        });
    }

}
