/*
 * Shows a web page inside the app, with an optional title bar, progress bar and share button. The
 * address comes from the launching Intent's "url" extra, or from the "url" query parameter of a
 * deep link. initviews reads the saved user and the address, then loadWebView sets up the WebView
 * and loads the address built by intiUrl. Sharing runs as a chain of callbacks: the right icon
 * fetches share content, its success opens ShareDialog, a chosen channel first records a share
 * count, and only that count's success calls ShareTo.
 */
package com.taldario.weselife.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.BaseResultItem;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.AddShareCountContract;
import com.taldario.weselife.mvp.contract.ShareContenContract;
import com.taldario.weselife.mvp.presenter.AddShareCountPresenter;
import com.taldario.weselife.mvp.presenter.ShareContentPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.ShareUtil;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.WebJs;
import com.taldario.weselife.views.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseActivity implements ShareDialog.ShareOpionIml, ShareContenContract.ShareContentView, AddShareCountContract.AddShareCountView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.icon_right)
    ImageView icon_right;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.WebView)
    WebView webView;
    private ProgressBar progressBar;
    /**
     * Replaced in loadWebView by the "tjmap" extra, or by an empty map when that extra is absent,
     * so it is never null after loading.
     */
    private HashMap<String, String> tjmap = new HashMap<>();
    String url;
    Intent urlintent;
    private String baseurl;
    /**
     * Read from the "IS_NEWS_WORD_ID" extra, defaulting to 0 when the extra is missing.
     */
    private long isNewsWordId;
    private boolean isneedpg;
    /**
     * True only when the address came from the deep-link query parameter; it turns off both the
     * JavaScript bridge and the user parameters added by intiUrl.
     */
    private boolean fromLink;
    /**
     * Set only after loadUrl runs, so onResume calls loadWebView again when an earlier attempt
     * stopped at the network check.
     */
    private boolean loaded;
    PopupWindow addPopWindow;
    Animation disclaimer_down;
    private UserInfo userInfo;
    boolean frommessage;
    String filePath;
    /**
     * 新闻详情分享ID
     */
    private String newsId;
    /**
     * Intent key for the news id; when it is present the share icon is shown and the id is sent
     * with both the share-content and share-count requests.
     */
    public static final String EXTRA_NEWS_ID = "EXTRA_NEWS_ID";
    /**
     * 分享详情分享entity
     */
    private BaseResultItem shareEntity;
    private static final int THUMB_SIZE = 150;
    private static final int SHARE_CHANNER_WX_FRIEND = 0;
    private static final int SHARE_CHANNER_WX_ZOOM = 1;
    private static final int SHARE_CHANNER_QQ = 2;
    private static final int SHARE_CHANNER_QQ_ZOOM = 3;

    /**
     * Keeps the channel picked in the dialog until the share-count request succeeds and ShareTo
     * reads it.
     */
    private int mShareChannel = SHARE_CHANNER_WX_FRIEND;

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activitywebview);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        // Sizes the spacer view to the status bar height, because ImmersionBar lets content draw
        // under the status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String temp_userInfo = SharepreferUtil.getString(this, "SP_USER");
        // Gson returns null when nothing is saved under "SP_USER"; intiUrl checks for this before
        // adding user parameters.
        userInfo = new Gson().fromJson(temp_userInfo, new TypeToken<UserInfo>() {
        }.getType());
        newsId = getIntent().getStringExtra(EXTRA_NEWS_ID);
        // The share icon starts visible only with a news id, but loadWebView also shows it for the
        // "新闻详情" title.
        icon_right.setVisibility(TextUtils.isEmpty(newsId) ? View.GONE : View.VISIBLE);
        urlintent = getIntent();
        baseurl = urlintent.getStringExtra("url");
        isNewsWordId = urlintent.getLongExtra("IS_NEWS_WORD_ID", 0);
        System.out.println("this is baseurl" + baseurl);
        // Falls back to the deep link only when no "url" extra was given; fromLink is set only if
        // the parameter exists.
        if (baseurl == null && urlintent.getData() != null) {
            if (urlintent.getData().getQueryParameter("url") != null) {
                baseurl = urlintent.getData().getQueryParameter("url");
                fromLink = true;
            }
        }
        if (baseurl != null && baseurl.indexOf(":") < 0) {
            baseurl = "http://" + baseurl;
        }
        loadWebView();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.icon_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.icon_right:
                // Only asks for share content here; the dialog opens in getShareContentSuccessed,
                // so a failed request shows a toast and no dialog.
                new ShareContentPresenter(this).getShareContent(newsId);
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebView() {
        // Returning here leaves loaded false, so the page is tried again on the next onResume.
        if (!MyFunc.CheckNetwork(this, true)) {
            return;
        }
        tjmap = (HashMap<String, String>) getIntent().getSerializableExtra("tjmap");
        if (tjmap == null) {
            tjmap = new HashMap<String, String>();
        }
        // The progress bar is shown unless the caller passes false.
        isneedpg = urlintent.getBooleanExtra("isneedpg", true);
        if (getIntent().getBooleanExtra("hidetit", false)) {//隐藏标题栏
            findViewById(R.id.head_bar).setVisibility(View.GONE);
        } else {
            // Uses the app name when no title is passed; a 20-character title shows its first 15
            // characters followed by "...".
            String titstr = TextUtils.isEmpty(getIntent().getStringExtra("tit")) ? getResources().getString(R.string.app_name) : getIntent().getStringExtra("tit");
            // The news-detail title is replaced by an empty title and a visible share icon.
            if (TextUtils.equals("新闻详情", titstr)) {
                title_text.setText("");
                icon_right.setVisibility(View.VISIBLE);
            } else {
                title_text.setText(titstr.length() > 15 ? titstr.substring(0, 15) + "..." : titstr);
            }
        }
        progressBar = (ProgressBar) findViewById(R.id.pb);
        if (!isneedpg) {
            progressBar.setVisibility(View.GONE);
        }
        if (!fromLink) {
            // The bridge is exposed to page scripts under the name "javatojs", and only for
            // addresses that did not come from a link.
            webView.addJavascriptInterface(WebJs.getInstance(WebViewActivity.this, baseurl, webView), "javatojs");
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        // Pages are always fetched from the network rather than from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new ExampleWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.postInvalidate();
                // The bar is hidden once progress reaches 100.
                if (newProgress == 100) {// 当加载状态大于为100时,隐藏ProgressBar
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);// 获得web页面的标题
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            // Downloads are handed to another app through ACTION_VIEW; if no app can be started,
            // the activity closes.
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    WebViewActivity.this.finish();
                }
            }
        });
        // A missing address closes the screen; this check comes after the WebView is set up, so
        // nothing is loaded.
        if (baseurl == null) {
            progressBar.setVisibility(View.GONE);
            finish();
            return;
        }
        // intiUrl must run first, because it fills url from baseurl.
        intiUrl();
        webView.loadUrl(url);
        loaded = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; with no history left it dismisses the popup if one
        // is showing, and otherwise falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                if (addPopWindow != null && addPopWindow.isShowing()) {
                    addPopWindow.dismiss();
                    addPopWindow.setFocusable(false);
                    return false;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps all navigation inside this WebView and stops loading on SSL errors.
     */
    private class ExampleWebViewClient extends WebViewClient {

        public ExampleWebViewClient() {
            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>new ExampleWebView");
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load rather than proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>" + url);
            // Loads every link in this same view and returns true, so no other app is opened for
            // navigation.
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
            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>url = " + url);
            // Resources whose address contains either marker return early, without calling the
            // superclass method.
            if (url.contains("pandazhang")) {
                return;
            }
            if (url.contains("openShareWindow")) {
                return;
            }
            super.onLoadResource(view, url);
        }

    }

    private void intiUrl() {
        System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>iniUrl");
        // With a saved user and a non-link address, the name, phone and address are added through
        // MyFunc.getPostUrl. For nickname "A", street "S" and door "3", the address value is
        // "A,S3".
        if (userInfo != null && !fromLink) {
            Map<String, Object> params = new HashMap<>();
            params.put("username", userInfo.getNickname());
            params.put("tel", userInfo.getUser_phone());
            params.put("address", userInfo.getNickname() + "," + userInfo.getStreet_name() + userInfo.getDoor_name());
            url = MyFunc.getPostUrl(baseurl, params);
        } else {
            url = baseurl;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries a load that did not finish in initviews, such as one stopped by a failed network
        // check.
        if (!loaded) {
            loadWebView();
        }
    }

    @Override
    public void shareToFriends() {
        // Each dialog option records its channel and then starts the same share-count request.
        mShareChannel = SHARE_CHANNER_WX_FRIEND;
        ShareStart();
    }

    @Override
    public void shareToZoom() {
        mShareChannel = SHARE_CHANNER_WX_ZOOM;
        ShareStart();
    }

    @Override
    public void shareToQQ() {
        mShareChannel = SHARE_CHANNER_QQ;
        ShareStart();
    }

    @Override
    public void shareToQQZoom() {
        mShareChannel = SHARE_CHANNER_QQ_ZOOM;
        ShareStart();
    }

    /**
     * 添加分享数量到服务器
     */
    private void ShareStart() {
        // Sharing is held back until this count request succeeds; AddShareCountSuccessed then
        // calls ShareTo.
        new AddShareCountPresenter(this).addShareCount(newsId);
    }

    private void ShareTo() {
        // Reads shareEntity set by getShareContentSuccessed. Note that the QQ methods receive the
        // content before the title, while the WeChat methods receive the title first.
        switch (mShareChannel) {
            case SHARE_CHANNER_WX_FRIEND:
                // 微信好友
                ShareUtil.ShareToFriends(this, shareEntity.getTitle(), shareEntity.getContent(), shareEntity.getImage(), shareEntity.getUrl());
                break;
            case SHARE_CHANNER_WX_ZOOM:
                // 朋友圈。
                ShareUtil.ShareToZoom(this, shareEntity.getTitle(), shareEntity.getContent(), shareEntity.getImage(), shareEntity.getUrl());
                break;
            case SHARE_CHANNER_QQ:
                // QQ
                ShareUtil.ShareToQQ(this, shareEntity.getContent(), shareEntity.getTitle(), shareEntity.getImage(), shareEntity.getUrl());
                break;
            case SHARE_CHANNER_QQ_ZOOM:
                // QQ空间
                ShareUtil.ShareToQQZone(this, shareEntity.getContent(), shareEntity.getTitle(), shareEntity.getImage(), shareEntity.getUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public void getShareContentSuccessed(EmptyResult entity) {
        // Stored for ShareTo, which runs only after the dialog choice and the count request both
        // succeed.
        shareEntity = entity.getInfoMap();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setShareOpionIml(this);
        shareDialog.show();
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void AddShareCountSuccessed(EmptyResult entity) {
        // A failed count request only shows a toast through onErrorMessage, so nothing is shared.
        ShareTo();
    }
}
