/*
 * Declares CarListView, which receives a CarMap through getCarListSuccessed in addition to the
 * BaseView callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.CarMap;
import com.taldario.weselife.mvp.BaseView;

public interface CarListContract {
    interface CarListView extends BaseView{
        void getCarListSuccessed(CarMap carMap);
    }
}
