/*
 * Nested BaseView callback that hands the implementing view a RecommentMap on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.RecommentMap;
import com.taldario.weselife.mvp.BaseView;

public interface RecommentContract {

    interface RecommentView extends BaseView {

        void getRecommentSuccessed(RecommentMap map);
    }

}
