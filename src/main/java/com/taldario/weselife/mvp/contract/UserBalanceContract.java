/*
 * Declares the view callback that receives the user's balance entry after a successful load,
 * extending BaseView.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.UserBalanceEntry;
import com.taldario.weselife.mvp.BaseView;

public interface UserBalanceContract {

    interface UserBalanceView extends BaseView
    {
        void getUserBalanceSuccessed(UserBalanceEntry entry);
    }

}
