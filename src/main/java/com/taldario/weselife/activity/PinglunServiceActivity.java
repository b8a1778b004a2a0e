/*
 * Lets a user rate a service order with one to five stars, pick suggested phrases, type a comment
 * and attach photos, then submits it. At start it reads the stored user, plus the order SN and
 * contact mobile from the intent, and asks PinglunTextPresenter for phrase templates; the reply
 * fills resultList, shopId and nodeId. Tapping a star records commentStars and shows the templates
 * whose star count matches. Submitting either posts the comment at once when no photos were added,
 * or first uploads the photos and posts from uploadPicSuccessed with the returned image name.
 * Photos come from a picker dialog whose result returns through onActivityResult with request code
 * 188.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.AutoLineFeedLayoutManager;
import com.taldario.weselife.adapter.GridImageAdapter;
import com.taldario.weselife.adapter.PinglunTextAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.PinglunItemEntity;
import com.taldario.weselife.entity.PinglunTextItemResult;
import com.taldario.weselife.entity.PinglunTextMap;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.AddServiceCommentContract;
import com.taldario.weselife.mvp.contract.PinglunTextContract;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.mvp.presenter.AddServiceCommentPresenter;
import com.taldario.weselife.mvp.presenter.PinglunTextPresenter;
import com.taldario.weselife.mvp.presenter.UploadPicPresenter;
import com.taldario.weselife.utils.FullyGridLayoutManager;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.PickPictureDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PinglunServiceActivity extends BaseActivity implements PinglunTextContract.PinglunTextView, UploadPicContract.UploadPicView, AddServiceCommentContract.AddServiceCommentView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.items_list)
    RecyclerView items_list;
    @BindView(R.id.pic_list)
    RecyclerView pic_list;
    @BindView(R.id.star1)
    ImageView star1;
    @BindView(R.id.star2)
    ImageView star2;
    @BindView(R.id.star3)
    ImageView star3;
    @BindView(R.id.star4)
    ImageView star4;
    @BindView(R.id.star5)
    ImageView star5;
    @BindView(R.id.comment_content)
    EditText comment_content;

    /**
     * Intent extra key for the order number; read in initviews and sent both with the template
     * request and with the comment.
     */
    public static final String EXTRA_ORDERSN = "com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_ORDERSN";
    /**
     * Intent extra key for the contact mobile, passed unchanged to the comment request.
     */
    public static final String EXTRA_CONTACT_MOBILE = "com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_CONTACT_MOBILE";
    private UserInfo userInfo;
    private PinglunTextAdapter pinglunTextAdapter;
    /**
     * Starts empty and is handed to the adapter in initviews, so the phrase list shows nothing
     * until a star is tapped.
     */
    private List<PinglunItemEntity> pinglunItemEntities = new ArrayList<>();
    private PinglunTextPresenter pinglunTextPresenter;
    /**
     * Stays null until the template request succeeds; getItems checks for that.
     */
    private List<PinglunTextItemResult> resultList;
    /**
     * shopId and nodeId are set only by getPinglunTextSuccessed and are sent as they are, so they
     * stay null if the templates never arrived.
     */
    private String shopId;
    private String nodeId;
    private GridImageAdapter mAdapter;
    private UploadPicPresenter uploadPicPresenter;
    /**
     * Filled from the upload response; when no photos are attached it keeps its initial value in
     * the comment request.
     */
    private String imgNameParam = "";
    private AddServiceCommentPresenter serviceCommentPresenter;
    private String contactPhone;
    private String orderSN;
    /**
     * Stays 0 until a star is tapped; getItems overwrites it with the tapped count.
     */
    private int commentStars = 0;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_service_pinglun);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initviews() {
        // Binding must come first, since every line below uses the bound views.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.comment);
        // Stretches the placeholder view to the status bar height so the title bar sits below the
        // immersive status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // A user must already be saved under "SP_USER", because its id is used for the template
        // request at the end of this method.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        orderSN = getIntent().getStringExtra(EXTRA_ORDERSN);
        contactPhone = getIntent().getStringExtra(EXTRA_CONTACT_MOBILE);
        pinglunTextAdapter = new PinglunTextAdapter(this);

        uploadPicPresenter = new UploadPicPresenter(this);
        // Photo grid with four columns and 8dp gaps; the adapter's limit is set to nine pictures.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        pic_list.setLayoutManager(manager);
        pic_list.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        // The adapter's add tile opens the picker dialog, and the dialog's choice is handled by
        // pickPictureclickLitener below.
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //添加照片点击事件
                PickPictureDialog pd = new PickPictureDialog(PinglunServiceActivity.this);
                pd.setOnPickPictureclickLitener(pickPictureclickLitener);
                pd.show();
            }
        });
        mAdapter.setSelectMax(9);
        pic_list.setAdapter(mAdapter);

        AutoLineFeedLayoutManager autoLineFeedLayoutManager = new AutoLineFeedLayoutManager();
        autoLineFeedLayoutManager.setAutoMeasureEnabled(true);
        items_list.setLayoutManager(autoLineFeedLayoutManager);
        items_list.setAdapter(pinglunTextAdapter);
        pinglunTextAdapter.setPinglunItemEntities(pinglunItemEntities);
        pinglunTextPresenter = new PinglunTextPresenter(this);
        // Asynchronous. Results arrive in getPinglunTextSuccessed, and loading and errors come
        // back through onLoading, onFinishloading and onErrorMessage, which the upload and comment
        // presenters share.
        pinglunTextPresenter.getPinglunText(userInfo.getUser_id(), orderSN);
    }

    @OnClick({R.id.icon_back, R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5, R.id.submit_commnet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.star1:
                // Each star first lights stars 1 through n, then swaps the phrase list to that
                // rating's templates.
                setStarState(1);
                getItems(1);
                break;
            case R.id.star2:
                setStarState(2);
                getItems(2);
                break;
            case R.id.star3:
                setStarState(3);
                getItems(3);
                break;
            case R.id.star4:
                setStarState(4);
                getItems(4);
                break;
            case R.id.star5:
                setStarState(5);
                getItems(5);
                break;
            case R.id.submit_commnet:
                //上传图片
                getImgeList();
                // imageFilePathList has just been rebuilt from the grid. With no photos the
                // comment is posted at once; otherwise posting waits for uploadPicSuccessed.
                if (imageFilePathList == null || imageFilePathList.size() == 0) {
                    submitComment();
                } else
                    uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(imageFilePathList));
                break;

        }
    }

    @Override
    public void getPinglunTextSuccessed(PinglunTextMap map) {
        // Only stores the templates and does not refresh the phrase list, so a star tapped before
        // this reply arrives keeps showing an empty list until it is tapped again.
        resultList = map.getTemplate();
        shopId = map.getShop_id();
        nodeId = map.getNode_id();
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }


    private void setStarState(int i) {
        // Marks stars 1 to i selected and the rest unselected; for example, i = 3 selects star1 to
        // star3 and clears star4 and star5. Values outside 1 to 5 leave all stars as they were.
        switch (i) {
            case 1:
                star1.setSelected(true);
                star2.setSelected(false);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            case 2:
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(false);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            case 3:
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(false);
                star5.setSelected(false);
                break;
            case 4:
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(false);
                break;
            case 5:
                star1.setSelected(true);
                star2.setSelected(true);
                star3.setSelected(true);
                star4.setSelected(true);
                star5.setSelected(true);
                break;
        }
    }

    /**
     * Finds the template group whose star count equals stars. The loop has no break, so if several
     * groups match, the last one wins; if none match, the adapter gets an empty list. Example:
     * tapping star 4 shows the phrases of the group with getStars() == 4.
     */
    public void getItems(int stars) {
        commentStars = stars;
        List<PinglunItemEntity> list = new ArrayList<>();
        // the templates may not have been loaded yet
        if (resultList != null) {
            for (PinglunTextItemResult pt : resultList) {
                if (pt.getStars() == stars) {
                    list = pt.getTemplateList();
                }
            }
        }
        pinglunTextAdapter.setPinglunItemEntities(list);
    }

    public void submitComment() {
        // A new presenter is made on each submit, and success lands in addCommnetSuccessed.
        serviceCommentPresenter = new AddServiceCommentPresenter(this);
        serviceCommentPresenter.addServiceComments(shopId, nodeId, commentStars, contactPhone, getComments(), imgNameParam, orderSN);
    }

    /**
     * Joins each selected phrase and then the typed text, each preceded by one space: phrases
     * "Good" and "Fast" with typed "ok" give " Good Fast ok".
     */
    private String getComments() {
        List<PinglunItemEntity> selecedItems = pinglunTextAdapter.getSelectList();
        String s = "";
        for (PinglunItemEntity pie : selecedItems) {
            s += " " + pie.getContent();
        }
        s += " " + comment_content.getText().toString();
        return s;
    }

    @Override
    public void uploadPicSuccessed(EmptyResult result) {
        // The server's image name for the uploaded batch becomes the comment's image parameter,
        // and only then is the comment posted.
        imgNameParam = result.getInfoMap().getImg_name();
        submitComment();
    }

    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            // Captures one image with the camera, compressed at quality 60 with cropping off; the
            // result comes back to onActivityResult with request code 188.
            PictureSelector.create(PinglunServiceActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)//单选
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isCamera(false)
                    .isEnableCrop(false)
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
                    .forResult(188);//结果回调onActivityResult code
        }

        @Override
        public void selectPic() {
            // Same options as takePhoto but opens the gallery; isSingleDirectReturn returns as
            // soon as one image is tapped.
            PictureSelector.create(PinglunServiceActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)//单选
                    .isSingleDirectReturn(true)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isCamera(false)
                    .isEnableCrop(false)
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
                    .forResult(188);//结果回调onActivityResult code

        }

        // Dismissing the dialog needs no action.
        @Override
        public void cancel() {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 188, used by both picker calls, is handled; other results are ignored.
        switch (requestCode) {
            case 188:
                // the picker was cancelled, nothing was selected
                if (resultCode != RESULT_OK) {
                    // A non-OK result means nothing was picked, so the grid is left unchanged.
                    break;
                }
                // 图片选择结果回调
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                // Picks the path of the final file. A cut but uncompressed image uses the cut
                // path, any compressed image uses the compressed path, and otherwise the original
                // path is used.
                String path = "";
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图地址
                    path = media.getPath();
                }
                // 绑定图片路径到控件,用于上传
                String picpath = "";
                // On Android Q and later the picker may supply a separate copy path; when that
                // path is non-empty it replaces the one chosen above.
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {//这里需要判断是否是android Q以上版本
                    picpath = media.getAndroidQToPath();//Android Q以上的路径
                } else {
                    picpath = path;//原路径
                }
                List<String> paths = new ArrayList<>();
                paths.add(picpath);//这里将选择到的图片添加到adatper中
                // Appends rather than replaces, so each pick adds one more photo to the grid.
                mAdapter.addData(paths);
                break;
        }
    }

    /**
     * Rebuilt on every submit by getImgeList, and null before the first submit.
     */
    private List<File> imageFilePathList;

    /**
     * Turns every path now shown in the grid into a File for the multipart upload, keeping the
     * grid's order.
     */
    private void getImgeList() {
        imageFilePathList = new ArrayList<>();
        List<String> paths = mAdapter.getData();
        for (String s : paths) {
            imageFilePathList.add(new File(s));
        }
    }

    @Override
    public void addCommnetSuccessed(EmptyResult result) {
        showToast("评论成功！");
        finish();
    }
}
