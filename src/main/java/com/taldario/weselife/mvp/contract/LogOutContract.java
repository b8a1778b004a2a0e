/*
 * Declares LogOutView, which extends BaseView with logOutSuccessed, a callback that takes an
 * EmptyResult.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface LogOutContract {
    interface LogOutView extends BaseView{
        void logOutSuccessed(EmptyResult emptyResult);
    }
}
