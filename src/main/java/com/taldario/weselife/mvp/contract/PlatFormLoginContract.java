/*
 * Nested BaseView callback handing the implementing view a ThirdPartCheckEntiy after the platform
 * check succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.ThirdPartCheckEntiy;
import com.taldario.weselife.mvp.BaseView;

public interface PlatFormLoginContract {

    interface PlatforLoginView extends BaseView {

        void platformCheckSuccessd(ThirdPartCheckEntiy thirdPartEntity);
    }

}
