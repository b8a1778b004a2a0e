/*
 * Lazily created singleton cache engine for the image picker. It downloads a URL through Glide's
 * file loader and hands back the local file path, blocking until the download ends.
 */
package com.taldario.weselife.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * PictureSelector 的缓存引擎（CacheResourcesEngine）：把网络图片下载到 Glide 的磁盘缓存，
 * 返回缓存文件的路径。PictureSelector 在子线程里调用，这里同步等待下载完成。
 */
public class GlideCacheEngine implements CacheResourcesEngine {

    private static GlideCacheEngine instance;

    private GlideCacheEngine() {
    }

    /**
     * Synchronized so that two threads racing on the first call cannot create two instances.
     */
    public static synchronized GlideCacheEngine createCacheEngine() {
        if (instance == null) {
            instance = new GlideCacheEngine();
        }
        return instance;
    }

    /**
     * 返回缓存文件的绝对路径，下载失败时返回空串
     */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            // submit().get() blocks the calling thread, and Glide refuses to do this on the main
            // thread. Any failure, including interruption, is caught below and ends in an empty
            // path.
            File file = Glide.with(context).asFile().load(url).submit().get();
            return file != null ? file.getAbsolutePath() : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
