/*
 * Opens a page in an embedded WebView under a title bar. initviews binds the views, sizes the
 * status-bar spacer, lets parseIntent replace the default title and URL with any non-empty extras,
 * then shows the title and loads the URL with JavaScript enabled. ExampleWebViewClient keeps link
 * navigation inside the same WebView and cancels loads whose certificate check fails.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

public class WebActivity extends BaseActivity{
    /**
     * 页面链接地址
     */
    public static final String PAGE_URL = "url";
    /**
     * 标题显示
     */
    public static final String PAGE_TITLE = "tit";
    /**
     * 判断是否是新闻的关键字
     */
    public static final String IS_NEWS_WORD = "IS_NEWS_WORD_ID";

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    private TextView cancel_comment_tv;
    /**
     * Fallback title and URL, kept whenever the Intent lacks the matching extra or holds an empty
     * one.
     */
    private String mPageTitle = "示例家居";
    private String mPageUrl = "http://home.example/";
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_web2);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        lp.height = MyFunc.getStatusBarHeight(this);
        // parseIntent must run before the title is set and the URL loaded, or the defaults would
        // always be shown.
        parseIntent();
        title_text.setText(mPageTitle);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(mPageUrl);
        mWebView.setWebViewClient(new ExampleWebViewClient());
    }
    private void parseIntent() {
        Intent intent = getIntent();
        // TextUtils.isEmpty treats null and an empty string alike, so an empty extra cannot blank
        // out the default title or URL.
        if (intent != null) {
            String title = intent.getStringExtra(PAGE_TITLE);
            String url = intent.getStringExtra(PAGE_URL);
            if (!TextUtils.isEmpty(title)) {
                mPageTitle = title;
                System.out.println("this is mPageTitle" + mPageTitle);
            }
            if (!TextUtils.isEmpty(url)) {
                mPageUrl = url;
            }
        }
    }
    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    private class ExampleWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Reject pages whose certificate fails validation
            handler.cancel();
        }

        /**
         * Loads the new URL into this same view and returns true, telling the WebView that the app
         * has handled the navigation itself, so the link is not passed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("this is >>>>>>>>>>>>>>>>>>>>>>>"+url);
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }

}
