/*
 * Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMSDKConfig (the served SDK is native
 * Android code that does not load on the JVM): the SDK settings object the app hands to TUIKit.
 * The in-process IM has nothing to configure, so it holds no settings.
 */
package com.tencent.imsdk.v2;

/**
 * Holds no settings, unlike the SDK's class, which carries options such as the log level.
 */
public class V2TIMSDKConfig {
}
