/*
 * Receives WeChat's answers through IWXAPI.handleIntent, which calls back onReq or onResp; every
 * path ends in finish(), so the screen never stays. For a granted login, onResp hands the code to
 * fetchUserInfo, which runs requestUserInfo and get on a new thread and then posts back to the
 * main looper to broadcast the profile or toast the failure. Sharing answers only toast. The
 * IWXAPI object is taken from DDApplication.api when the app already made one, and is made here
 * otherwise.
 */
package com.taldario.weselife.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.taldario.weselife.DDApplication;
import com.taldario.weselife.entity.WxUserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat's callback screen for login (SendAuth, started by LoginActivity) and sharing (ShareUtil).
 * It shows nothing and closes at once. A granted login code is exchanged with WeChat's open API
 * for the user's profile (sns/oauth2/access_token, then sns/userinfo), and the profile goes to
 * LoginActivity as the local broadcast BRODCAST_ACTION_WECHAT with a WxUserInfo under
 * BRODCAST_ACTION_WECHAT_USER_INFO; LoginActivity then runs the platform login.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    /**
     * Listened for through LocalBroadcastManager, so it never leaves this process.
     */
    public static final String BRODCAST_ACTION_WECHAT = "com.taldario.weselife.BRODCAST_ACTION_WECHAT";
    /**
     * Key of the WxUserInfo extra; putExtra accepts the object only because WxUserInfo is
     * Serializable or Parcelable.
     */
    public static final String EXTRA_WECHAT_USER_INFO = "com.taldario.weselife.BRODCAST_ACTION_WECHAT_USER_INFO";
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /** WeChat's open API. */
    private static final String WECHAT_API = "https://api.weixin.qq.com";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login screen keeps its api in DDApplication.api; a cold start from WeChat has none.
        api = DDApplication.api;
        if (api == null) {
            // Made and registered with the app id here so handleIntent can read the answer even
            // when no other screen made an api; false turns off the SDK's signature check.
            api = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
            api.registerApp(WX_APP_ID);
        }
        // handleIntent returns false when the intent carries no WeChat answer; with nothing to
        // show, the screen closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest answer when an existing instance is
        // opened again by WeChat.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat into the app are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp type=" + resp.getType() + ", errCode=" + resp.errCode);
        // Answers are told apart by type, COMMAND_SENDAUTH for login and COMMAND_SENDMESSAGE_TO_WX
        // for sharing; any other type only closes the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // A COMMAND_SENDAUTH answer is a SendAuth.Resp, whose code the token request
                    // needs; the application context is passed because this screen finishes right
                    // after.
                    fetchUserInfo(getApplicationContext(), ((SendAuth.Resp) resp).code);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    toast(this, "已取消微信登录");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    toast(this, "微信授权被拒绝");
                    break;
                default:
                    toast(this, "微信登录失败");
                    break;
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    toast(this, "分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    toast(this, "分享已取消");
                    break;
                default:
                    toast(this, "分享失败");
                    break;
            }
        }
        // Reached for every answer, so the screen closes whatever the type; the thread started by
        // fetchUserInfo keeps running after it.
        finish();
    }

    /**
     * Runs the two WeChat requests off the main thread, then broadcasts the profile (or toasts the
     * failure) on the main thread. Uses the application context, since this screen is gone by
     * then.
     */
    private static void fetchUserInfo(final Context context, final String code) {
        // A separate thread, because OkHttp's execute blocks and Android throws
        // NetworkOnMainThreadException for network calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WxUserInfo userInfo = null;
                try {
                    userInfo = requestUserInfo(code);
                } catch (IOException | RuntimeException e) {
                    // The RuntimeException branch covers a Gson parse error or an unexpected JSON
                    // shape; in every failure userInfo stays null and the user sees the failure
                    // toast.
                    Log.e(TAG, "WeChat user info failed", e);
                }
                final WxUserInfo result = userInfo;
                // Toasts and the broadcast are done on the main looper; the result is copied into
                // a final local so the inner Runnable can read it.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == null) {
                            toast(context, "获取微信用户信息失败");
                            return;
                        }
                        Intent intent = new Intent(BRODCAST_ACTION_WECHAT);
                        intent.putExtra(EXTRA_WECHAT_USER_INFO, result);
                        // Reaches only receivers registered with LocalBroadcastManager at this
                        // moment; if none is registered, for example because the login screen is
                        // gone, the profile is dropped.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    }
                });
            }
        }).start();
    }

    /**
     * code > access_token + openid > profile. Returns null when WeChat answers with an error.
     */
    private static WxUserInfo requestUserInfo(String code) throws IOException {
        OkHttpClient client = new OkHttpClient();
        Gson gson = new Gson();
        // addQueryParameter percent-encodes each value, so a code with reserved characters cannot
        // break the URL.
        HttpUrl base = HttpUrl.get(WECHAT_API);
        HttpUrl tokenUrl = base.newBuilder()
                .addPathSegments("sns/oauth2/access_token")
                .addQueryParameter("appid", WX_APP_ID)
                .addQueryParameter("secret", WX_APP_SECRET)
                .addQueryParameter("code", code)
                .addQueryParameter("grant_type", "authorization_code")
                .build();
        // Gson gives null for an empty body, and an error reply lacks access_token or openid; both
        // cases end in a null result instead of an exception.
        JsonObject token = gson.fromJson(get(client, tokenUrl), JsonObject.class);
        if (token == null || !token.has("access_token") || !token.has("openid")) {
            Log.e(TAG, "access_token error: " + token);
            return null;
        }
        HttpUrl userUrl = base.newBuilder()
                .addPathSegments("sns/userinfo")
                .addQueryParameter("access_token", token.get("access_token").getAsString())
                .addQueryParameter("openid", token.get("openid").getAsString())
                .build();
        // A profile without an open id counts as a failure, the same as a reply that parses to
        // null.
        WxUserInfo userInfo = gson.fromJson(get(client, userUrl), WxUserInfo.class);
        if (userInfo == null || TextUtils.isEmpty(userInfo.getOpenId())) {
            return null;
        }
        return userInfo;
    }

    private static String get(OkHttpClient client, HttpUrl url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        // try-with-resources closes the response, releasing its connection, even when the status
        // check throws.
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status becomes an IOException, which fetchUserInfo treats like a network
            // error; string() reads the whole reply into memory.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " from " + url.encodedPath());
            }
            return response.body().string();
        }
    }

    private static void toast(Context context, String text) {
        // Every call here runs on the main thread, either from onResp or from the posted Runnable.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
