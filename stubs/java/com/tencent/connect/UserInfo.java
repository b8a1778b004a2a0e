// Stand-in for the Tencent QQ SDK's UserInfo (not served by the registry; QQ sign-in can't be had
// here): with nobody signed in, getUserInfo reports onError.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "No QQ user is signed in", null));
        }
    }
}
