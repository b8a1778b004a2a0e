/*
 * Share helpers for web links to WeChat chats and Moments, QQ friends and Qzone, plus house
 * details as a WeChat mini-program card. The WeChat paths get the API from getWxApi, which stores
 * it in DDApplication.api and registers it once. They stop with a toast when WeChat is not
 * installed, fill a WXMediaMessage, and end in send. A web share with an image URL downloads a
 * 150-pixel thumbnail first and sends only in Glide's callback, using the app icon when there is
 * no image or the download fails. The QQ paths build a parameter Bundle and report results through
 * ShareListener toasts.
 */
package com.taldario.weselife.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldario.weselife.DDApplication;
import com.taldario.weselife.entity.HouseDetailsEntity;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * 分享工具：网页分享到微信好友、朋友圈（微信 OpenSDK），QQ 好友、QQ 空间（QQ SDK），
 * 以及房源详情分享到微信小程序。
 */
public class ShareUtil {

    /**
     * App ids passed to WeChat registration and to Tencent.createInstance respectively.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /**
     * 房源小程序的原始 ID（gh_ 开头）
     */
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * 低版本微信打不开小程序时改为打开的网页
     */
    private static final String MINI_PROGRAM_WEB_URL = "http://app.example";
    /**
     * Side length in pixels of every thumbnail: both the downloaded image and the drawn app icon.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Applies only to web shares to WeChat; titles and the QQ paths are not shortened.
     */
    private static final int DESCRIPTION_MAX_LENGTH = 100;

    /**
     * 分享网页到微信好友
     */
    public static void ShareToFriends(Activity activity, String title, String desc, String imageUrl, String url) {
        // WXSceneSession sends to a chat picked by the user.
        shareWebToWx(activity, title, desc, imageUrl, url, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享网页到微信朋友圈
     */
    public static void ShareToZoom(Activity activity, String title, String desc, String imageUrl, String url) {
        // WXSceneTimeline posts to the user's Moments.
        shareWebToWx(activity, title, desc, imageUrl, url, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享网页到 QQ 好友
     */
    public static void ShareToQQ(Activity activity, String title, String desc, String imageUrl, String url) {
        Bundle params = new Bundle();
        // Default type is an image-and-text link; tapping it opens the target URL.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, desc);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        // With no image URL the key is left out entirely rather than set to an empty value.
        if (!TextUtils.isEmpty(imageUrl)) {
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        }
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getAppName(activity));
        // A new Tencent instance is created for each share; the listener only shows toasts.
        Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext())
                .shareToQQ(activity, params, new ShareListener(activity));
    }

    /**
     * 分享网页到 QQ 空间
     */
    public static void ShareToQQZone(Activity activity, String title, String desc, String imageUrl, String url) {
        Bundle params = new Bundle();
        // Qzone uses its own type constant, but the title, summary and URL keys are the QQShare
        // ones.
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, desc);
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, url);
        // The image list is always put, even when empty.
        ArrayList<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrl)) {
            images.add(imageUrl);
        }
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, images);
        Tencent.createInstance(QQ_APP_ID, activity.getApplicationContext())
                .shareToQzone(activity, params, new ShareListener(activity));
    }

    /**
     * 把房源分享成微信小程序卡片，houseType 为 "rent" 或 "sale"，thumb 是房源首图
     */
    public static void ShareToMiniWechat(Activity activity, int houseId, String houseType,
                                         HouseDetailsEntity house, Bitmap thumb) {
        IWXAPI api = getWxApi(activity);
        // Checked before anything is built; without WeChat the method toasts and sends nothing.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = MINI_PROGRAM_WEB_URL;
        // Targets the release build of the mini program.
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = MINI_PROGRAM_ID;
        // For example, houseId 12 and houseType "rent" give
        // "pages/houseDetail/houseDetail?houseId=12&houseType=rent".
        miniProgram.path = "pages/houseDetail/houseDetail?houseId=" + houseId + "&houseType=" + houseType;
        WXMediaMessage message = new WXMediaMessage(miniProgram);
        message.title = house.getTitle();
        // The card's description is the village name, not a house summary.
        message.description = house.getVillageName();
        // A null thumb sends the card with no thumbnail, without falling back to the app icon.
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        // Mini-program cards always go to a chat, never to Moments.
        send(activity, api, message, SendMessageToWX.Req.WXSceneSession);
    }

    private static void shareWebToWx(final Activity activity, String title, String desc, String imageUrl,
                                     String url, final int scene) {
        final IWXAPI api = getWxApi(activity);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // The link a recipient opens is the given url.
        final WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        // For example, a 150-character desc keeps its first 100 characters; null passes through
        // unchanged.
        if (desc != null && desc.length() > DESCRIPTION_MAX_LENGTH) {
            desc = desc.substring(0, DESCRIPTION_MAX_LENGTH);
        }
        message.description = desc;
        // With no image URL the app icon is drawn immediately and the message is sent without
        // waiting.
        if (TextUtils.isEmpty(imageUrl)) {
            message.setThumbImage(getAppIcon(activity));
            send(activity, api, message, scene);
            return;
        }
        // 缩略图先下载，下载完成（或失败改用应用图标）后再发给微信
        Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .centerCrop()
                .into(new CustomTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
                    // CustomTarget sized 150x150 with centerCrop gives a square thumbnail. Exactly
                    // one of the two callbacks below sends the message.
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        message.setThumbImage(bitmap);
                        send(activity, api, message, scene);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed download still shares, with the app icon as thumbnail.
                        message.setThumbImage(getAppIcon(activity));
                        send(activity, api, message, scene);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Shared end point of every WeChat share.
     */
    private static void send(Context context, IWXAPI api, WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds makes each transaction id distinct.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // sendReq returns false when the request could not be handed to WeChat; only then is a
        // failure toast shown.
        if (!api.sendReq(req)) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 应用启动时已注册的微信接口；还没有注册时在这里注册
     */
    private static IWXAPI getWxApi(Context context) {
        // DDApplication.api is a shared static; later calls reuse it and skip registration.
        if (DDApplication.api == null) {
            DDApplication.api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            DDApplication.api.registerApp(WX_APP_ID);
        }
        return DDApplication.api;
    }

    private static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 应用图标，缩成分享缩略图大小
     */
    private static Bitmap getAppIcon(Context context) {
        // The icon's bounds are set to the whole 150x150 ARGB bitmap, so any icon size is scaled
        // to fill the thumbnail when drawn.
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap bitmap = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, THUMB_SIZE, THUMB_SIZE);
        icon.draw(canvas);
        return bitmap;
    }

    /**
     * QQ 分享结果提示
     */
    private static class ShareListener implements IUiListener {
        private final Context context;

        ShareListener(Context context) {
            // Keeps the application context rather than the Activity, so toasts can still be shown
            // after the Activity is gone.
            this.context = context.getApplicationContext();
        }

        @Override
        public void onComplete(Object response) {
            Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(context, "取消分享", Toast.LENGTH_SHORT).show();
        }
    }
}
