/*
 * Uploads files as one multipart POST on a shared OkHttp client. Every outcome is posted to the
 * main thread through a Handler, and the callback gets exactly one of uploadSuccess or
 * uploadFalied. The reply is parsed with Gson into EmptyResult, and img_name from its infoMap is
 * passed on.
 */
package com.taldario.weselife.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.network.RetrofitAdapter;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用 OkHttp 把选中的照片一次性以 multipart 表单上传（各部分名为 uploadfile0、uploadfile1…），
 * 服务器回复与 UploadPicPresenter 读到的相同：{"infoMap":{"img_name":"..."}}。
 * 结果在主线程回调。
 */
public class UpLoadUtil {

    /**
     * One client shared by all uploads. The 60-second write timeout allows for slow multi-image
     * bodies.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * 上传照片列表到 url（代码里的固定地址经 RetrofitAdapter.resolve 指向配置的服务器）
     */
    public static void uploadPhotoList(Context context, List<File> files, String url,
                                       final UploadImageCallback callback) {
        // Created per call on the main looper, so callbacks run on the UI thread even when this is
        // called from a background thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        if (files == null || files.isEmpty()) {
            // An empty list fails without a network call; the failure is still posted rather than
            // delivered directly.
            mainHandler.post(() -> callback.uploadFalied("没有要上传的图片"));
            return;
        }
        Request request = new Request.Builder()
                .url(RetrofitAdapter.resolve(url))
                .post(MyFunc.filesToMultipartBody(files))
                .build();
        // enqueue runs the call on OkHttp's threads, so every callback below goes through
        // mainHandler.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.uploadFalied(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full before the response is closed, so the string stays
                // usable afterwards.
                String body = response.body() != null ? response.body().string() : "";
                response.close();
                // Status codes outside 200 to 299 fail with the code; for example, a 500 response
                // reports "HTTP 500".
                if (!response.isSuccessful()) {
                    String message = "HTTP " + response.code();
                    mainHandler.post(() -> callback.uploadFalied(message));
                    return;
                }
                EmptyResult result;
                try {
                    // Malformed JSON throws Gson's runtime exception and is reported below. An
                    // empty body instead returns null and is caught by the next check.
                    result = new Gson().fromJson(body, EmptyResult.class);
                } catch (RuntimeException e) {
                    mainHandler.post(() -> callback.uploadFalied(e.getMessage()));
                    return;
                }
                if (result == null || result.getInfoMap() == null) {
                    mainHandler.post(() -> callback.uploadFalied("上传图片失败"));
                    return;
                }
                // img_name may itself be null; it is passed to uploadSuccess unchecked.
                String imgName = result.getInfoMap().getImg_name();
                mainHandler.post(() -> callback.uploadSuccess(imgName));
            }
        });
    }
}
