/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.base.IUIKitCallBack (TUIKit is not served by
 * the registry): the result of a TUIKit call such as login.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
