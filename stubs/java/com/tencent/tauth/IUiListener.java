// Stand-in for the Tencent QQ SDK's IUiListener (not served by the registry): the callback of a QQ call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
