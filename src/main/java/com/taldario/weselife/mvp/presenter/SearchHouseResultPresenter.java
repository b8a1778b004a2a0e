/*
 * Backs a search-results screen with two requests: a filtered keyword search over houses, and a
 * house type lookup for one village. Both report to the SearchHouseResultListContract view. Each
 * method calls onLoading first, and its callback then calls onFinishloading followed by one of a
 * success method or loadHomeFailed. A reply is used only when it and its data are non-null; code 0
 * then means success, and any other code passes the server message on.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.HouseTypeListEntity;
import com.taldario.weselife.entity.SearchHouseResultListEntity;
import com.taldario.weselife.mvp.contract.SearchHouseResultListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

import java.util.List;

public class SearchHouseResultPresenter {
    /**
     * The shared view for both requests, set once in the constructor.
     */
    private SearchHouseResultListContract homeView;

    public SearchHouseResultPresenter(SearchHouseResultListContract homeView) {
        this.homeView = homeView;
    }



    /**
     * Combines a keyword with the area, type and sort filters and a page index. On success the
     * whole envelope goes to getSearchHouseResultListSuccesses, so the view also has the code and
     * message.
     */
    public void getSearchHouseResultList(String areaId,String typeId,String sortType,String keyword,int pagIndex){
        homeView.onLoading();
        NetTask.getSearchHouseResultList( areaId,typeId,sortType, keyword,pagIndex,new ResultCallback<BaseEntity<SearchHouseResultListEntity>>() {

            public void returnResult(BaseEntity<SearchHouseResultListEntity> result) {
                if (result != null &&
                        result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.getSearchHouseResultListSuccesses(result);
                    } else {
                        homeView.loadHomeFailed(result.getMsg());
                    }

                } else {
                    homeView.onFinishloading();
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

    /**
     * Makes the same request with the same checks as the house type lookup in SaleHousePresenter,
     * but reports to this view's loadHomeTypeSuccesses.
     */
    public void getHouseTypeList(String villageId){
        homeView.onLoading();
        NetTask.getHouseTypeList( villageId,new ResultCallback<BaseEntity<List<HouseTypeListEntity>>>() {

            public void returnResult(BaseEntity<List<HouseTypeListEntity>> result) {
                if (result != null &&
                        result.getData() != null) {
                    homeView.onFinishloading();
                    if (result.getCode() == 0) {
                        homeView.loadHomeTypeSuccesses(result.getData());
                    } else {
                        homeView.loadHomeFailed(result.getMsg());
                    }

                } else {
                    homeView.onFinishloading();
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
