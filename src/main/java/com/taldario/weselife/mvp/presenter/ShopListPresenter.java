/*
 * Loads the shop list for a user and reports it to a ShopListView. The view's loading state is
 * opened before the request and closed in both callbacks. A flag of "1" delivers the list, and
 * anything else delivers an error message.
 */
package com.taldario.weselife.mvp.presenter;

import android.text.TextUtils;

import com.taldario.weselife.entity.BaseListObject;
import com.taldario.weselife.entity.ShopEntity;
import com.taldario.weselife.mvp.contract.ShopListContract;
import com.taldario.weselife.network.NetTask;
import com.taldario.weselife.network.ResultCallback;

import java.util.List;

public class ShopListPresenter {
    private ShopListContract.ShopListView shopListView;

    public ShopListPresenter(ShopListContract.ShopListView shopListView) {
        this.shopListView = shopListView;
    }

    public void getShopList(String uId) {
        shopListView.onLoading();
        // The callback is typed so NetTask parses the reply into a BaseListObject holding a List
        // of ShopEntity.
        NetTask.getShopList(uId, new ResultCallback<BaseListObject<List<ShopEntity>>>() {
            @Override
            public void returnResult(BaseListObject<List<ShopEntity>> result) {
                shopListView.onFinishloading();
                if (TextUtils.equals(result.getInfoMap().getFlag(), "1")) {
                    // The list comes from getResultList on the wrapper, not from the info map.
                    // Because only the flag is checked, an empty list still reaches the success
                    // method.
                    shopListView.getShopListSuccessed(result.getResultList());
                } else {
                    shopListView.onErrorMessage(result.getInfoMap().getReason());
                }
            }

            @Override
            public void returnError(String msg) {
                shopListView.onFinishloading();
                shopListView.onErrorMessage(msg);
            }
        });
    }
}
