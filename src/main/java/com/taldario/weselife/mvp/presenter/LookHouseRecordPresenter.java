/*
 * Serves a LookHouseRecordContract view with two token-keyed requests: a page of look-house
 * records and a Tencent IM UserSig string. Each shows loading and calls NetTask. In the callback
 * it rejects a null result or null data with a fixed message, then checks the code, where 0 means
 * success. Failures are reported differently: record failures go to getLookHouseRecordFailed, and
 * UserSig failures go to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.LookHouseRecordEntity;
import com.taldario.weselife.mvp.contract.LookHouseRecordContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

import java.util.List;

//mvp模式 数据获取层
public class LookHouseRecordPresenter {
    /**
     * One view receives the callbacks of both request methods.
     */
    private LookHouseRecordContract homeView;
    public LookHouseRecordPresenter(LookHouseRecordContract homeView) {
        this.homeView = homeView;
    }
    /**
     * page is passed to NetTask unchanged; the presenter keeps no paging state.
     */
    public void getLookHouseRecord(String token, int page){//获取我的看房记录
        homeView.onLoading();
        NetTask.getLookHouseRecord(token, page, new ResultCallback<BaseEntity<List<LookHouseRecordEntity>>>() {
            @Override
            public void returnResult(BaseEntity<List<LookHouseRecordEntity>> result) {
                // The null checks come before getCode, so a missing body or missing data is
                // reported as a failure. Because || short-circuits, a null result never reaches
                // the getData call.
                if(result == null ||result.getData() == null) {
                    homeView.onFinishloading();
                    homeView.getLookHouseRecordFailed("接口访问失败！");
                    return;
                }
                homeView.onFinishloading();
                // Unlike the flag-based presenters, success here is a numeric code of 0. Any other
                // code shows result.getMsg().
                if(result.getCode()==0){
                    homeView.getLookHouseRecordSuccesses(result.getData());
                } else {
                    homeView.getLookHouseRecordFailed( result.getMsg());
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.getLookHouseRecordFailed(message);
            }
        });
    }

    public void getTencentIMUserSig(String token){//获取腾讯IM的UserSig
        homeView.onLoading();
        NetTask.getTencentIMUserSig(token, new ResultCallback<BaseEntity<String>>() {
            @Override
            public void returnResult(BaseEntity<String> result) {
                homeView.onFinishloading();
                // This is the same null guard as for the records request, but its message goes to
                // onErrorMessage.
                if(result == null ||result.getData() == null) {
                    homeView.onErrorMessage("接口访问失败！");
                    return;
                }
                homeView.onFinishloading();
                if(result.getCode()==0){
                    homeView.getTencentIMUserSigSuccess(result.getData());
                } else {
                    homeView.onErrorMessage( result.getMsg());
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.onErrorMessage(message);
            }
        });
    }

}
