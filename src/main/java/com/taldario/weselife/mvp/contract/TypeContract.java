/*
 * Nested BaseView callback that hands the implementing view a TypeResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.TypeResult;
import com.taldario.weselife.mvp.BaseView;

public interface TypeContract {

    interface TypeView extends BaseView {

        void getTypeSuccessed(TypeResult result);
    }

}
