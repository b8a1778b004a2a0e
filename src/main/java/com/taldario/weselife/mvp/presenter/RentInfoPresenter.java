/*
 * Loads the details of one rent entry for a user and reports them to a RentInfoContract view.
 * Loading starts before the NetTask request, and the callback ends it before choosing an outcome:
 * success for data with code 0, a fixed message when the response or data is missing, or the
 * server's msg for a non-zero code.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.MyHouseDetailEntity;
import com.taldario.weselife.mvp.contract.RentInfoContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class RentInfoPresenter {

    /**
     * The view that gets every loading, success and failure call; only the constructor sets it.
     */
    private RentInfoContract homeView;
    public RentInfoPresenter(RentInfoContract homeView){
        this.homeView = homeView;
    }

    /**
     * rentId picks the entry; only a response that has data and code 0 reaches
     * getMyRentInfoDetailSuccesses.
     */
    public void getMyRentInfoDetail(String userId, int rentId) {
        homeView.onLoading();
        NetTask.getMyRentInfoDetail(userId, rentId, new ResultCallback<BaseEntity<MyHouseDetailEntity>>() {
            @Override
            public void returnResult(BaseEntity<MyHouseDetailEntity> entity) {

                if (entity == null || entity.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                } else {
                    homeView.onFinishloading();
                    if(entity.getCode() == 0){
                        homeView.getMyRentInfoDetailSuccesses(entity.getData());
                    }else{
                        homeView.loadHomeFailed(entity.getMsg());
                    }
                }
            }

            @Override
            public void returnError(String message) {
                homeView.onFinishloading();
                homeView.loadHomeFailed(message);
            }
        });
    }
}
