/*
 * Nests LoginView, whose loginSuccessed callback receives a LoginUserMap in addition to BaseView's
 * callbacks.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.mvp.BaseView;

public interface LoginContract {
    interface LoginView extends BaseView{
        void loginSuccessed(LoginUserMap userMap);
    }
}
