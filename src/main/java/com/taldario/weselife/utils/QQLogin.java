/*
 * Runs QQ login in two chained stages through the Tencent SDK and gathers the result into one map.
 * login() starts authorization with qqLoginListener, which stores openid in paramsMap and, while
 * the session is valid, requests the profile with userInfoListener. That listener adds nickname,
 * gender and figureurl and hands the map to finishListener. Errors and cancels at either stage are
 * passed on to finishListener, which is null-checked before each call, so setFinishListener must
 * come before login() for a result to arrive. mQQAuth is static, so building another QQLogin
 * replaces the instance that every object uses.
 */
package com.taldario.weselife.utils;

import android.app.Activity;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QQLogin {
    private final String TAG = QQLogin.class.getName() + "--->";
    private Activity mActivity;
    public static QQAuth mQQAuth;
    private Tencent mTencent;
    public final String QQ_APPID = "YOUR_QQ_APP_ID";
    private QQListener qqLoginListener;
    private QQListener userInfoListener;

    /**
     * Field initializers such as paramsMap run before this body, so the listeners built here can
     * use the map even though it is declared further down.
     */
    public QQLogin(Activity a) {
        mActivity = a;
        Log.d(TAG, "start QQ Login...");
        mQQAuth = QQAuth.createInstance(QQ_APPID, mActivity.getApplicationContext());
        mTencent = Tencent.createInstance(QQ_APPID, mActivity);
        // This is the second stage. It adds the profile fields to paramsMap, which already holds
        // openId, and hands the map to finishListener. If a field is missing, the JSONException is
        // printed, and finishListener gets onError.
        userInfoListener = new QQListener() {
            @Override
            public void onError(UiError e) {
                if (finishListener != null) {
                    finishListener.onError();
                }
            }

            @Override
            public void onCancel() {
                if (finishListener != null) {
                    finishListener.onCancel();
                }
            }

            @Override
            public void onComplete(JSONObject response) {
                Log.w("UserInfo=", response.toString());
                try {
                    paramsMap.put("nickname", response.getString("nickname"));
                    paramsMap.put("gender", response.getString("gender"));
                    paramsMap.put("figureurl", response.getString("figureurl"));
                    if (finishListener != null) {
                        finishListener.onfinish(paramsMap);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (finishListener != null) {
                        finishListener.onError();
                    }
                }

            }
        };
        // This is the first stage. It stores openid, then requests the profile only while the
        // session is valid. Otherwise finishListener gets onError.
        qqLoginListener = new QQListener() {
            @Override
            public void onError(UiError e) {
                if (userInfoListener != null) {
                    userInfoListener.onError(e);
                }
            }

            @Override
            public void onCancel() {
                if (userInfoListener != null) {
                    userInfoListener.onCancel();
                }
            }

            @Override
            public void onComplete(JSONObject response) {
                try {
                    // A missing openid is only printed, and the flow still goes on to fetch the
                    // profile, so the map may keep an openId from an earlier login.
                    paramsMap.put("openId", response.getString("openid"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (userInfoListener != null) {
                    // The profile request needs the token from mQQAuth's session; without a valid
                    // session the flow ends in onError.
                    if (mQQAuth != null && mQQAuth.isSessionValid()) {
                        UserInfo info = new UserInfo(mActivity, mQQAuth.getQQToken());
                        info.getUserInfo(userInfoListener);
                    } else if (finishListener != null) {
                        finishListener.onError();
                    }
                }
            }
        };
    }

    /**
     * Adapts the SDK's IUiListener to a typed callback: the Object response is cast to JSONObject,
     * and a response of any other type throws ClassCastException.
     */
    public abstract static class QQListener implements IUiListener {
        private String TAG = QQListener.class.getName() + "--->";

        @Override
        public void onCancel() {
            onCancel();
        }

        public abstract void onComplete(JSONObject response);

        @Override
        @Deprecated
        public void onComplete(Object response) {
            onComplete((JSONObject) response);
        }

        @Override
        public void onError(UiError e) {
            onError(e);
        }

    }

    public int login() {
        // A valid session is logged out first, so every call goes through the login flow again.
        // One login flow runs, on mQQAuth, whose session the listener checks. The method always
        // returns 1.
        if (!mQQAuth.isSessionValid()) {
            mQQAuth.login(mActivity, "all", qqLoginListener);
        } else {
            mQQAuth.logout(mActivity);
            mQQAuth.login(mActivity, "all", qqLoginListener);
        }
        return 1;
    }

    /**
     * Shared by both stages and never cleared, so each login overwrites the same keys, and
     * onfinish receives this same map object.
     */
    private Map<String, Object> paramsMap = new HashMap<String, Object>();

    public void setFinishListener(onFinishListener l) {
        this.finishListener = l;
    }

    public onFinishListener finishListener;

    /**
     * onError carries no detail, because the UiError is dropped before it gets here.
     */
    public interface onFinishListener {
        void onError();

        void onCancel();

        void onfinish(Map<String, Object> params);
    }

    /**
     * Resolves a string resource through the activity passed to the constructor.
     */
    private String getString(int stringId) {
        return this.mActivity.getString(stringId);
    }

}
