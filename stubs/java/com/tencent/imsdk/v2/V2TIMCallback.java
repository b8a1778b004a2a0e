/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMCallback (the served SDK is native
 * Android code that does not load on the JVM): the result of a call that returns no value.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
