/*
 * Queries LiBao information for one user. On flag "1", only getGiftPackageInfo from the info map
 * reaches the view; otherwise the reason is shown. Loading is shown before the request and ended
 * in both callbacks.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.QueryLiBaoResult;
import com.taldario.weselife.mvp.contract.QueryLiBaoContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class QueryLiBaoPresenter {
    private QueryLiBaoContract.QueryLiBapView queryLiBapView;

    public QueryLiBaoPresenter(QueryLiBaoContract.QueryLiBapView queryLiBapView){
        this.queryLiBapView = queryLiBapView;
    }

    public void queryLiBao(String userId){
        queryLiBapView.onLoading();
        NetTask.quryLiBao(userId, new ResultCallback<QueryLiBaoResult>() {
            @Override
            public void returnResult(QueryLiBaoResult queryLiBaoResult) {
                queryLiBapView.onFinishloading();
                // Flag "1" is the only success value. A null or different flag takes the reason
                // branch.
                if (TextUtils.equals(queryLiBaoResult.getInfoMap().getFlag(), "1")){
                    // Only the gift package info field is handed over, so any other field of the
                    // info map stays here.
                    queryLiBapView.queryLibaoSuccessed(queryLiBaoResult.getInfoMap().getGiftPackageInfo());
                }else {
                    queryLiBapView.onErrorMessage(queryLiBaoResult.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                queryLiBapView.onFinishloading();
                queryLiBapView.onErrorMessage(reason);
            }
        });
    }
}
