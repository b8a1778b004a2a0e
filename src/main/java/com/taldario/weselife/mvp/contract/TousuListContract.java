/*
 * Nested BaseView callback that hands the implementing view a List of TousuEntity items.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.TousuEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface TousuListContract {

    interface TousuListView extends BaseView {

        void getTousuListSuccessed(List<TousuEntity> list);
    }

}
