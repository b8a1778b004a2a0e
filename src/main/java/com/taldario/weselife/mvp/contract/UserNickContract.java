/*
 * Declares the view callback fired when a nickname change succeeds, with the server's empty
 * result.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.mvp.BaseView;

public interface UserNickContract {

    interface UserNickView extends BaseView
    {
        void modifyUserNickSuccessed(EmptyResult result);
    }

}
