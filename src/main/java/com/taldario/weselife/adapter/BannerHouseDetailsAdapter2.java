/*
 * Shows a mix of image and video pages in a youth Banner. Image pages put the entry's image into a
 * PhotoView from layout_item_hosue_details_banner2. Video pages start playing as soon as they are
 * bound, from the offset given to the constructor. Bound holders are recorded by position in
 * mVHMap, and the pause, resume and release methods act only on the holder at position 0 when it
 * is a video page.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.BannerEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.photoview.PhotoView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerHouseDetailsAdapter2 extends com.youth.banner.adapter.BannerAdapter<BannerEntity, RecyclerView.ViewHolder> {

    private Context mContext;
    private String mVideoImage;
    /**
     * Set once from the constructor and never changed, so every video bind seeks to this same
     * value.
     */
    private int currentPosition;
    /**
     * Position-to-holder map; append replaces the holder of a position that was already bound.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public BannerHouseDetailsAdapter2(Context context, List<BannerEntity> mDatas, String videoImage, int position) {
        super(mDatas);
        mContext = context;
        mVideoImage = videoImage;
        currentPosition = position;
        // Sets a global picture-selector image engine only if none is set yet.
        newCreateEngine();
    }


    //更新数据
    public void updateData(List<BannerEntity> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 1: 图片，2: 视频
        switch (viewType) {
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.layout_item_banner_video));
            case 1:
            default:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.layout_item_hosue_details_banner2));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the entry that getRealData resolves for this banner position.
        return getRealData(position).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerEntity data, int position, int size) {
        // Only types 1 and 2 are bound; an image holder created for any other type is left without
        // an image.
        switch (holder.getItemViewType()) {
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                mVHMap.append(position, videoHolder);
                // 绑定视频
                videoHolder.player.setUp(data.imageUrl, true, null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadImage(mContext, mVideoImage, imageView);
                videoHolder.player.setThumbImageView(imageView);
                // The seek offset is set before startPlayLogic so playback begins at
                // currentPosition rather than at the start.
                videoHolder.player.setSeekOnStart(currentPosition);
                // Playback starts on every bind with no tap, so a video page that is bound again
                // restarts from currentPosition.
                videoHolder.player.startPlayLogic();
                break;
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                mVHMap.append(position, imageHolder);
                // The PhotoView receives the image through the same GlideUtil.loadImage call used
                // for a plain ImageView.
                GlideUtil.loadImage(mContext, data.imageUrl, imageHolder.iv);
                break;
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public PhotoView iv;

        public ImageHolder(@NonNull View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public StandardGSYVideoPlayer player;

        public VideoHolder(@NonNull View view) {
            super(view);
            player = view.findViewById(R.id.player);
        }
    }

    private void newCreateEngine() {
        if (PictureSelectionConfig.imageEngine == null) {
            PictureSelectorEngine pictureSelectorEngine = PictureAppMaster.getInstance().getPictureSelectorEngine();
            if (pictureSelectorEngine != null) {
                PictureSelectionConfig.imageEngine = pictureSelectorEngine.createEngine();
            }
        }
    }

    public void pausePlayer() {
        // This check passes only when position 0 holds a bound VideoHolder; otherwise the call
        // does nothing.
        if (mVHMap!=null && mVHMap.get(0)!=null && mVHMap.get(0) instanceof VideoHolder) {
            ((VideoHolder) mVHMap.get(0)).player.onVideoPause();
        }
    }

    public void resumePlayer() {
        if (mVHMap.get(0) instanceof VideoHolder) {
            ((VideoHolder) mVHMap.get(0)).player.onVideoResume(true);
        }
    }

    public void releasePlayer() {
        // Clears the player's callbacks without stopping or releasing playback.
        if (mVHMap.get(0) instanceof VideoHolder) {
            ((VideoHolder) mVHMap.get(0)).player.setVideoAllCallBack(null);
        }
    }
}
