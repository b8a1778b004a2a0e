package com.taldario.weselife.utils;

/**
 * UpLoadUtil 的上传结果回调，在主线程回调。
 */
public interface UploadImageCallback {

    /**
     * 上传成功，参数是服务器保存的图片名（infoMap.img_name）
     */
    void uploadSuccess(String imgName);

    /**
     * 上传失败，参数是错误信息
     */
    void uploadFalied(String errorMsg);
}
