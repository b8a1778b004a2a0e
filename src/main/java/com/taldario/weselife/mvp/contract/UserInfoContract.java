/*
 * Declares the view callback that receives a UserInfo object once fetching user details succeeds.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.BaseView;

public interface UserInfoContract {


    interface UserInfoView extends BaseView
    {
        void getUserInfoSuccessed(UserInfo userInfo);
    }

}
