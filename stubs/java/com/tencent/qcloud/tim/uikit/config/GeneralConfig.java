/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.config.GeneralConfig (TUIKit is not served by
 * the registry): general settings; the app sets none, so it holds none.
 */
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
}
