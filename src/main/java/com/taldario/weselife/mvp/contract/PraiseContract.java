/*
 * Nested BaseView callback that hands the view an EmptyResult when the praise succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface PraiseContract {

    interface PraiseView extends BaseView {

        void praiseSuccessed(EmptyResult result);
    }

}
