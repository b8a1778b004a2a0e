/*
 * Declares a view callback for a verification-code result, separate from the one in
 * UserVerifyCodeContract.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.VerifyCodeResult;
import com.taldario.weselife.mvp.BaseView;

public interface VerifyCodeContract {

    interface VerifyCodeView extends BaseView
    {
        void getVerifyCodeSuccessed(VerifyCodeResult result);
    }


}
