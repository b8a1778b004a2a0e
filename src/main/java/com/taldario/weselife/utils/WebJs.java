/*
 * Bridges page script calls to the hosting activity: getUserInfo answers straight from preferences
 * on the bridge thread, while every method that touches the WebView, the activity or a dialog
 * posts its work with runOnUiThread. The activity, the unchanged page url and the WebView are
 * fixed at creation and shared by all calls. openShareWindow builds a ShareDialog whose four
 * choices each hand the same title, content, image and link to the matching ShareUtil method.
 */
package com.taldario.weselife.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.taldario.weselife.views.ShareDialog;

/**
 * WebViewActivity 注入给网页的 JS 接口，网页里以 window.javatojs.xxx() 调用。
 * 网页的调用来自 WebView 的 JavaBridge 线程，涉及界面的操作都切回主线程执行。
 */
public class WebJs {

    private final Activity activity;
    /**
     * 页面的原始地址（未拼接用户参数），网页分享时没给链接就分享它
     */
    private final String url;
    private final WebView webView;

    private WebJs(Activity activity, String url, WebView webView) {
        this.activity = activity;
        this.url = url;
        this.webView = webView;
    }

    /**
     * Each call builds a separate bridge; nothing is cached between instances.
     */
    public static WebJs getInstance(Activity activity, String url, WebView webView) {
        return new WebJs(activity, url, webView);
    }

    /**
     * 当前登录用户（SharedPreferences 中 SP_USER 的 JSON），未登录时为空串
     */
    @JavascriptInterface
    public String getUserInfo() {
        // The value goes back to the page synchronously, so no thread switch is made here.
        return SharepreferUtil.getString(activity, "SP_USER");
    }

    /**
     * 拨打电话（打开拨号盘）
     */
    @JavascriptInterface
    public void callPhone(final String phone) {
        activity.runOnUiThread(() -> MyFunc.callPhone(activity, phone));
    }

    /**
     * 网页内后退，已是第一页时关闭页面
     */
    @JavascriptInterface
    public void goBack() {
        activity.runOnUiThread(() -> {
            // canGoBack and goBack must run on the main thread, which is why the check sits inside
            // the posted block.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        });
    }

    /**
     * 关闭网页
     */
    @JavascriptInterface
    public void closeWindow() {
        activity.runOnUiThread(activity::finish);
    }

    /**
     * 打开分享弹窗，分享网页给出的标题、描述、图片和链接（链接为空时分享当前页面）
     */
    @JavascriptInterface
    public void openShareWindow(final String title, final String content, final String image, final String shareUrl) {
        // Null and "" both count as empty, so either falls back to the page url; the choice is
        // made before posting, still on the bridge thread.
        final String link = TextUtils.isEmpty(shareUrl) ? url : shareUrl;
        activity.runOnUiThread(() -> {
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.setShareOpionIml(new ShareDialog.ShareOpionIml() {
                @Override
                public void shareToFriends() {
                    ShareUtil.ShareToFriends(activity, title, content, image, link);
                }

                @Override
                public void shareToZoom() {
                    ShareUtil.ShareToZoom(activity, title, content, image, link);
                }

                @Override
                public void shareToQQ() {
                    ShareUtil.ShareToQQ(activity, title, content, image, link);
                }

                @Override
                public void shareToQQZoom() {
                    ShareUtil.ShareToQQZone(activity, title, content, image, link);
                }
            });
            shareDialog.show();
        });
    }
}
