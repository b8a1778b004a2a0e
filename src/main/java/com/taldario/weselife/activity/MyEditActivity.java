/*
 * Shows the signed-in user's profile (avatar, nickname, phone, default address, registration time)
 * and handles avatar changes, sign-out and account cancellation. The user JSON cached under
 * "SP_USER" is the shared state: it is parsed into userInfo, and server replies are written back
 * into it before refreshData redraws from it. An avatar change runs from the modify_head click
 * through the picture selector to onActivityResult, then the upload presenter,
 * uploadHeadSuccessed, the modify presenter and modifyHeadSuccessed. Account cancellation runs
 * from a balance fetch to a confirm dialog, and then to logOutSuccessed, which clears the cache
 * and opens the login screen.
 */
package com.taldario.weselife.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taldario.weselife.AppManager;
import com.taldario.weselife.MainActivity;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.AddressEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserBalanceEntry;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.LogOutContract;
import com.taldario.weselife.mvp.contract.ModifyUserHeadContract;
import com.taldario.weselife.mvp.contract.UploadHeadContract;
import com.taldario.weselife.mvp.contract.UserAddressContract;
import com.taldario.weselife.mvp.contract.UserBalanceContract;
import com.taldario.weselife.mvp.contract.UserInfoContract;
import com.taldario.weselife.mvp.presenter.LogOutPresenter;
import com.taldario.weselife.mvp.presenter.ModifyHeadPresenter;
import com.taldario.weselife.mvp.presenter.UploadHeadPresenter;
import com.taldario.weselife.mvp.presenter.UserAddressPresenter;
import com.taldario.weselife.mvp.presenter.UserBalancePresenter;
import com.taldario.weselife.mvp.presenter.UserInfoPresenter;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.ItemTextView;
import com.taldario.weselife.views.PickPictureDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import dialog.BaseDialog;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements six view contracts so that each presenter reports its result back to this activity.
 * It keeps no state of its own beyond userInfo, the dialogs and the last uploaded image name.
 */
public class MyEditActivity extends BaseActivity implements UploadHeadContract.UploadHeadView, ModifyUserHeadContract.ModifyHeadView, UserInfoContract.UserInfoView, UserAddressContract.UserAddressView, UserBalanceContract.UserBalanceView, LogOutContract.LogOutView {

    @BindView(R.id.user_head)
    ImageView user_head;
    @BindView(R.id.user_nick_name)
    ItemTextView user_nick_name;

    @BindView(R.id.user_mobile)
    ItemTextView user_mobile;

    @BindView(R.id.user_address)
    ItemTextView user_address;

    @BindView(R.id.reg_time_tv)
    TextView reg_time_tv;

    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.icon_back)
    ImageView icon_back;

    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * The upload presenter is created fresh for each picked image in onActivityResult. The other
     * five are created once in initviews.
     */
    private UploadHeadPresenter uploadHeadPresenter;
    private ModifyHeadPresenter modifyHeadPresenter;
    private UserInfoPresenter userInfoPresenter;
    private UserAddressPresenter userAddressPresenter;
    private UserBalancePresenter userBalancePresenter;
    private LogOutPresenter logOutPresenter;


    /**
     * Must hold a parsable user, because the click handlers, onResume and the callbacks all read
     * getUser_id or getToken from it without a null check.
     */
    private UserInfo userInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_edit);
    }

    @Override
    protected void initviews() {
        // Binds the BindView fields and OnClick handlers. It has to run before any bound view is
        // touched below.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.personal_information);
        // Sizes the placeholder view to the status bar height, so the title row sits below the bar
        // that ImmersionBar makes transparent.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String user = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(user, new TypeToken<UserInfo>() {
        }.getType());
        // Draws the avatar, nickname and phone straight away from the cache, before the server
        // refresh in onResume replies.
        refreshData();
        // onResume uses userInfoPresenter and userAddressPresenter, so these have to be
        // constructed before the first onResume.
        modifyHeadPresenter = new ModifyHeadPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        userAddressPresenter = new UserAddressPresenter(this);
        userBalancePresenter = new UserBalancePresenter(this);
        logOutPresenter = new LogOutPresenter(this);

    }

    /**
     * Parses the cache again rather than trusting the field, so values written to SP_USER by
     * getUserInfoSuccessed or by other screens show up. Only the avatar, nickname and phone are
     * set here; the address and registration time come from their own callbacks.
     */
    private void refreshData() {
        String user = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(user, new TypeToken<UserInfo>() {
        }.getType());
        GlideUtil.loadUserImage(this, userInfo.getHead_portrait(), user_head);
        user_nick_name.setTextContent(userInfo.getNickname());
        user_mobile.setTextContent(userInfo.getUser_phone());
    }

    @Override
    protected void initData() {

    }

    /**
     * The loading and error hooks are empty: no progress indicator is shown, and presenter errors
     * leave the screen unchanged.
     */
    @Override
    public void onLoading() {

    }

    @Override
    public void onErrorMessage(String msg) {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves seven views, dispatched on view id.
     */
    @OnClick({R.id.icon_back, R.id.user_nick_name, R.id.user_mobile, R.id.user_address, R.id.modify_head, R.id.extit_app,R.id.log_off_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.log_off_tv:
                // Cancellation starts with a balance lookup; the dialog is built only when
                // getUserBalanceSuccessed returns.
                userBalancePresenter.getUserBalance(this, userInfo.getUser_id());
                break;
            case R.id.extit_app:
                // Sign-out clears the cached user by saving an empty string, closes MainActivity
                // through AppManager, opens the login screen and finishes. logOutSuccessed repeats
                // the same sequence.
                setResult(Activity.RESULT_OK);
                SharepreferUtil.saveString(this, "SP_USER", "");
                AppManager.getInstance().finishActivity(MainActivity.class);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.user_nick_name:
                startActivity(new Intent(this, NickNameActivty.class));
                break;
            case R.id.user_mobile:
                startActivity(new Intent(this, BindMobileOneActivity.class));
                break;
            case R.id.user_address:
                startActivity(new Intent(this, AddressListActivity.class));
                break;
            case R.id.modify_head:
                // If the storage permission is missing, an explanation dialog is shown first;
                // otherwise the gallery opens directly.
                int checkCallPhonePermission = ContextCompat.checkSelfPermission(MyEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                } else {
                    openGallery();
                }
                break;
        }
    }

    /**
     * Opens the picture selector for one image in single mode. It crops to a 1:1 ratio with a
     * free-style frame and compresses at quality 60 with a 100 minimum compress size.
     * isSingleDirectReturn returns as soon as one image is picked, and the result comes back to
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void openGallery() {
        PictureSelector.create(MyEditActivity.this)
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
                .isCamera(true)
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

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, including after NickNameActivty,
        // BindMobileOneActivity or AddressListActivity close, so edits made there are fetched
        // again.
        userInfoPresenter.getUserInfo(this, userInfo.getUser_id());
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
    }

    @Override
    public void getUserAddressSuccessed(List<AddressEntity> addressList) {
        // Shows the detail of the entry with is_default equal to 1. If several are flagged, the
        // last one wins. If none is flagged or the list is empty, the previous address text stays.
        if (addressList != null && addressList.size() > 0) {
            for (AddressEntity addressEntity : addressList) {
                if (addressEntity.getIs_default() == 1) {
                    user_address.setTextContent(addressEntity.getDetail());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the selector's request code is handled. resultCode is not checked, so the code
        // relies on obtainMultipleResult to yield an empty or null list when nothing was picked.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() != 0) {
                LocalMedia localMedia = selectList.get(0);
                String imgpath = "";
                // Picks which file to upload. Cropped but not compressed uses the crop path; any
                // compressed image uses the compress path; otherwise the original path is used.
                // For example, a cropped and compressed pick goes to the second branch and uploads
                // the compressed file.
                if (localMedia.isCut() && !localMedia.isCompressed()) {
                    // 裁剪过
                    imgpath = localMedia.getCutPath();
                } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    imgpath = localMedia.getCompressPath();
                } else {
                    // 原图
                    imgpath = localMedia.getPath();
                }
                // 可能是AndroidQToPath 也可能是 RealPath
                if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                    // A non-empty Android Q copy path overrides whichever path was chosen above.
                    imgpath = localMedia.getAndroidQToPath();
                }
                // Wraps the file as a multipart form part under the field name "uploadfile",
                // keeping its own file name.
                File file = new File(imgpath);
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("uploadfile", file.getName(), requestBody);
                uploadHeadPresenter = new UploadHeadPresenter(this);
                uploadHeadPresenter.uploadHead(body);
                // Shows the local image at once as a preview while the upload is still in flight.
                Glide.with(this).load(imgpath).apply(RequestOptions.centerCropTransform()).into(user_head);
            }
        }
    }

    /**
     * Carries the server-side image name from uploadHeadSuccessed to modifyHeadSuccessed, which
     * runs after the second request returns.
     */
    private String imgUrl;

    @Override
    public void uploadHeadSuccessed(EmptyResult entity) {
        showToast("上传头像成功！");
        imgUrl = entity.getInfoMap().getImg_name();
        GlideUtil.loadUserImage(this, entity.getInfoMap().getImg_name(), user_head);
        modifyHeadPresenter.modifyHead(userInfo.getUser_id(), entity.getInfoMap().getImg_name());
    }

    @Override
    public void modifyHeadSuccessed() {
        showToast("修改头像成功！");
        userInfo.setHead_portrait(imgUrl);
        saveUser(userInfo);
        refreshData();
    }

    @Override
    public void getUserInfoSuccessed(UserInfo userInfo) {
        reg_time_tv.setText("注册时间：" + userInfo.getReg_time());
        userInfo.setToken(this.userInfo.getToken());
        SharepreferUtil.saveString(this, "SP_USER", new Gson().toJson(userInfo));
        refreshData();
    }

    /**
     * Rebuilt on every call to showPermissionDialog, so it only refers to the most recent dialog.
     */
    private BaseDialog mPermissionDialog;

    /**
     * Confirm opens the gallery and then dismisses; cancel only dismisses. The child views are
     * looked up after show, once the content layout has been set.
     */
    private void showPermissionDialog() {
        mPermissionDialog = new BaseDialog(this);
        mPermissionDialog.contentView(R.layout.dialog_camera_permission)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.CENTER)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();
        TextView cancelTv = mPermissionDialog.findViewById(R.id.cancelTv);
        TextView confirmTv = mPermissionDialog.findViewById(R.id.confirmTv);
        cancelTv.setOnClickListener(v -> mPermissionDialog.dismiss());
        confirmTv.setOnClickListener(v -> {
            openGallery();
            mPermissionDialog.dismiss();
        });
    }

    /**
     * Asks for camera and manage-storage access together. Only when all are granted does it show
     * PickPictureDialog. A permanent denial shows a toast and the go-to-settings dialog; a partial
     * grant or a plain denial only logs.
     */
    private void requestPermission() {
        Log.v("权限", "requestPermission");
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Log.v("权限", "all");
                            PickPictureDialog dialog = new PickPictureDialog(MyEditActivity.this);
                            dialog.setOnPickPictureclickLitener(pickPictureclickLitener);
                            dialog.show();
                        } else {
                            Log.v("权限", "!all");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            showToast("被永久拒绝授权，请手动授权");
                            showGoSettingDialog(permissions);
                            Log.v("权限", "被永久拒绝授权，请手动授权");
                        } else {
                            Log.v("权限", "!被永久拒绝授权，请手动授权");
                        }
                    }
                });
    }

    /**
     * Only logs the outcome. After a grant, the user has to tap take-photo again to reach the
     * camera.
     */
    private void requestCameraPermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Log.v("权限", "all");
                        } else {
                            Log.v("权限", "!all");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });

    }

    /**
     * On a full grant, it goes straight to openGallery. A denial does nothing.
     */
    private void requestStoragePermission() {
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Log.v("权限", "all");
                            openGallery();
                        } else {
                            Log.v("权限", "!all");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                    }
                });
    }

    /**
     * Built once and then reused. The permissions list captured on the first build is the one
     * passed to the settings screen on every later show.
     */
    private AlertDialog settingDialog;

    private void showGoSettingDialog(List<String> permissions) {
        if (settingDialog == null) {
            settingDialog = new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.icon_logo)
                    .setTitle("提示")
                    .setMessage("因为保证服务功能需要相册、相机，存储等权限，如没有权限请去设置页面进行手动设置权限允许！")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            XXPermissions.startPermissionActivity(MyEditActivity.this, permissions);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            di.dismiss();
                        }
                    }).create();
        }
        // Keeps a second permanent denial from stacking another show on a visible dialog.
        if (!settingDialog.isShowing()) {
            settingDialog.show();
        }

    }

    /**
     * Listener handed to PickPictureDialog in requestPermission. takePhoto and selectPic each
     * check their own permission first, and both return through onActivityResult under
     * CHOOSE_REQUEST.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(MyEditActivity.this, Manifest.permission.CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                requestCameraPermission();
            } else {
                // Same crop and compress settings as openGallery, but starting from the camera,
                // with the camera tile turned off and no direct return.
                PictureSelector.create(MyEditActivity.this)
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

        }

        @Override
        public void selectPic() {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(MyEditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                // Identical configuration to openGallery.
                PictureSelector.create(MyEditActivity.this)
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
                        .isCamera(true)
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
        }

        @Override
        public void cancel() {

        }
    };

    @Override
    public void getUserBalanceSuccessed(UserBalanceEntry entity) {
        // The balance reply carries both the amount and the token that showLogOutDialog uses for
        // cancellation.
        showLogOutDialog(entity);
    }

    private BaseDialog mLogOutDialog;

    /**
     * The balance string is parsed with Double.valueOf at show time and again on confirm; a null
     * or non-numeric value throws. For example, "12.50" is above 0, so confirm reads close, cancel
     * is hidden and the amount is shown. "0" or "-1" hides the amount and makes confirm cancel the
     * account.
     */
    private void showLogOutDialog(UserBalanceEntry entry) {
        String mBalance = entry.getInfoMap().getUserBalance();
        String token = entry.getInfoMap().getToken();

        System.out.println("okhttp mBalance ="+mBalance);
        mLogOutDialog = new BaseDialog(this);
        mLogOutDialog.contentView(R.layout.dialog_log_out)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.CENTER)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();
        TextView moneyTv = mLogOutDialog.findViewById(R.id.moneyTv);
        TextView cancelTv = mLogOutDialog.findViewById(R.id.cancelTv);
        TextView confirmTv = mLogOutDialog.findViewById(R.id.confirmTv);
        TextView phoneTv = mLogOutDialog.findViewById(R.id.phoneTv);
        // A positive balance blocks cancellation: the only action left is closing the dialog.
        if (Double.valueOf(mBalance) > 0) {
            confirmTv.setText(R.string.close);
            moneyTv.setVisibility(View.VISIBLE);
            cancelTv.setVisibility(View.GONE);
            moneyTv.setText(String.format(this.getString(R.string.log_out_money),mBalance));
        } else {
            moneyTv.setVisibility(View.GONE);
            cancelTv.setVisibility(View.VISIBLE);
        }

        cancelTv.setOnClickListener(v -> mLogOutDialog.dismiss());
        // 有余额时只关闭弹窗，否则注销账号
        confirmTv.setOnClickListener(v -> {
            if (Double.valueOf(mBalance) > 0) {
                mLogOutDialog.dismiss();
            } else {
                // Uses the token from the balance reply, not the one cached in userInfo.
                logOutPresenter.logOut(token);
            }
        });
        // The phone row asks for the call permission before dialing.
        phoneTv.setOnClickListener(v -> {
            requestPermission2();
        });
    }

    @Override
    public void logOutSuccessed(EmptyResult entity) {
        showToast(entity.getInfoMap().getReason());
        setResult(Activity.RESULT_OK);
        SharepreferUtil.saveString(this, "SP_USER", "");
        AppManager.getInstance().finishActivity(MainActivity.class);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Asks for CALL_PHONE. On a full grant, it starts ACTION_CALL with the tel URI, which dials at
     * once instead of opening the dialer. A denial is ignored.
     */
    private void requestPermission2() {
        Log.v("权限", "requestPermission");
        XXPermissions.with(this)
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent phone = new Intent(Intent.ACTION_CALL);
                            phone.setData(Uri.parse("tel:000-00000000"));
                            startActivity(phone);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }
}
