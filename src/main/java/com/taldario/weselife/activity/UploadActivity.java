/*
 * Collects four required images and a chosen address, uploads the images, then submits the
 * returned image names together with the address ids. initviews reads the stored user JSON, asks
 * DefaultImagePresenter for two sample image URLs and creates UploadSourcePresenter. Each picker
 * button stores a slot number in currentImage before the camera or gallery opens. onActivityResult
 * then picks a file path and setImage files it under that slot. On submit, preImageList checks all
 * five inputs and uploads the four files in a fixed order, and uploadPicSuccessed splits the
 * comma-joined names it gets back and passes them to submit in that same order.
 */
package com.taldario.weselife.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.taldario.weselife.mvp.contract.DefaultImageContract;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.mvp.contract.UploadSurceContract;
import com.taldario.weselife.mvp.presenter.DefaultImagePresenter;
import com.taldario.weselife.mvp.presenter.UploadPicPresenter;
import com.taldario.weselife.mvp.presenter.UploadSourcePresenter;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.PickPictureDialog;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.TipsDialog;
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

/**
 * 上传资料
 */
public class UploadActivity extends BaseActivity implements DefaultImageContract.DefaultImageView, UploadPicContract.UploadPicView, UploadSurceContract.UploadSoourceView {

    /**
     * Keys read from the address picker's result under request 101; they fill xiqoquId, houseId,
     * roomId and detail.
     */
    public static final String EXTRA_XIAOQU_ID = "com.taldario.weselife.activity.UploadActivity.EXTRA_XIAOQU_ID";
    public static final String EXTRA_HOUSE_ID = "com.taldario.weselife.activity.UploadActivity.EXTRA_HOUSE_ID";
    public static final String EXTRA_ROOM_ID = "com.taldario.weselife.activity.UploadActivity.EXTRA_ROOM_ID";
    public static final String EXTRA_DETAIL = "com.taldario.weselife.activity.UploadActivity.EXTRA_DETAIL";


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    /**
     * Sample views; a click opens ShowPicActivity with the matching entry of imageUrls, but only
     * once two URLs have loaded.
     */
    @BindView(R.id.chanquan_gaizhang_shili)
    ImageView chanquan_gaizhang_shili;
    @BindView(R.id.chanquan_huzhu_shili)
    ImageView chanquan_huzhu_shili;
    /**
     * Preview views, shown by setImage in place of their picker button once that slot has an
     * image.
     */
    @BindView(R.id.chanquan_gaizhang_img)
    ImageView chanquan_gaizhang_img;
    @BindView(R.id.chanquan_huzhu_img)
    ImageView chanquan_huzhu_img;
    @BindView(R.id.chanquan_renxiang_img)
    ImageView chanquan_renxiang_img;
    @BindView(R.id.chanquan_guohui_img)
    ImageView chanquan_guohui_img;
    /**
     * Picker buttons for slots 1 to 4; setImage hides each one after its image is chosen, so the
     * bound clicks offer no way to pick that slot again.
     */
    @BindView(R.id.chanquan_gaizhang_btn)
    LinearLayout chanquan_gaizhang_btn;
    @BindView(R.id.chanquan_huzhu_btn)
    LinearLayout chanquan_huzhu_btn;
    @BindView(R.id.chanquan_renxiang_btn)
    LinearLayout chanquan_renxiang_btn;
    @BindView(R.id.chanquan_guohui_btn)
    LinearLayout chanquan_guohui_btn;
    @BindView(R.id.select_address)
    SelectItemView select_address;

    /**
     * Address values from the picker result, passed on by submit; they stay null until an address
     * is chosen, and preImageList checks the address view's text rather than these fields.
     */
    private String xiqoquId;
    private String houseId;
    private String detail;
    private String roomId;


    private DefaultImagePresenter defaultImagePresenter;
    private UserInfo userInfo;
    /**
     * Set only when the presenter returns exactly two URLs; index 0 backs the first sample view
     * and index 1 the second.
     */
    private List<String> imageUrls;

    /**
     * Local paths of the four chosen images; null or empty means not yet chosen, which
     * preImageList rejects with a toast.
     */
    private String chanzhengGaizhang;
    private String chanzhengHuzhu;
    private String idCardPeople;
    private String idCardGuohui;
    private List<File> upLoadImages;
    private UploadPicPresenter uploadPicPresenter;
    /**
     * Comma-joined names from the upload response, in the same order as upLoadImages.
     */
    private String imageParam;
    private UploadSourcePresenter uploadSourcePresenter;
    /**
     * Slot for the next picker result: 1 and 2 are the certificate pages, 3 and 4 the ID-card
     * sides. getPic writes it and setImage reads it.
     */
    private int currentImage = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_upload_picture);
    }

    @Override
    protected void initviews() {
        // Binding must happen before any bound view below is touched.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.upload_source);
        // Sizes the placeholder to the status bar height so the title row sits below the immersive
        // status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        // The logged-in user is stored as JSON; its user id is needed both for the sample request
        // here and for the final submit.
        String loginMessage = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(loginMessage, new TypeToken<UserInfo>() {
        }.getType());
        defaultImagePresenter = new DefaultImagePresenter(this);
        // The URLs arrive later through getDefaultImageSuccessed.
        defaultImagePresenter.getDefaultImages(userInfo.getUser_id());
        uploadSourcePresenter = new UploadSourcePresenter(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.icon_back, R.id.chanquan_gaizhang_shili, R.id.chanquan_huzhu_shili, R.id.chanquan_gaizhang_btn, R.id.chanquan_huzhu_btn,
            R.id.chanquan_renxiang_btn, R.id.chanquan_guohui_btn, R.id.select_address, R.id.upload_submit})
    public void onViewClicked(View view) {
        // The two sample views do nothing until imageUrls holds two URLs; the four picker buttons
        // hand slot numbers 1 to 4 to getPic.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.chanquan_gaizhang_shili:
                if (imageUrls != null && imageUrls.size() == 2) {
                    Intent intent = new Intent();
                    intent.setClass(this, ShowPicActivity.class);
                    intent.putExtra("imageUrl", imageUrls.get(0));
                    startActivity(intent);
                }
                break;
            case R.id.chanquan_huzhu_shili:
                if (imageUrls != null && imageUrls.size() == 2) {
                    Intent intent = new Intent();
                    intent.setClass(this, ShowPicActivity.class);
                    intent.putExtra("imageUrl", imageUrls.get(1));
                    startActivity(intent);
                }
                break;
            case R.id.chanquan_gaizhang_btn:
                getPic(1);
                break;
            case R.id.chanquan_huzhu_btn:
                getPic(2);
                break;
            case R.id.chanquan_renxiang_btn:
                getPic(3);
                break;
            case R.id.chanquan_guohui_btn:
                getPic(4);
                break;
            case R.id.upload_submit:
                preImageList();
                break;
            case R.id.select_address:
                // Opens the address picker in select mode with manual entry off; its answer
                // returns under request code 101.
                Intent addressIntent = new Intent(this, AddAddressActivituy.class);
                addressIntent.putExtra("com.taldario.weselife.activity.AddAddressActivituy.EXTRA_ISSELECT_MODE", true);
                addressIntent.putExtra("com.taldario.weselife.activity.AddAddressActivituy.EXTRA_CAN_HAND", false);
                startActivityForResult(addressIntent, 101);
                break;
        }
    }

    /**
     * Records the slot before the dialog opens, because the picker result is routed by
     * currentImage when it comes back.
     */
    private void getPic(int imageType) {
        currentImage = imageType;
        PickPictureDialog pickPictureDialog = new PickPictureDialog(this);
        pickPictureDialog.setOnPickPictureclickLitener(pickPictureclickLitener);
        pickPictureDialog.show();
    }


    /**
     * Camera and gallery both ask for a single compressed image under request code 188, which
     * onActivityResult matches; cancel changes nothing beyond the slot already recorded.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            PictureSelector.create(UploadActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)//多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//缓存必须设置
                    .isPreviewImage(false)//是否可预览图片
                    .isPreviewVideo(false)//是否可预览视频
                    .isCamera(false)//是否显示拍照按钮
                    .isEnableCrop(false)//是否裁剪
                    .isCompress(true)//是否压缩
                    .compressQuality(60)//图片压缩后输出质量 int
                    .glideOverride(160, 160)//具体参照Glide官方文档
                    .withAspectRatio(1, 1)//裁剪比例
                    .hideBottomControls(true)//是否显示底部
                    .isGif(false)//是否显示gif图片
                    .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                    .circleDimmedLayer(false)//是否圆形裁剪
                    .showCropFrame(true)//是否显示裁剪矩形边框
                    .showCropGrid(true)//是否显示裁剪矩形网格
                    .isOpenClickSound(false)//拍照是否开启声音
                    .cutOutQuality(90)//裁剪后输出图片质量 int
                    .minimumCompressSize(100)//最小多少kb压缩
                    .forResult(188);
        }

        @Override
        public void selectPic() {
            // Same settings as takePhoto, but it opens the gallery and isSingleDirectReturn
            // returns as soon as one image is chosen.
            PictureSelector.create(UploadActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)//多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                    .isSingleDirectReturn(true)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//缓存必须设置
                    .isPreviewImage(false)//是否可预览图片
                    .isPreviewVideo(false)//是否可预览视频
                    .isCamera(false)//是否显示拍照按钮
                    .isEnableCrop(false)//是否裁剪
                    .isCompress(true)//是否压缩
                    .compressQuality(60)//图片压缩后输出质量 int
                    .glideOverride(160, 160)//具体参照Glide官方文档
                    .withAspectRatio(1, 1)//裁剪比例
                    .hideBottomControls(true)//是否显示底部
                    .isGif(false)//是否显示gif图片
                    .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                    .circleDimmedLayer(false)//是否圆形裁剪
                    .showCropFrame(true)//是否显示裁剪矩形边框
                    .showCropGrid(true)//是否显示裁剪矩形网格
                    .isOpenClickSound(false)//拍照是否开启声音
                    .cutOutQuality(90)//裁剪后输出图片质量 int
                    .minimumCompressSize(100)//最小多少kb压缩
                    .forResult(188);
        }

        @Override
        public void cancel() {

        }
    };


    /**
     * Any response that is not exactly two URLs is ignored, so the sample views keep the logo
     * placeholder and their clicks stay inert.
     */
    @Override
    public void getDefaultImageSuccessed(List<String> imageUrls) {
        if (imageUrls != null && imageUrls.size() == 2) {
            this.imageUrls = imageUrls;
            GlideUtil.loadImage(this, imageUrls.get(0), chanquan_gaizhang_shili, R.mipmap.icon_logo);
            GlideUtil.loadImage(this, imageUrls.get(1), chanquan_huzhu_shili, R.mipmap.icon_logo);
        }
    }

    /**
     * 先判断本地图片没有选择上传的图片
     */
    private void preImageList() {
        // Checks run in screen order and stop at the first gap, so one tap shows at most one
        // toast.
        if (TextUtils.isEmpty(select_address.getSelectContent())) {
            showToast("请选择小区!");
            return;
        }
        if (TextUtils.isEmpty(chanzhengGaizhang)) {
            showToast("请上传产证盖章页!");
            return;
        }
        if (TextUtils.isEmpty(chanzhengHuzhu)) {
            showToast("请上传产证户主页!");
            return;
        }
        if (TextUtils.isEmpty(idCardPeople)) {
            showToast("请上传身份证人像页!");
            return;
        }
        if (TextUtils.isEmpty(idCardGuohui)) {
            showToast("请上传身份证国徽页!");
            return;
        }
        // This order fixes the order of names in the upload response, which submit reads by
        // position: chanzhengGaizhang, chanzhengHuzhu, idCardPeople, idCardGuohui.
        upLoadImages = new ArrayList<>();
        upLoadImages.add(new File(chanzhengGaizhang));
        upLoadImages.add(new File(chanzhengHuzhu));
        upLoadImages.add(new File(idCardPeople));
        upLoadImages.add(new File(idCardGuohui));

        // A new presenter is made per submit; on success the flow continues in uploadPicSuccessed.
        uploadPicPresenter = new UploadPicPresenter(this);
        uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(upLoadImages));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so the address picker's result code 101 fails this test and is handled
        // in the else branch instead.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，已取压缩路径为准，因为是先裁剪后压缩的
                String imagePath = "";
                // Only the first item is read, which matches maxSelectNum(1).
                LocalMedia localMedia = selectList.get(0);
                // Cut but not compressed takes the cut path. Reaching the second test means the
                // image was not cut, so an uncompressed image keeps its original path. Anything
                // compressed uses the compressed path; for example, isCut false and isCompressed
                // true ends at getCompressPath.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    imagePath = localMedia.getCutPath();
                } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                    // 未压缩,取原图
                    imagePath = localMedia.getPath();
                } else {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imagePath = localMedia.getCompressPath();
                }
                // A non-empty Android Q copy path takes priority over the path chosen above.
                String androidQToPath = localMedia.getAndroidQToPath();
                setImage(TextUtils.isEmpty(androidQToPath) ? imagePath : androidQToPath);

            }
        } else if (requestCode == 101) {
            // The picker reports a chosen address by returning 101 as its result code; the values
            // come back under this class's EXTRA_ keys.
            if (resultCode == 101) {
                xiqoquId = data.getStringExtra(EXTRA_XIAOQU_ID);
                houseId = data.getStringExtra(EXTRA_HOUSE_ID);
                roomId = data.getStringExtra(EXTRA_ROOM_ID);
                detail = data.getStringExtra(EXTRA_DETAIL);
                select_address.setSelectContent(detail);
            }
        }

    }

    /**
     * Saves the path in the current slot's field, swaps the button for the preview and loads the
     * image into it; a slot outside 1 to 4 does nothing.
     */
    private void setImage(String imagePath) {
        switch (currentImage) {
            case 1:
                chanquan_gaizhang_img.setVisibility(View.VISIBLE);
                chanquan_gaizhang_btn.setVisibility(View.GONE);
                chanzhengGaizhang = imagePath;
                GlideUtil.loadImage(this, imagePath, chanquan_gaizhang_img);
                break;
            case 2:
                chanquan_huzhu_img.setVisibility(View.VISIBLE);
                chanquan_huzhu_btn.setVisibility(View.GONE);
                chanzhengHuzhu = imagePath;
                GlideUtil.loadImage(this, imagePath, chanquan_huzhu_img);
                break;
            case 3:
                chanquan_renxiang_img.setVisibility(View.VISIBLE);
                chanquan_renxiang_btn.setVisibility(View.GONE);
                idCardPeople = imagePath;
                GlideUtil.loadImage(this, imagePath, chanquan_renxiang_img);
                break;
            case 4:
                chanquan_guohui_img.setVisibility(View.VISIBLE);
                chanquan_guohui_btn.setVisibility(View.GONE);
                idCardGuohui = imagePath;
                GlideUtil.loadImage(this, imagePath, chanquan_guohui_img);
                break;
        }
    }


    /**
     * The loading, finish and error callbacks serve all three presenter contracts this class
     * implements.
     */
    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String errormessage) {
        showToast(errormessage);
    }


    @Override
    public void uploadPicSuccessed(EmptyResult emptyResult) {
        // Example: "a.jpg,b.jpg,c.jpg,d.jpg" splits into four names, in the same order the files
        // were uploaded.
        imageParam = emptyResult.getInfoMap().getImg_name();
        String[] strings = imageParam.split(",");
        submit(strings);
    }

    private void submit(String[] strings) {
        // Sends the user id, the address values and the four names by position, so strings must
        // hold at least four entries.
        uploadSourcePresenter.uploadSource(userInfo.getUser_id(), xiqoquId, houseId, roomId, detail, strings[0], strings[1], strings[2], strings[3]);
    }


    @Override
    public void upLoadSourceSuccessed(EmptyResult emptyResult) {
        // The dialog is shown first and filled in afterwards; dismissing it in any way closes this
        // screen.
        TipsDialog dialog = new TipsDialog(UploadActivity.this);
        dialog.show();
        dialog.hasTitle(true);
        dialog.setTipTitle(R.string.submit_successed);
        dialog.setButtonText(R.string.ensure);
        dialog.setContent(R.string.upload_source_successed_tip);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
    }
}
