/*
 * Nested BaseView callback delivering a List of TousuJinduEntity, the same element type that
 * TousuJinduContract uses.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.TousuJinduEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface ServiceOrderJinduContract {

    interface ServiceOrderJinduView extends BaseView {

        void getServiceOrderJiinduSuccessed(List<TousuJinduEntity> list);
    }

}
