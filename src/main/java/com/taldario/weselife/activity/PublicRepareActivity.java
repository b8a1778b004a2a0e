/*
 * Builds and sends a public-area repair request form. initviews reads the saved user from shared
 * preferences, fills in the contact, and asks for the address list; the reply fills in the default
 * address. The type and project pickers are chained: picking a type stores its id in parentId, and
 * the project list is only requested once that id is set. Photos chosen through the picture
 * selector go into a grid of at most three. On submit, the grid paths become files; with none the
 * form is sent at once, otherwise the upload reply stores the returned image name and then sends
 * the form.
 */
package com.taldario.weselife.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.GridImageAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.AddressEntity;
import com.taldario.weselife.entity.BaoxiuProjectEntity;
import com.taldario.weselife.entity.BaoxiuTypeEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.BaoxiuProjectContract;
import com.taldario.weselife.mvp.contract.BaoxiuTypeContract;
import com.taldario.weselife.mvp.contract.SubmitRepaireContract;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.mvp.contract.UserAddressContract;
import com.taldario.weselife.mvp.presenter.BaoxiuProjectPresenter;
import com.taldario.weselife.mvp.presenter.BaoxiuTypePresenter;
import com.taldario.weselife.mvp.presenter.SubmitRepairePresenter;
import com.taldario.weselife.mvp.presenter.UploadPicPresenter;
import com.taldario.weselife.mvp.presenter.UserAddressPresenter;
import com.taldario.weselife.utils.FullyGridLayoutManager;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.UpLoadUtil;
import com.taldario.weselife.utils.UploadImageCallback;
import com.taldario.weselife.views.ActionSheet;
import com.taldario.weselife.views.PickPictureDialog;
import com.taldario.weselife.views.SelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.SuccessedDialog;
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

/**
 * Each presenter is built with this activity as its view, so all their replies, loading states and
 * errors land in the callbacks below and share one loading indicator.
 */
public class PublicRepareActivity extends BaseActivity implements ActionSheet.ActionSheetListener, UploadPicContract.UploadPicView, BaoxiuTypeContract.BaoxiuTypeView, BaoxiuProjectContract.BaoxiuProjectView, UserAddressContract.UserAddressView, SubmitRepaireContract.SubmitRepaireView {
    private static final String TAG = "PublicRepareActivity";
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Keys read from the result intents of the address picker (request code 1) and the contact
     * editor (request code 2) in onActivityResult.
     */
    public static final String EXTRA_CONTACT = "com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT";
    public static final String EXTRA_ADDRESS = "com.taldario.weselife.activity.PublicRepareActivity.EXTRA_ADDRESS";
    private static final int CAMERA_REQUEST_CODE = 1 ;//拍照
    private static final int IMAGE_REQUEST_CODE = 0 ;//相册选图
    /**
     * Id of the chosen repair type, as text. It stays null until a type is picked, which blocks
     * the project button; it becomes "-1" if the picked name is not found in the type list.
     */
    private String parentId;
    @BindView(R.id.repaire_contact)
    SelectItemView repaire_contact;
    private List<BaoxiuTypeEntity> baoxiuTypeEntities = new ArrayList<>();
    private List<BaoxiuProjectEntity> projectEntityList;
    private List<AddressEntity> addressEntities = new ArrayList<>();
    private SelectDialog baoxiuSelectDialog;
    @BindView(R.id.baoxiu_type)
    SelectItemView baoxiu_type;
    @BindView(R.id.baoxiu_project)
    SelectItemView baoxiu_project;
    @BindView(R.id.public_address)
    SelectItemView public_address;

    @BindView(R.id.baoxiu_dec)
    EditText baoxiu_dec;
    @BindView(R.id.v_image_content)
    LinearLayout v_image_content;
    private SelectDialog baoxiuProjectSelectDialog;
    //默认上传需要名称识别码
    private String imgNameParam = "";
    private BaoxiuProjectPresenter baoxiuProjectPresenter;
    private BaoxiuTypePresenter baoxiuTypePresenter;
    private UserInfo userInfo;
    private UploadPicPresenter uploadPicPresenter;
    private UserAddressPresenter userAddressPresenter;
    private SubmitRepairePresenter submitRepairePresenter;
    private GridImageAdapter mAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_public_repaire);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.public_component);
        ViewGroup.LayoutParams param = statusBarView.getLayoutParams();
        // Gives the placeholder view the status bar's height so the title row sits below the
        // transparent status bar set up just above.
        param.height = MyFunc.getStatusBarHeight(this);
        this.setTheme(R.style.ActionSheetStyleIOS7);

        // The user JSON stored under "SP_USER" must be present here. The parsed userInfo supplies
        // the contact text, the id for the address lookup and the id sent on submit.
        String userinfo = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userinfo, new TypeToken<UserInfo>() {
        }.getType());
        initRecycleView();
        // The contact is kept as a single "name,phone" string. The contact editor click and submit
        // both split it on the comma, so whatever is stored must keep that shape.
        repaire_contact.setSelectContent(userInfo.getNickname() + "," + userInfo.getUser_phone());

        uploadPicPresenter = new UploadPicPresenter(this);
        baoxiuTypePresenter = new BaoxiuTypePresenter(this);
        baoxiuProjectPresenter = new BaoxiuProjectPresenter(this);
        userAddressPresenter = new UserAddressPresenter(this);
        submitRepairePresenter = new SubmitRepairePresenter(this);
        // Fetched only once, at startup; getUserAddressSuccessed then picks the default entry.
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
    @OnClick({R.id.icon_back, R.id.call_phone, R.id.baoxiu_type, R.id.baoxiu_project, R.id.public_address, R.id.repaire_contact, R.id.submit_repaire_btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.call_phone:
                MyFunc.callPhone(this,getString(R.string.mobile_repaire));
                break;
            case R.id.baoxiu_type:
                // The type list is fetched again on every click, and a new dialog is built in
                // getBaoxiuTypeSuccessed each time.
                baoxiuTypePresenter.getBaoxiuTypeList("public");
                break;
            case R.id.baoxiu_project:
                // Projects are requested by the chosen type's id, so a type must be picked first.
                if (TextUtils.isEmpty(parentId)) {
                    showToast("请先选择报修类别！");
                    return;
                }
                baoxiuProjectPresenter.getBaoxiuProjectList(parentId);
                break;
            case R.id.public_address:
                intent = new Intent(PublicRepareActivity.this, AddressListActivity.class);
                // The picked address comes back under request code 1 and is read from
                // EXTRA_ADDRESS.
                intent.putExtra("ADDRESS_LIST_TYPE", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.repaire_contact:
                intent = new Intent(PublicRepareActivity.this, ContactInfoEditActiity.class);
                if (!TextUtils.isEmpty(repaire_contact.getSelectContent())) {
                    // A limit of -1 keeps trailing empty parts, so "Li," gives ["Li", ""].
                    // split[1] exists only if the text contains a comma.
                    String[] split = repaire_contact.getSelectContent().split(",", -1);
                    intent.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_NAME", split[0]);
                    intent.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_MOBILE", split[1]);
                }

                startActivityForResult(intent, 2);
                break;
            case R.id.submit_repaire_btn:
                // The file list is rebuilt from the grid's current paths on each press, so it
                // reflects any images removed since the last try.
                getImgeList();
                if (imageFilePathList == null || imageFilePathList.size() == 0) {
                    submit();
                } else {
                    // A successful upload leads to uploadPicSuccessed, which calls submit. A
                    // failure arrives in onErrorMessage and only shows a toast, so nothing is
                    // submitted.
                    uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(imageFilePathList));
                }

                break;
        }
    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        // Index 1 of the action sheet opens the system gallery and index 0 opens the camera.
        if (index == 1) { //图库
            Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(albumIntent, IMAGE_REQUEST_CODE);
        } else if (index == 0) { //拍照
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The capture intent is only started when some app can handle it; otherwise
            // startActivityForResult would throw ActivityNotFoundException.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, CAMERA_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

    }

    @Override
    public void onDisplay() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the picture selector. Both picker paths allow one image, so only the first
        // item is used.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (selectList == null || selectList.size() == 0) return;
            LocalMedia media = selectList.get(0);
            String path = "";
            // Path choice: a cropped but uncompressed image uses the crop path, any compressed
            // image uses the compressed path, and anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) { //裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }

            // When the selector fills the Android Q path, it overrides the choice above, since on
            // Q and later that is the path the app can open as a file.
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                path = media.getAndroidQToPath();
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            List<String> pathList = new ArrayList<>();
            pathList.add(path);
            // Appends the path to the grid, so repeated picks add up until the adapter's maximum
            // of three.
            mAdapter.addData(pathList);

        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // On RESULT_OK the result intent is expected to carry an AddressEntity under
                // EXTRA_ADDRESS; a null entity leaves the field as it was.
                setAddress(((AddressEntity) data.getSerializableExtra(EXTRA_ADDRESS)));
            }
        } else if (requestCode == 2) {
            if (resultCode  == RESULT_OK) {
                repaire_contact.setSelectContent(data.getStringExtra(EXTRA_CONTACT));
            }
        }
    }
    /**
     * Filled by getImgeList just before submitting, and read by the upload branch and by test.
     */
    List<File>imageFilePathList;
    private void getImgeList() {
        imageFilePathList = new ArrayList<>();
        for (String path : mAdapter.getData()) {
            imageFilePathList.add(new File(path));
        }
    }

    @Override
    public void uploadPicSuccessed(EmptyResult result) {
        // The image name returned by the upload is sent with the form, which links the uploaded
        // photos to the request.
        imgNameParam = result.getInfoMap().getImg_name();
        submit();
    }

    @Override
    public void onLoading() {
        // Shared by every presenter's request; onFinishloading hides it again.
        showLoading(" ");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    /**
     * Logs each file name, then passes the whole list to UpLoadUtil on a new thread. The callback
     * shows a toast on success or failure.
     */
    private void test() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < imageFilePathList.size(); i++) {
                    Log.i("上传", "run: " + imageFilePathList.get(i).getName());
                }
                //实际上传方法
                UpLoadUtil.uploadPhotoList(PublicRepareActivity.this, imageFilePathList, "http://app.example/wisdom3/order/ws/v1.0/upload_complain_pic.do", new UploadImageCallback() {
                    @Override
                    public void uploadSuccess(String downloadPicPath) {
                        Log.v("上传", downloadPicPath);
                        showToast("上传成功！");
                    }

                    @Override
                    public void uploadFalied(String message) {
                        showToast("上传图片失败，请重试");
                    }
                });
            }
        }).start();
    }

    private void initRecycleView() {
        // Four columns with 8dp spacing. The layout manager lets the grid size itself to its
        // content inside the form.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        // Tapping the grid's add tile opens a dialog whose camera and gallery choices go to
        // pickPictureclickLitener.
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PickPictureDialog pickPictureDialog = new PickPictureDialog(PublicRepareActivity.this);
                pickPictureDialog.setOnPickPictureclickLitener(pickPictureclickLitener);
                pickPictureDialog.show();
            }
        });
        // The grid accepts at most three images.
        mAdapter.setSelectMax(3);
        recycler.setAdapter(mAdapter);
    }

    /**
     * Both choices ask for one compressed image (quality 70) with cropping off. Their result
     * arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            PictureSelector.create(PublicRepareActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isCamera(false)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(70)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .cutOutQuality(90)
                    .minimumCompressSize(80)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void selectPic() {
            // Unlike the camera path, single direct return sends the image back as soon as it is
            // tapped, without a confirm step.
            PictureSelector.create(PublicRepareActivity.this)
                    .openGallery(PictureMimeType.ofImage())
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
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(70)
                    .withAspectRatio(1, 1)
                    .hideBottomControls(true)
                    .isGif(false)
                    .freeStyleCropEnabled(true)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .cutOutQuality(90)
                    .minimumCompressSize(80)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void cancel() {

        }
    };

    @Override
    public void getBaoxiuTypeSuccessed(List<BaoxiuTypeEntity> baoxiuTypeEntities) {
        // Replaces the stored list so that getParentid looks names up in the latest fetch.
        this.baoxiuTypeEntities = baoxiuTypeEntities;
        Log.v(TAG, "baoxiuTypeEntities.size===" + baoxiuTypeEntities.size());
        baoxiuSelectDialog = new SelectDialog(PublicRepareActivity.this, getBaoxiuTypeNameList(baoxiuTypeEntities));
        baoxiuSelectDialog.setCanceledOnTouchOutside(true);
        baoxiuSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String item) {
                baoxiu_type.setSelectContent(item);
                // The same type id is kept both as the view's tag and in parentId, which later
                // gates and keys the project request.
                baoxiu_type.setTag(getParentid(item));

                parentId = String.valueOf(getParentid(item));
            }
        });
        baoxiuSelectDialog.show();
    }

    private List<String> getBaoxiuTypeNameList(List<BaoxiuTypeEntity> baoxiuTypeEntities) {
        List<String> strings = new ArrayList<>();
        for (BaoxiuTypeEntity entity : baoxiuTypeEntities) {
            strings.add(entity.getName());
        }
        return strings;
    }

    /**
     * Same as getBaoxiuTypeNameList but for project entities; the dialog shows these names in list
     * order.
     */
    private List<String> getBaoxiuProjgetNameList(List<BaoxiuProjectEntity> baoxiuTypeEntities) {
        List<String> strings = new ArrayList<>();
        for (BaoxiuProjectEntity entity : baoxiuTypeEntities) {
            strings.add(entity.getName());
        }
        return strings;
    }

    @Override
    public void getBaoxiuProjectSuccessed(List<BaoxiuProjectEntity> baoxiuProjectEntities) {
        Log.v(TAG, "baoxiuProjectEntities.size===" + baoxiuProjectEntities.size());
        projectEntityList = baoxiuProjectEntities;
        baoxiuProjectSelectDialog = new SelectDialog(PublicRepareActivity.this, getBaoxiuProjgetNameList(projectEntityList));
        baoxiuProjectSelectDialog.setCanceledOnTouchOutside(true);
        baoxiuProjectSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String item) {
                // Only the display name is kept; submit sends this text, not a project id.
                baoxiu_project.setSelectContent(item);
            }
        });
        baoxiuProjectSelectDialog.show();
    }

    /**
     * Linear search by display name, so when names repeat the first match wins. Returns -1 when no
     * entry has that name, for example when the list is empty.
     */
    private int getParentid(String name) {
        for (BaoxiuTypeEntity entity : baoxiuTypeEntities) {
            if (TextUtils.equals(name, entity.getName())) {
                return entity.getId();
            }
        }
        return -1;
    }

    @Override
    public void getUserAddressSuccessed(List<AddressEntity> addressEntities) {
        this.addressEntities = addressEntities;
        // When no address is marked as default, getDefaultAddress returns null and the address
        // field is left unchanged.
        setAddress(getDefaultAddress());
    }

    private void setAddress(AddressEntity addressEntity) {
        if (addressEntity != null) {
            public_address.setSelectContent(addressEntity.getDetail());
        }
    }

    private AddressEntity getDefaultAddress() {
        for (AddressEntity entity : addressEntities) {
            // An is_default value of 1 marks the default address; the first such entry is
            // returned.
            if (entity.getIs_default() == 1) {
                return entity;
            }
        }
        return null;
    }


    @Override
    public void submitRepaireSuccessed(EmptyResult emptyResult) {
        SuccessedDialog successedDialog = new SuccessedDialog(PublicRepareActivity.this);
        successedDialog.show();
        // The dialog shows the order number taken from the submit reply.
        successedDialog.setOrderSN(emptyResult.getInfoMap().getOrder_sn());
        successedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the success dialog by any means ends the form.
                finish();
            }
        });
    }

    private void submit(){
        // Sends the displayed texts as they are: the name and the trimmed phone from the contact
        // string, the address, the project and type names, and the description. imgNameParam is
        // empty when no photos were uploaded.
        String[] split = repaire_contact.getSelectContent().split(",", -1);
        submitRepairePresenter.submitRepaire(userInfo.getUser_id(), split[0], split[1].trim(),
                public_address.getSelectContent(), "public", baoxiu_project.getSelectContent(),
                baoxiu_type.getSelectContent(), baoxiu_dec.getText().toString(), imgNameParam, "");
    }
}
