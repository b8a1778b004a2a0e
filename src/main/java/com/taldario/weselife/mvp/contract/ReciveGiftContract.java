/*
 * Nested BaseView callback that hands the implementing view a ReciveMap on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ReciveMap;
import com.taldario.weselife.mvp.BaseView;

public interface ReciveGiftContract {

    interface ReciveGiftView extends BaseView {

        void reciveSuccessed(ReciveMap map);
    }

}
