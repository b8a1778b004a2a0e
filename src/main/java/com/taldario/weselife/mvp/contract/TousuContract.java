/*
 * Nested BaseView callback signalled with an EmptyResult on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface TousuContract {

    interface TousuView extends BaseView {

        void tousuSuccessed(EmptyResult result);

    }
}
