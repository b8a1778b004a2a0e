/*
 * Nested BaseView callback that hands the implementing view an EmptyResult on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface UpdateSourceContract {

    interface UpdateSourceView extends BaseView {

        void updateSourceSuccessed(EmptyResult result);

    }

}
