/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMValueCallback (the served SDK is
 * native Android code that does not load on the JVM): the result of a call that returns a value.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
