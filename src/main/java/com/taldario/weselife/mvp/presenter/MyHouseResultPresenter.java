/*
 * Loads the details of one house, by token and house id, for a MyHouseResultContract view. Loading
 * is shown before the NetTask call. The callback closes it, treats a null result or null data as a
 * failure with a fixed message, then accepts code 0 as success. Every failure, including network
 * errors, goes to loadHomeFailed.
 */
package com.taldario.weselife.mvp.presenter;

import com.taldario.weselife.entity.BaseEntity;
import com.taldario.weselife.entity.MyHouseDetailEntity;
import com.taldario.weselife.mvp.contract.MyHouseResultContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class MyHouseResultPresenter {
    private MyHouseResultContract homeView;
    public MyHouseResultPresenter(MyHouseResultContract homeView) {
        this.homeView = homeView;
    }
    public void getMyHouseDetail(String token, int houseId){//获取房屋详情
        homeView.onLoading();
        NetTask.getMyHouseDetail(token, houseId, new ResultCallback<BaseEntity<MyHouseDetailEntity>>() {
            @Override
            public void returnResult(BaseEntity<MyHouseDetailEntity> result) {
                // result is checked before result.getData(): with a null result, the short-circuit
                // || skips the second test.
                if(result == null ||result.getData() == null) {
                    homeView.onFinishloading();
                    homeView.loadHomeFailed("接口访问失败！");
                    return;
                }
                homeView.onFinishloading();
                if(result.getCode()==0){
                    homeView.getMyHouseDetailSuccesses(result.getData());
                } else {
                    homeView.loadHomeFailed( result.getMsg());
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
