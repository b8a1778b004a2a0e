/*
 * Nested BaseView callback that hands the implementing view an EmptyResult on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface SubmitRepaireContract {

    interface SubmitRepaireView extends BaseView {

        void submitRepaireSuccessed(EmptyResult result);
    }

}
