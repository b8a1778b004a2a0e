/*
 * Declares BindMobileView. Its BindSuccessed callback receives a LoginUserMap, the same type that
 * LoginView's success callback takes.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.mvp.BaseView;

public interface BindMobileContract {
    interface BindMobileView extends BaseView{
        void BindSuccessed(LoginUserMap emptyResult);
    }
}
