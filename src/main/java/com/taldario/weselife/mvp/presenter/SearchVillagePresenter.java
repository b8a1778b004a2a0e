/*
 * Loads village search data for a city name and passes the reply's info map to the view. Success
 * is decided by a string flag, not a numeric code: "1" is success. Any other flag, a null reply or
 * a null map all produce the same fixed failure text, so no server reason reaches the view.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.SearchVillageNewEntity;
import com.taldario.weselife.mvp.contract.SearchVillageContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class SearchVillagePresenter {
    private SearchVillageContract homeView;

    public SearchVillagePresenter(SearchVillageContract homeView) {
        this.homeView = homeView;
    }



    public void getSearchVillage(String cityName){
        homeView.onLoading();
        NetTask.getSearchVillageNew( cityName,new ResultCallback<SearchVillageNewEntity>() {

            public void returnResult(SearchVillageNewEntity result) {
                // onFinishloading runs before the null check, so loading ends even when the reply
                // or its map is null.
                homeView.onFinishloading();
                if (result != null &&
                        result.getInfoMap() != null) {
                    if (TextUtils.equals(result.getInfoMap().getFlag(),"1")) {
                        homeView.loadSearchVillageSuccesses(result.getInfoMap());
                    } else {
                        homeView.loadHomeFailed("接口访问失败！");
                    }

                } else {
                    homeView.loadHomeFailed("接口访问失败！");
                }
            }

            @Override
            public void returnError(String error) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(error);
            }
        });
    }

}
