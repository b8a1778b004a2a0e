/*
 * Extends BaseView directly with a success callback and a failure callback, each passing one
 * string: a userSig or an error message.
 */
package com.taldario.weselife.mvp.contract;

import com.taldario.weselife.mvp.BaseView;

public interface ChatListContract extends BaseView {


    void getTencentIMUserSigSuccessed(String userSig);

    void getTencentIMUserSigFailed(String errorMsg);
}
