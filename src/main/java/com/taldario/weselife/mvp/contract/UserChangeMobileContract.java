/*
 * Declares the view callback fired when a mobile-number change succeeds, carrying the server's
 * empty result.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface  UserChangeMobileContract {

    interface UserChangeMobileView extends BaseView
    {
        void changeMobileSuccessed(EmptyResult result);
    }

}
