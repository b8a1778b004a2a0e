/*
 * Runs the emergency repair form, from picking a category and images through to sending the order.
 * initviews reads the user profile stored as JSON, fills the contact line with "name,phone" and
 * asks for the user's addresses so the default one can be shown. Tapping the baoxiu type row
 * fetches the "emergency" type list; choosing a type stores its id in parentId, which the baoxiu
 * project request needs. On submit, any images in the grid are uploaded first and
 * uploadPicSuccessed keeps the returned name in imgNameParam before calling submit(); with no
 * images, submit() runs at once. The presenters answer through the implemented view contracts, and
 * the success dialog closes the screen when it is dismissed.
 */
package com.taldario.weselife.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.taldario.weselife.utils.StringUtils;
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
 * 紧急维修
 */
public class EmergencyRepareActivity extends BaseActivity implements ActionSheet.ActionSheetListener,UploadPicContract.UploadPicView, BaoxiuTypeContract.BaoxiuTypeView,BaoxiuProjectContract.BaoxiuProjectView, UserAddressContract.UserAddressView, SubmitRepaireContract.SubmitRepaireView {

    private static final String TAG = "EmergencyRepareActivity";

    private static final int IMAGE_REQUEST_CODE = 0;
    /**
     * Request code for the system camera intent that the action sheet starts.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.v_image_content)
    LinearLayout v_image_content;
    @BindView(R.id.baoxiu_type)
    SelectItemView baoxiu_type;
    @BindView(R.id.baoxiu_project)
    SelectItemView baoxiu_project;
    @BindView(R.id.public_address)
    SelectItemView public_address;
    @BindView(R.id.repaire_contact)
    SelectItemView repaire_contact;
    @BindView(R.id.baoxiu_dec)
    EditText baoxiu_dec;
    /**
     * A new dialog is built on every type-list response, so its entries always come from the
     * latest list.
     */
    private SelectDialog baoxiuSelectDialog;
    private int currentCheckImage;
    private int currentSelector;
    /**
     * Parsed from the JSON kept under "SP_USER"; it gives the user id for the address and submit
     * calls and the starting contact text.
     */
    private UserInfo userInfo;
    private UploadPicPresenter uploadPicPresenter;
    private BaoxiuTypePresenter baoxiuTypePresenter;
    private BaoxiuProjectPresenter baoxiuProjectPresenter;
    private UserAddressPresenter userAddressPresenter;
    private SubmitRepairePresenter submitRepairePresenter;
    /**
     * Latest type list from the presenter; getParentid searches it by name, so it must be assigned
     * before the type dialog's selection is handled.
     */
    private List<BaoxiuTypeEntity> baoxiuTypeEntities = new ArrayList<>();
    /**
     * Null until the first project list arrives; replaced on each response.
     */
    private List<BaoxiuProjectEntity> projectEntityList;
    /**
     * Replaced by each address response; getDefaultAddress scans it.
     */
    private List<AddressEntity> addressEntities=new ArrayList<>();
    private SelectDialog baoxiuProjectSelectDialog;
    /**
     * String form of the chosen type's id; while it is null or empty, the project list is not
     * requested.
     */
    private String parentId;
    /**
     * Rebuilt from the adapter's paths on every submit click; empty when no image was added.
     */
    List<File> imageFilePathList;//已选图片列表
    /**
     * Holds the chosen image paths; each pick is appended in onActivityResult and read back in
     * getImgeList.
     */
    private GridImageAdapter mAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_public_repaire);
    }

    @Override
    protected void initviews() {
        // Binding must come before any use of the annotated fields below; it also wires the click
        // handlers that call onViewClicked.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.emergency_component);
        // Gives the spacer view the status bar's height, so the title sits below the bar that
        // ImmersionBar makes see-through.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        setTheme(R.style.ActionSheetStyleIOS7);

        // Requires a saved profile under "SP_USER": Gson returns null for a null string, and
        // userInfo is used directly a few lines below.
        String user = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(user, new TypeToken<UserInfo>() {
        }.getType());

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        // Four columns with an 8 dp gap converted to pixels, e.g. 8 dp on a screen with density 3
        // becomes 24 px.
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        // The adapter's add tile opens PickPictureDialog, whose choices go to
        // pickPictureclickLitener.
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {

                PickPictureDialog dialog = new PickPictureDialog(EmergencyRepareActivity.this);
                dialog.setOnPickPictureclickLitener(pickPictureclickLitener);
                dialog.show();
            }
        });
        // Caps the grid at nine images; each picker run adds at most one, because maxSelectNum is
        // 1.
        mAdapter.setSelectMax(9);
        recycler.setAdapter(mAdapter);
        // The contact is kept as one "name,phone" string; submit() and the contact editor later
        // split it on the comma and read parts 0 and 1.
        repaire_contact.setSelectContent(userInfo.getNickname()+","+userInfo.getUser_phone());

        // Each presenter gets this activity as its view, so results come back through the contract
        // callbacks below.
        uploadPicPresenter = new UploadPicPresenter(this);
        baoxiuTypePresenter = new BaoxiuTypePresenter(this);
        baoxiuProjectPresenter=new BaoxiuProjectPresenter(this);
        userAddressPresenter=new UserAddressPresenter(this);
        submitRepairePresenter=new SubmitRepairePresenter(this);

        // Starts the address load; the reply arrives in getUserAddressSuccessed, which fills
        // public_address.
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.icon_back, R.id.baoxiu_type, R.id.baoxiu_project, R.id.call_phone, R.id.submit_repaire_btn, R.id.public_address, R.id.repaire_contact})
    public void onViewClicked(View view) {
        // Handles every click that the binding class forwards; the seven ids match the @OnClick
        // list.
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.baoxiu_type:
                // Fetches the types on each click, so the list is always current; the dialog opens
                // only when getBaoxiuTypeSuccessed runs.
                baoxiuTypePresenter.getBaoxiuTypeList("emergency");
                break;
            case R.id.baoxiu_project:
                // Projects are loaded per type, so a type must be chosen first.
                if(TextUtils.isEmpty(parentId)){
                    showToast("请先选择报修类别！");
                    return;
                }
                baoxiuProjectPresenter.getBaoxiuProjectList(parentId);
                break;
            case R.id.call_phone:
                MyFunc.callPhone(this, getString(R.string.mobile_repaire));
                break;
            case R.id.public_address:
                // Request code 1 sends the chosen address back to the matching branch of
                // onActivityResult.
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("ADDRESS_LIST_TYPE", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.repaire_contact:
                Intent intent2 = new Intent(this, ContactInfoEditActiity.class);
                // Prefills the editor with the current name and phone; the -1 limit keeps trailing
                // empty parts, so "Ann," gives ["Ann", ""], while text with no comma has no part 1
                // to read.
                if (!TextUtils.isEmpty(repaire_contact.getSelectContent())) {
                    String[] split = repaire_contact.getSelectContent().split(",", -1);
                    intent2.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_NAME", split[0]);
                    intent2.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_MOBILE", split[1]);
                }

                // Request code 2 sends the edited contact back to onActivityResult.
                startActivityForResult(intent2, 2);
                break;
            case R.id.submit_repaire_btn:
                // Images are sent before the order because the order carries the image name that
                // the upload returns; submit() then runs from uploadPicSuccessed.
                getImgeList();
                if ( imageFilePathList==null ||  imageFilePathList.size() == 0) {
                    submit();
                }else
                uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(imageFilePathList));

                break;

        }
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

    }

    /**
     * Action sheet choice: index 1 opens the system gallery with request code 0, and index 0 opens
     * the camera.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (index == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 0);
        } else if (index == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 有可处理拍照的应用时才启动
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Sorts results by request code: the picker, the address list (1) and the contact editor (2).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> strings = StringUtils.getPathList(selectList);
            mAdapter.addData(strings);
        } else if (requestCode == 1) {//地址选择回调
            if (resultCode == RESULT_OK) {
                // Expects an AddressEntity under this extra key; setAddress does nothing when it
                // is null.
                AddressEntity extra = (AddressEntity) data.getSerializableExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_ADDRESS");
                setAddress(extra);
            }
        } else if (requestCode == 2) {//联系人回调
            if (resultCode == RESULT_OK) {
                // The returned text replaces the contact as it is, so it must keep the
                // "name,phone" form that submit() splits.
                String extra = data.getStringExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT");
                repaire_contact.setSelectContent(extra);

            }
        }


    }

    @Override
    public void onDisplay() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    /**
     * Both choices open PictureSelector for a single image and return through
     * PictureConfig.CHOOSE_REQUEST; compression at quality 60 applies only to images of 100 KB or
     * more.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {

        @Override
        public void takePhoto() {
            //单独拍照
            PictureSelector.create(EmergencyRepareActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(PictureConfig.SINGLE)// 单选
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(false)// 是否可预览图片
                    .isPreviewVideo(false)// 是否可预览视频
                    .isCamera(false)// 是否显示拍照按钮
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)// 是否压缩
                    .compressQuality(60)// 图片压缩后输出质量 0~ 100
                    .glideOverride(160, 160)// int glide 加载宽高
                    .withAspectRatio(1, 1)// int 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框
                    .showCropGrid(true)// 是否显示裁剪矩形网格
                    .isOpenClickSound(false)// 是否开启点击声音
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);


        }

        // Gallery variant of takePhoto; isSingleDirectReturn closes the gallery as soon as one
        // image is tapped, because selection mode is SINGLE.
        @Override
        public void selectPic() {
            PictureSelector.create(EmergencyRepareActivity.this)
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
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(60)// 图片压缩后输出质量 0~ 100
                    .glideOverride(160, 160)// int glide 加载宽高
                    .withAspectRatio(1, 1)// int 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * Maps each adapter path to a File in the same order; an empty adapter gives an empty list,
     * which makes the submit click skip the upload.
     */
    private void getImgeList(){
        imageFilePathList=new ArrayList<>();
        List<String> data = mAdapter.getData();
        for (String imgTest:data){
            imageFilePathList.add(new File(imgTest));
        }

    }
    /**
     * Stores the image name from the server, then sends the order, so the order always carries the
     * name of this upload.
     */
    @Override
    public void uploadPicSuccessed(EmptyResult result) {
     imgNameParam=result.getInfoMap().getImg_name();
        submit();
    }

    //图片名字
    private String imgNameParam = "";

    /**
     * Shared by all the implemented view contracts, so any presenter error is shown as a toast.
     */
    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }
    private void test(){
        new Thread(new Runnable() {

            @Override
            public void run() {
                for (int i=0;i<imageFilePathList.size();i++){
                    Log.i("上传", "run: "+imageFilePathList.get(i).getName());

                }
                UpLoadUtil.uploadPhotoList(EmergencyRepareActivity.this,imageFilePathList,"http://app.example/wisdom3/order/ws/v1.0/upload_complain_pic.do",new UploadImageCallback() {
                    @Override
                    public void uploadSuccess(String obj) {
                        Log.v("上传",obj);
                        showToast("上传成功！");
                    }

                    @Override
                    public void uploadFalied(String errorMsg) {
                        showToast("上传图片失败，请重试");
                    }
                });
            }
        }).start();
    }

    /**
     * The list is stored before the dialog is built so that getParentid, called on selection,
     * searches this same list.
     */
    @Override
    public void getBaoxiuTypeSuccessed(List<BaoxiuTypeEntity> baoxiuTypeEntities) {
        this.baoxiuTypeEntities=baoxiuTypeEntities;
        Log.v(TAG, "baoxiuTypeEntities.size===" + baoxiuTypeEntities.size());
        baoxiuSelectDialog = new SelectDialog(this, getBaoxiuTypeNameList(baoxiuTypeEntities)
        );
        baoxiuSelectDialog.setCanceledOnTouchOutside(true);
        baoxiuSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String result) {
                baoxiu_type.setSelectContent(result);
                // The row's tag and parentId hold the id matched by name, and -1 when no entry
                // matches.
                baoxiu_type.setTag(getParentid(result));
                // String.valueOf(-1) is "-1", not empty, so an unmatched name still passes the
                // check in the project branch.
                parentId=String.valueOf(getParentid(result));

            }
        });
        baoxiuSelectDialog.show();
    }
    /**
     * Keeps the entity order, so the dialog's entries follow the server's order.
     */
    private List<String> getBaoxiuTypeNameList(List<BaoxiuTypeEntity> baoxiuTypeEntities){
        List<String> result=new ArrayList<>();
        for (BaoxiuTypeEntity baoxiuTypeEntity:baoxiuTypeEntities){
            result.add(baoxiuTypeEntity.getName());
        }
        return result;
    }
    /**
     * Same mapping as getBaoxiuTypeNameList, for project entities.
     */
    private List<String> getBaoxiuProjgetNameList(List<BaoxiuProjectEntity> projectEntityList){
        List<String> projectNameList=new ArrayList<>();
        for (BaoxiuProjectEntity entity:projectEntityList){

            projectNameList.add(entity.getName());
        }
        return projectNameList;
    }

    /**
     * Choosing a project only sets the row's text; submit() sends that text and no project id.
     */
    @Override
    public void getBaoxiuProjectSuccessed(List<BaoxiuProjectEntity> baoxiuProjectEntities) {
        Log.v(TAG, "baoxiuProjectEntities.size===" + baoxiuProjectEntities.size());

        this.projectEntityList=baoxiuProjectEntities;
        baoxiuProjectSelectDialog = new SelectDialog(this, getBaoxiuProjgetNameList(projectEntityList)
        );
        baoxiuProjectSelectDialog.setCanceledOnTouchOutside(true);
        baoxiuProjectSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String result) {
                baoxiu_project.setSelectContent(result);

            }
        });
        baoxiuProjectSelectDialog.show();

    }
    /**
     * Returns the id of the first entity whose name equals the given text, e.g. two entries named
     * "Water" give the first one's id; -1 if none match or the list is empty.
     */
    private int getParentid(String name){
        for (BaoxiuTypeEntity entity:baoxiuTypeEntities){
            if (TextUtils.equals(name,entity.getName())){
                return entity.getId();
            }
        }
        return -1;
    }

    /**
     * Keeps the list and shows its default entry; when there is no default, the address field
     * stays as it is.
     */
    @Override
    public void getUserAddressSuccessed(List<AddressEntity> addresses) {
        addressEntities=addresses;
        setAddress(getDefaultAddress());

    }

    /**
     * A null entity leaves the field unchanged, which covers both a missing default and an empty
     * picker result.
     */
    private void setAddress(AddressEntity addressEntity){
        if (addressEntity!=null){
            public_address.setSelectContent(addressEntity.getDetail());

        }
    }
    /**
     * First entity with is_default equal to 1, or null when none is marked or the list is empty.
     */
    private AddressEntity getDefaultAddress(){
        for (AddressEntity entity:addressEntities){
            if (entity.getIs_default()==1){
                return entity;
            }
        }
        return null;
    }

    /**
     * The order number is set after show(); dismissing the dialog in any way finishes the
     * activity.
     */
    @Override
    public void submitRepaireSuccessed(EmptyResult result) {
        SuccessedDialog successedDialog=new SuccessedDialog(this);
        successedDialog.show();
        successedDialog.setOrderSN(result.getInfoMap().getOrder_sn());
        successedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EmergencyRepareActivity.this.finish();
            }
        });
    }



    /**
     * Builds the order from the rows' current texts; e.g. the contact "Ann, 123" splits into name
     * "Ann" and phone " 123", which trim turns into "123".
     */
    private void submit(){
        String contact = repaire_contact.getSelectContent();
        String[] split = contact.split(",", -1);
        submitRepairePresenter.submitRepaire(userInfo.getUser_id(),
                split[0],
                split[1].trim(),
                public_address.getSelectContent(),
                "emergency",
                baoxiu_project.getSelectContent(),
                baoxiu_type.getSelectContent(),
                baoxiu_dec.getText().toString(),
                imgNameParam,
                "");
    }
}
