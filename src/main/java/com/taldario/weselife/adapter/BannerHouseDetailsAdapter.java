/*
 * Drives a youth Banner that mixes image and video pages for a house detail gallery. Each
 * BannerEntity's viewType picks the holder: 2 gives a video page with a GSY player, and any other
 * value gives an image page. Every bound holder is recorded by position in mVHMap. The public
 * player controls act only on the holder at position 0, and only when it is a video page. Tapping
 * a playing video calls mBannerClickListener without a null check, so setBannerClickListener must
 * be called before that can happen.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerHouseDetailsAdapter extends com.youth.banner.adapter.BannerAdapter<BannerEntity, RecyclerView.ViewHolder> {

    /**
     * Called only from the video page's tap handler when the player is in state 2.
     */
    public BannerClickListener mBannerClickListener;

    private Context mContext;
    private String mVideoImage;
    /**
     * Maps each banner position to the last holder bound there; append acts like put for an
     * existing key, so a position keeps its latest holder.
     */
    private SparseArray<RecyclerView.ViewHolder> mVHMap = new SparseArray<>();

    public BannerHouseDetailsAdapter(Context context, List<BannerEntity> mDatas, String videoImage) {
        super(mDatas);
        mContext = context;
        mVideoImage = videoImage;
        // Runs once per adapter; it sets a global picture-selector image engine only if none
        // exists yet.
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
                return new ImageHolder(BannerUtils.getView(parent, R.layout.layout_item_hosue_details_banner));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData turns the banner's adapter position into the underlying entry, so the type
        // comes from that entry's own viewType field.
        return getRealData(position).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerEntity data, int position, int size) {
        // The switch uses the holder's type, not the entry's. A type other than 1 or 2 gets an
        // image holder in onCreateHolder but is not bound here, so that page shows no image.
        switch (holder.getItemViewType()) {
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                mVHMap.append(position, videoHolder);
                // 绑定视频
                videoHolder.player.setUp(data.imageUrl, true, null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                // A new ImageView showing mVideoImage is built on every bind and set as the
                // player's cover thumbnail.
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.loadImage(mContext, mVideoImage, imageView);
                videoHolder.player.setThumbImageView(imageView);
                videoHolder.clickV.setOnClickListener(view -> {
                    // 2: 正在播放
                    if (videoHolder.player.getCurrentState() != 2) {
                        videoHolder.player.startPlayLogic();
                    } else {
                        mBannerClickListener.setBannerClickListener();
                        // pausePlayer acts on the holder stored at position 0, which is this one
                        // only when the video is the first banner page.
                        pausePlayer();
                    }
                });
                // The start icon always begins playback, without the state check that clickV uses.
                videoHolder.startIv.setOnClickListener(view -> {
                    videoHolder.player.startPlayLogic();
                });
                break;
            case 1:
                ImageHolder imageHolder = (ImageHolder) holder;
                mVHMap.append(position, imageHolder);
                GlideUtil.loadImage(mContext, data.imageUrl, imageHolder.iv);
                break;
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView iv;

        public ImageHolder(@NonNull View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
        }
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public StandardGSYVideoPlayer player;
        public View clickV;
        public ImageView startIv;

        public VideoHolder(@NonNull View view) {
            super(view);
            player = view.findViewById(R.id.player);
            clickV = view.findViewById(R.id.clickV);
            startIv = view.findViewById(R.id.startIv);
        }
    }

    /**
     * Takes an engine from PictureAppMaster only when PictureSelectionConfig has none and the app
     * supplies a factory, so an engine already set elsewhere is kept.
     */
    private void newCreateEngine() {
        if (PictureSelectionConfig.imageEngine == null) {
            PictureSelectorEngine pictureSelectorEngine = PictureAppMaster.getInstance().getPictureSelectorEngine();
            if (pictureSelectorEngine != null) {
                PictureSelectionConfig.imageEngine = pictureSelectorEngine.createEngine();
            }
        }
    }

    public void startPlayer() {
        // instanceof is false for null, so nothing happens when position 0 is unbound or is an
        // image page; the other player methods below use the same guard.
        if (mVHMap.get(0) instanceof VideoHolder) {
            ((VideoHolder) mVHMap.get(0)).player.startPlayLogic();
        }
    }

    public void pausePlayer() {
        if (mVHMap.get(0) instanceof VideoHolder) {
            ((VideoHolder) mVHMap.get(0)).player.onVideoPause();
        }
    }

    public void resumePlayer() {
        if (mVHMap.get(0) instanceof VideoHolder) {
            ((VideoHolder) mVHMap.get(0)).player.onVideoResume(true);
        }
    }

    public void releasePlayer() {
        // Only detaches the player's callbacks; it does not stop playback.
        if (mVHMap.get(0) instanceof VideoHolder) {
            ((VideoHolder) mVHMap.get(0)).player.setVideoAllCallBack(null);
        }
    }

    public int getCurrentPositionWhenPlaying() {
        if (mVHMap.get(0) instanceof VideoHolder) {
            return ((VideoHolder) mVHMap.get(0)).player.getCurrentPositionWhenPlaying();
        }
        // 0 is returned when position 0 is not a bound video page.
        return 0;
    }

    /**
     * Callback fired when the user taps a video page that is currently playing, just before that
     * page is paused.
     */
    public interface BannerClickListener {
        void setBannerClickListener();
    }

    public void setBannerClickListener(BannerClickListener bannerClickListener) {
        mBannerClickListener = bannerClickListener;
    }
}
