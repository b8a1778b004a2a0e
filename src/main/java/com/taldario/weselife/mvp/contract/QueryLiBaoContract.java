/*
 * Nested BaseView callback passing a LibaoEntity to the implementing view on success.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.LibaoEntity;
import com.taldario.weselife.mvp.BaseView;

public interface QueryLiBaoContract {

    interface QueryLiBapView extends BaseView {

        void queryLibaoSuccessed(LibaoEntity entity);
    }

}
