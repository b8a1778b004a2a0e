/*
 * Declares the view callback that receives the verification-code result after a successful
 * request.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.entity.VerifyCodeResult;
import com.taldario.weselife.mvp.BaseView;

public interface UserVerifyCodeContract {

    interface UserVerifyCodeView extends BaseView
    {
        void getCodeSuccessed(VerifyCodeResult result);
    }

}
