/*
 * Shows one business record passed in through an Intent extra: its detail text, its creation time
 * and four server images (two document pages and the two sides of an ID card). When the record's
 * status is -1, each image that has a comment gets a visible comment row, and a resubmit button
 * appears. Tapping a slot's upload button stores the slot number in currentImage, opens a
 * camera/gallery dialog, and onActivityResult hands the chosen file to setImage for that slot.
 * Resubmitting checks that each commented slot has a new image, uploads the files in a fixed slot
 * order, maps the returned comma-separated names back in that same order, and then calls
 * updateSource, which finishes the activity on success.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.YeWuRecordEntity;
import com.taldario.weselife.mvp.contract.UpdateSourceContract;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.mvp.presenter.UpdateSourcePresenter;
import com.taldario.weselife.mvp.presenter.UploadPicPresenter;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.PickPictureDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YeWuRecordDetailActivity extends BaseActivity implements UploadPicContract.UploadPicView, UpdateSourceContract.UpdateSourceView {
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.update_pic_btn)
    TextView update_pic_btn;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_text1)
    TextView tv_text1;
    @BindView(R.id.tv_text_gaizhang)
    TextView tv_text_gaizhang;
    @BindView(R.id.tv_text_huzhu)
    TextView tv_text_huzhu;
    @BindView(R.id.tv_text_zhengmian)
    TextView tv_text_zhengmian;
    @BindView(R.id.tv_text_fanmian)
    TextView tv_text_fanmian;

    @BindView(R.id.chanquan_gaizhang_return_layout)
    LinearLayout chanquan_gaizhang_return_layout;
    @BindView(R.id.chanquan_huzhu_return_layout)
    LinearLayout chanquan_huzhu_return_layout;
    @BindView(R.id.chanquan_zhengmian_return_layout)
    LinearLayout chanquan_zhengmian_return_layout;
    @BindView(R.id.chanquan_fanmian_return_layout)
    LinearLayout chanquan_fanmian_return_layout;
    @BindView(R.id.gaizhang_image)
    ImageView gaizhang_image;//房产证盖章图
    @BindView(R.id.huzhu_image)
    ImageView huzhu_image;//房产证户主图
    @BindView(R.id.shenfenzheng_people_image)
    ImageView shenfenzheng_people_image;//身份证人像图
    @BindView(R.id.shenfenzheng_guohui_image)
    ImageView shenfenzheng_guohui_image;//身份证国徽图

    /**
     * Parsed from the JSON stored under "SP_USER"; it supplies the user id sent to updateSource.
     */
    private UserInfo userInfo;
    private UploadPicPresenter uploadPicPresenter;
    private UpdateSourcePresenter updateSourcePresenter;
    /**
     * The four local paths below stay null until setImage fills them, and preImageList rejects a
     * commented slot whose path is still empty.
     */
    private String chanzhengGaizhang;//产证盖章页
    private String chanzhengHuzhu;//产证户主页
    private String idCardPeople;//身份证人像页
    private String idCardGuohui;//身份证国徽页
    /**
     * Raw comma-separated image names returned by the upload, in the order the files were sent.
     */
    private String imageParam;
    private List<File> upLoadImages;
    /**
     * Slot number from 1 to 4 (stamp, owner page, portrait, emblem), set by getPic and read by
     * setImage once the picker returns.
     */
    private int currentImage = 1;
    /**
     * These start as empty strings, so slots that have no comment are passed to updateSource as
     * "".
     */
    private String stampurl = "";
    private String roomurl = "";
    private String peopleurl = "";
    private String countryurl = "";
    private YeWuRecordEntity yeWuRecordEntity;
    /**
     * Callers must put a Serializable YeWuRecordEntity under this key; initviews reads it before
     * setData uses it.
     */
    public static final String EXTRA_RECORD_ENTITY = "com.taldario.weselife.activity.YeWuRecordDetailActivity.EXTRA_RECORD_ENTITY";

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_record_details);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initviews() {
        // Must run before any @BindView field is touched.
        ButterKnife.bind(this);
        //状态栏字体为深色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.record_detail);
        right_text.setVisibility(View.GONE);
        // The placeholder view's height is set to the status bar height so the page content starts
        // below the status bar.
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        lp.height = MyFunc.getStatusBarHeight(this);
        String userInfoString = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userInfoString, new TypeToken<UserInfo>() {
        }.getType());
        // Read before setData, which dereferences this entity throughout.
        yeWuRecordEntity = (YeWuRecordEntity) getIntent().getSerializableExtra(EXTRA_RECORD_ENTITY);
        // The upload presenter is not created here; preImageList creates it on each resubmit.
        updateSourcePresenter = new UpdateSourcePresenter(this);
        setData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * The four upload buttons map to slots 1 to 4 in the same order that preImageList and submit
     * use.
     */
    @OnClick({R.id.icon_back, R.id.update_pic_btn, R.id.tv_upload_photo_gaizhang, R.id.tv_upload_photo_huzhu, R.id.tv_upload_photo_zhengmian, R.id.tv_upload_photo_fanmian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.update_pic_btn:
                preImageList();
                break;
            case R.id.tv_upload_photo_gaizhang://房产证盖章页
                getPic(1);
                break;
            case R.id.tv_upload_photo_huzhu://房产证户主页
                getPic(2);
                break;
            case R.id.tv_upload_photo_zhengmian://身份证正面
                getPic(3);
                break;
            case R.id.tv_upload_photo_fanmian://身份证反面
                getPic(4);
                break;
        }
    }

    /**
     * Only status -1 shows the comment rows and the resubmit button, and a row shows only when its
     * comment text is non-empty; any other status hides them all.
     */
    public void setData() {
        if (yeWuRecordEntity.getStatus() == -1) {
            if (TextUtils.isEmpty(yeWuRecordEntity.getStamp_comment())) {
                chanquan_gaizhang_return_layout.setVisibility(View.GONE);
            } else {
                chanquan_gaizhang_return_layout.setVisibility(View.VISIBLE);
                tv_text_gaizhang.setText(yeWuRecordEntity.getStamp_comment());
            }

            if (TextUtils.isEmpty(yeWuRecordEntity.getRoom_comment())) {
                chanquan_huzhu_return_layout.setVisibility(View.GONE);
            } else {
                chanquan_huzhu_return_layout.setVisibility(View.VISIBLE);
                tv_text_huzhu.setText(yeWuRecordEntity.getRoom_comment());
            }
            if (TextUtils.isEmpty(yeWuRecordEntity.getPerson_comment())) {
                chanquan_zhengmian_return_layout.setVisibility(View.GONE);
            } else {
                chanquan_zhengmian_return_layout.setVisibility(View.VISIBLE);
                tv_text_zhengmian.setText(yeWuRecordEntity.getPerson_comment());
            }
            if (TextUtils.isEmpty(yeWuRecordEntity.getCountry_comment())) {
                chanquan_fanmian_return_layout.setVisibility(View.GONE);
            } else {
                chanquan_fanmian_return_layout.setVisibility(View.VISIBLE);
                tv_text_fanmian.setText(yeWuRecordEntity.getCountry_comment());
            }
            update_pic_btn.setVisibility(View.VISIBLE);
        } else {
            chanquan_gaizhang_return_layout.setVisibility(View.GONE);
            chanquan_huzhu_return_layout.setVisibility(View.GONE);
            chanquan_zhengmian_return_layout.setVisibility(View.GONE);
            chanquan_fanmian_return_layout.setVisibility(View.GONE);
            update_pic_btn.setVisibility(View.GONE);
        }
        // The stored server images load for every status, with R.mipmap.icon_logo used as the
        // placeholder or fallback.
        GlideUtil.loadImage(this, yeWuRecordEntity.getStamp(), gaizhang_image, R.mipmap.icon_logo);
        GlideUtil.loadImage(this, yeWuRecordEntity.getRoom(), huzhu_image, R.mipmap.icon_logo);
        GlideUtil.loadImage(this, yeWuRecordEntity.getPerson(), shenfenzheng_people_image, R.mipmap.icon_logo);
        GlideUtil.loadImage(this, yeWuRecordEntity.getCountry(), shenfenzheng_guohui_image, R.mipmap.icon_logo);
        tv_text1.setText(yeWuRecordEntity.getDetail());
        tv_create_time.setText(yeWuRecordEntity.getCreated_at());
    }


    //选择拍照或相册
    private void getPic(int index) {
        // The slot is stored before the dialog opens because the picked file arrives later, in
        // onActivityResult, with no slot information of its own.
        currentImage = index;
        PickPictureDialog dialog = new PickPictureDialog(this);
        dialog.setOnPickPictureclickLitener(pickPictureclickLitener);
        dialog.show();
    }

    /**
     * Records the path for the current slot and previews it; a currentImage outside 1 to 4 changes
     * nothing.
     */
    private void setImage(String path) {
        switch (currentImage) {
            case 1:
                chanzhengGaizhang = path;
                GlideUtil.loadImage(this, path, gaizhang_image);
                break;
            case 2:
                chanzhengHuzhu = path;
                GlideUtil.loadImage(this, path, huzhu_image);
                break;
            case 3:
                idCardPeople = path;
                GlideUtil.loadImage(this, path, shenfenzheng_people_image);
                break;
            case 4:
                idCardGuohui = path;
                GlideUtil.loadImage(this, path, shenfenzheng_guohui_image);
                break;
        }

    }

    /**
     * Both actions open PictureSelector for one image, with 1:1 free-style cropping and
     * compression at quality 60, and deliver the result under PictureConfig.CHOOSE_REQUEST.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {

        @Override
        public void takePhoto() {
            // Camera variant: it opens the camera directly.
            PictureSelector.create(YeWuRecordDetailActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isCamera(false)
                    .isEnableCrop(true)
                    .isCompress(true)
                    .compressQuality(60)
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false).freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void selectPic() {
            // Gallery variant: isSingleDirectReturn makes a single pick return at once without a
            // confirm step.
            PictureSelector.create(YeWuRecordDetailActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isCamera(false)
                    .isEnableCrop(true)
                    .isCompress(true)
                    .compressQuality(60)
                    .glideOverride(160, 160)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        // Cancelling does nothing; currentImage keeps the last chosen slot.
        @Override
        public void cancel() {

        }
    };

    /**
     * 拍照或相册返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; an empty selection list is what ends a cancelled pick.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 取消选择时没有结果
            if (selectList.isEmpty()) {
                return;
            }
            String localPath = "";
            // Only the first item is used, because of the break. A cropped but uncompressed item
            // gives the crop path, any compressed item gives the compress path, and otherwise the
            // original path is used.
            for (LocalMedia media : selectList) {
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    localPath = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    localPath = media.getCompressPath();
                } else {
                    // 原图
                    localPath = media.getPath();
                }
                break;
            }
            LocalMedia media = selectList.get(0);
            // When getAndroidQToPath is non-empty, it replaces whichever path was chosen above.
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                localPath = media.getAndroidQToPath();
            }
            setImage(localPath);
        }
    }

    @Override
    public void uploadPicSuccessed(EmptyResult emptyResult) {
        // For example, "a.jpg,b.jpg" splits into two names in the same order the files were
        // uploaded.
        imageParam = emptyResult.getInfoMap().getImg_name();
        submit(imageParam.split(","));
    }

    /**
     * Reads names in the order stamp, room, person, country, advancing only for slots that have a
     * comment. For example, with only room and country comments, ["a","b"] gives roomurl="a" and
     * countryurl="b", while stampurl and peopleurl stay "".
     */
    private void submit(String[] images) {
        int index = 0;
        if (!TextUtils.isEmpty(yeWuRecordEntity.getStamp_comment())) {
            stampurl = images[index];
            index++;
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getRoom_comment())) {
            roomurl = images[index];
            index++;
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getPerson_comment())) {
            peopleurl = images[index];
            index++;
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getCountry_comment())) {
            // The last slot needs no increment.
            countryurl = images[index];
        }
        // Sends the user id, the record id and all four URLs; on success updateSourceSuccessed
        // runs.
        updateSourcePresenter.updateSource(userInfo.getUser_id(), yeWuRecordEntity.getId(), stampurl, roomurl, peopleurl, countryurl);
    }

    @Override
    public void onLoading() {
        // Shared by both presenters' views, so the loading indicator covers the upload and the
        // update in turn.
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String errorStr) {
        showToast(errorStr);
    }

    /**
     * Checks the slots in order and stops at the first commented slot that has no new local image,
     * showing that slot's prompt.
     */
    private void preImageList() {
        if (!TextUtils.isEmpty(yeWuRecordEntity.getStamp_comment()) && TextUtils.isEmpty(chanzhengGaizhang)) {
            showToast("请重新上传产证盖章页!");
            return;
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getRoom_comment()) && TextUtils.isEmpty(chanzhengHuzhu)) {
            showToast("请重新上传产证户主页!");
            return;
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getPerson_comment()) && TextUtils.isEmpty(idCardPeople)) {
            showToast("请重新上传身份证人像页!");
            return;
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getCountry_comment()) && TextUtils.isEmpty(idCardGuohui)) {
            showToast("请重新上传身份证国徽页!");
            return;
        }
        // Built in the same slot order that submit uses to read the returned names back, which
        // keeps each name paired with its slot.
        upLoadImages = new ArrayList<>();
        if (!TextUtils.isEmpty(yeWuRecordEntity.getStamp_comment())) {
            upLoadImages.add(new File(chanzhengGaizhang));
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getRoom_comment())) {
            upLoadImages.add(new File(chanzhengHuzhu));
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getPerson_comment())) {
            upLoadImages.add(new File(idCardPeople));
        }
        if (!TextUtils.isEmpty(yeWuRecordEntity.getCountry_comment())) {
            upLoadImages.add(new File(idCardGuohui));
        }
        uploadPicPresenter = new UploadPicPresenter(this);
        // On success the presenter calls uploadPicSuccessed, which chains into submit.
        uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(upLoadImages));
    }

    @Override
    public void updateSourceSuccessed(EmptyResult emptyResult) {
        // Finishing returns to the previous screen once the resubmission is accepted.
        showToast("重新提交成功！");
        finish();
    }
}
