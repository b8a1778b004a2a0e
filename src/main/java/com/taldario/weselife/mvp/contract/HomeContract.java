/*
 * Declares HomeView with four callbacks beyond BaseView: a HomeMap on success, error text on
 * failure, a HouseSwitchEntity.InfoMap, and a SaleAndRentCountEntity. Each result reaches the same
 * view through its own method.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.HomeMap;
import com.taldario.weselife.entity.HouseSwitchEntity;
import com.taldario.weselife.entity.SaleAndRentCountEntity;
import com.taldario.weselife.mvp.BaseView;

public interface HomeContract {
    interface HomeView extends BaseView {
        void loadHomeSuccessed(HomeMap homeMap);

        void loadHomeFailed(String errorMsg);

        void getHouseSwitch(HouseSwitchEntity.InfoMap info);

        void getSaleAndRentCounted(SaleAndRentCountEntity countEntity);
    }
}
