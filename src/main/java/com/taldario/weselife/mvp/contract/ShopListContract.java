/*
 * Nested BaseView callback receiving ShopEntity items grouped as a List of Lists.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ShopEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface ShopListContract {

    interface ShopListView extends BaseView {

        void getShopListSuccessed(List<List<ShopEntity>> lists);
    }

}
