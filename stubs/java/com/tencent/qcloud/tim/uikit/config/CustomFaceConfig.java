/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.config.CustomFaceConfig (TUIKit is not served
 * by the registry): custom emoji settings; the app sets none, so it holds none.
 */
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
