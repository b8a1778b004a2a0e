package com.taldario.weselife.views;

/**
 * 照片墙增加图片的回调
 * <p/>
 */
public interface AddPhotoCallback {

    /**
     * 点击增加照片
     */
    void onClickAddPhoto();

}
