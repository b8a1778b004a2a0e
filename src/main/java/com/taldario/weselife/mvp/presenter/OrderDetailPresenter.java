/*
 * Fetches the detail of one order for an order id and user id and reports it to the view. A reply
 * succeeds only when its info map's flag equals the string "1"; otherwise the map's reason is
 * shown. No onLoading call is made before the request, but both reply paths end loading before
 * anything else.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.OrderDetailMap;
import com.taldario.weselife.mvp.contract.OrderDetailContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

public class OrderDetailPresenter {

    private OrderDetailContract.OrderDetailView orderDetailView;

    public OrderDetailPresenter(OrderDetailContract.OrderDetailView orderDetailView){
        this.orderDetailView = orderDetailView;
    }
    //订单详情
    public void getOrderDetail(String orderId,String userId){
        NetTask.getOrderDetail(orderId,userId,new ResultCallback<OrderDetailMap>() {
            @Override
            public void returnResult(OrderDetailMap orderDetailMap) {
                orderDetailView.onFinishloading();
                // TextUtils.equals accepts null, so a missing flag compares unequal to "1" and
                // takes the error branch. Only the result field of the info map reaches the
                // success callback.
                if (TextUtils.equals(orderDetailMap.getInfoMap().getFlag(), "1")){
                    orderDetailView.getOrderDetailSuccessed(orderDetailMap.getInfoMap().getResult());
                }else {
                    orderDetailView.onErrorMessage(orderDetailMap.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String reason) {
                orderDetailView.onFinishloading();
                orderDetailView.onErrorMessage(reason);
            }
        });
    }
}
