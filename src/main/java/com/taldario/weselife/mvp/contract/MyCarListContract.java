/*
 * Nested BaseView callback delivering the loaded List of CarEntity items to the implementing view.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.CarEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface MyCarListContract {

    interface MyCarListView extends BaseView {

        void getMyCarListSuccessed(List<CarEntity> cars);
    }

}
