/*
 * Loads the car list for a token into a MyCarListView. Loading is shown before the NetTask call
 * and closed in both callbacks. Flag "1" delivers getCarList from the info map, any other flag
 * delivers the reason, and a transport failure delivers NetTask's message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.CarResult;
import com.taldario.weselife.mvp.contract.MyCarListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

//mvp模式 数据获取层
public class MyCarListPresenter {
    private MyCarListContract.MyCarListView myCarListView;
    public MyCarListPresenter(MyCarListContract.MyCarListView myCarListView) {
        this.myCarListView = myCarListView;
    }
    public void getMyCarList(String token) {
        myCarListView.onLoading();
        NetTask.getMyCarList(token, new ResultCallback<CarResult>() {
            @Override
            public void returnResult(CarResult result) {
                myCarListView.onFinishloading();
                // TextUtils.equals is null-safe, so a missing flag takes the error branch rather
                // than throwing.
                if(TextUtils.equals(result.getInfoMap().getFlag(), "1")){
                    myCarListView.getMyCarListSuccessed(result.getInfoMap().getCarList());
                } else {
                    myCarListView.onErrorMessage( result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String message) {
                myCarListView.onFinishloading();
                myCarListView.onErrorMessage(message);
            }
        });
    }
}
