/*
 * Nested BaseView callback passing a single TousuDetailEntity to the implementing view.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.TousuDetailEntity;
import com.taldario.weselife.mvp.BaseView;

public interface TousuDetailContract {

    interface TousuDetailView extends BaseView {

        void getTousuDetailSuccessed(TousuDetailEntity detail);
    }

}
