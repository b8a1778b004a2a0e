/*
 * Nested BaseView callback, signalled with no payload when the head change succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.mvp.BaseView;

public interface ModifyUserHeadContract {

    interface ModifyHeadView extends BaseView {

        void modifyHeadSuccessed();
    }

}
