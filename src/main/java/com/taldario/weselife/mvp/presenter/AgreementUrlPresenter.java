/*
 * Fetches an agreement URL for a channel and version and hands it to the AgreementUrlContract
 * view, which is used directly rather than through a nested view type. Unlike the flag-based
 * presenters, it treats a reply as good only when the entity and its data are present and
 * getCode() is 0; every other outcome goes to loadHomeFailed.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.mvp.contract.AgreementUrlContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class AgreementUrlPresenter {

    private AgreementUrlContract homeView;

    public AgreementUrlPresenter(AgreementUrlContract homeView) {
        this.homeView = homeView;
    }

    public void getAgreementUrl(String channel,String ver)
    {
        homeView.onLoading();
        NetTask.getAgreementUrl(channel, ver, new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> entity) {

                // Checked first so a null entity or null data never reaches getCode(); for example
                // a reply with code 0 but no data still ends in the fixed failure message.
                if (entity ==null || entity.getData()==null)
                {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                }
                else
                {

                    homeView.onFinishloading();
                    // Code 0 is the only success value; any other code shows the server's getMsg()
                    // text.
                    if (entity.getCode() ==0) {

                        homeView.getAgreementUrlSuccesses(entity.getData());

                    } else {
                        homeView.loadHomeFailed(entity.getMsg());
                    }

                }

            }

            @Override
            public void returnError(String errorMessage) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(errorMessage);
            }
        });
    }
}
