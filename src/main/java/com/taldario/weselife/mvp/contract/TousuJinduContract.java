/*
 * Nested BaseView callback delivering a List of TousuJinduEntity, the element type that
 * ServiceOrderJinduContract also uses.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.TousuJinduEntity;
import com.taldario.weselife.mvp.BaseView;

import java.util.List;

public interface TousuJinduContract {

    interface TousuJinduView extends BaseView {

        void getTousuJiinduSuccessed(List<TousuJinduEntity> list);

    }

}
