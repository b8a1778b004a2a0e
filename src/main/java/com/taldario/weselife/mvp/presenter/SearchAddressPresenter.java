/*
 * Runs a paged address search and sends either the result list or an error message to the view.
 * Unlike the other presenters here, it calls neither onLoading nor onFinishloading, so it changes
 * no loading state. A flag of "1" in the info map selects SearchAddressSuccessed; otherwise the
 * map's reason goes to onErrorMessage.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.SearchAddressEntity;
import com.taldario.weselife.mvp.contract.SearchAddressContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class SearchAddressPresenter {
    private SearchAddressContract.SearchAddressView searchAddressView;

    public SearchAddressPresenter(SearchAddressContract.SearchAddressView searchAddressView) {
        this.searchAddressView = searchAddressView;
    }

    /**
     * pageIndex, pageSize and word are passed through unchanged. The callback forwards only
     * getResultList, not the whole envelope, and a transport error passes its text straight to
     * onErrorMessage.
     */
    public void searchAddress(int pageIndex,int pageSize,String word) {
        NetTask.searchAddress(pageIndex,pageSize,word, new ResultCallback<BaseListObject<SearchAddressEntity>>() {

            public void returnResult(BaseListObject<SearchAddressEntity> base) {
                if (TextUtils.equals(base.getInfoMap().getFlag(), "1")) {
                    searchAddressView.SearchAddressSuccessed(base.getResultList());
                } else {
                    searchAddressView.onErrorMessage(base.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String error) {
                searchAddressView.onErrorMessage(error);
            }
        });
    }
}
