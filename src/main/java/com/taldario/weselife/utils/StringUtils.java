/*
 * Holds two helpers: mobile number validation with a fixed pattern, and picking one usable local
 * file path for each image chosen in the picker, in a fixed order of preference.
 */
package com.taldario.weselife.utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具：手机号校验，以及把选图结果换成可上传的文件路径。
 */
public class StringUtils {

    /**
     * 大陆手机号：1 开头，第二位 3~9，共 11 位数字
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为手机号（前后空格不算）
     */
    public static boolean isMobileNO(String mobile) {
        // Covers both null and "" before trim is called.
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // For example, " 13812345678 " passes after trim, while "12812345678" fails on the second
        // digit.
        return MOBILE_PATTERN.matcher(mobile.trim()).matches();
    }

    /**
     * 取每张已选图片的本地文件路径：优先压缩后的、再裁剪后的、再 Android Q 沙盒副本、再真实路径
     */
    public static List<String> getPathList(List<LocalMedia> mediaList) {
        List<String> pathList = new ArrayList<>();
        if (mediaList == null) {
            return pathList;
        }
        for (LocalMedia media : mediaList) {
            String path;
            // The compressed and cropped paths count only when their flags are set; a stale path
            // with the flag off is skipped.
            if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                path = media.getCompressPath();
            } else if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
                path = media.getCutPath();
            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                path = media.getAndroidQToPath();
            } else if (!TextUtils.isEmpty(media.getRealPath())) {
                path = media.getRealPath();
            } else {
                // Last resort: the picker's own path, used only when every other path is empty.
                path = media.getPath();
            }
            // Items with no path at all are dropped, so the result can be shorter than the input
            // and indexes may not line up.
            if (!TextUtils.isEmpty(path)) {
                pathList.add(path);
            }
        }
        return pathList;
    }
}
