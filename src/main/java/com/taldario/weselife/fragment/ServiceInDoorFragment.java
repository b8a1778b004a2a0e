/*
 * Collects an in-home repair request: the user picks a repair category, a project within that
 * category, a service address and a contact, writes a description, and attaches pictures before
 * submitting. On view creation the stored user record is read from shared preferences, the contact
 * line is prefilled as "nickname,phone", and the user's addresses are requested so that the
 * default one can be shown. Category and project lists are fetched on demand by presenters, and
 * their success callbacks open selection dialogs. Choosing a category stores its id in parentId,
 * and the project tap needs that id. Submitting first uploads any attached pictures, and submit()
 * then sends the request, either directly or from uploadPicSuccessed.
 */
package com.taldario.weselife.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.AddressListActivity;
import com.taldario.weselife.activity.ContactInfoEditActiity;
import com.taldario.weselife.adapter.GridImageAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.base.BaseFragment;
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
import com.taldario.weselife.views.ActionSheet;
import com.taldario.weselife.views.PickPictureDialog;
import com.taldario.weselife.views.SelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.SuccessedDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
 * Each implemented view interface is the callback target of the matching presenter built in
 * onViewCreated, so the results of every network call come back to methods on this fragment.
 */
public class ServiceInDoorFragment extends BaseFragment implements
        ActionSheet.ActionSheetListener,UploadPicContract.UploadPicView,BaoxiuTypeContract.BaoxiuTypeView,
        BaoxiuProjectContract.BaoxiuProjectView,UserAddressContract.UserAddressView,
        SubmitRepaireContract.SubmitRepaireView{

    @BindView(R.id.recycler)
    RecyclerView recycler;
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
     * Id of the chosen category as a string, set only by the category dialog. While it is null or
     * empty, tapping the project field shows a toast instead of loading projects.
     */
    private String parentId;
    /**
     * Rebuilt from the adapter's paths on every submit tap; null or empty means the upload step is
     * skipped.
     */
    List<File> imageFilePathList;

    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int IMAGE_REQUEST_CODE = 0;
    private int currentSelector;

    private GridImageAdapter mAdapter;

    private int currentCheckImage;
    // 上传图片
    private UploadPicPresenter uploadPicPresenter;
    private BaoxiuTypePresenter baoxiuTypePresenter;
    private BaoxiuProjectPresenter baoxiuProjectPresenter;
    private UserAddressPresenter userAddressPresenter;
    private SubmitRepairePresenter submitRepairePresenter;

    /**
     * Parsed in onViewCreated and read for the contact prefill, the address request and submit.
     */
    private UserInfo userInfo;
    /**
     * Starts empty and is replaced by each category response; getParentid searches whatever list
     * arrived last.
     */
    private List<BaoxiuTypeEntity> baoxiuTypeEntities = new ArrayList<>();
    /**
     * Null until the first project response arrives.
     */
    private List<BaoxiuProjectEntity> projectEntityList;
    private List<AddressEntity> addressEntities = new ArrayList<>();

    private SelectDialog baoxiuSelectDialog;
    private SelectDialog baoxiuProjectSelectDialog;

    /**
     * Image name returned by the upload call and sent with the request; stays "" when no picture
     * was attached.
     */
    private String imgNameParam="";
    private static final String TAG="ServiceInDoorFragment";
    public ServiceInDoorFragment() {
    }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		 // 布局
		return inflater.inflate(R.layout.fragment_private_repaire_service, container, false);
	}

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 使用注解框架
        ButterKnife.bind(this, view);

        // JSON of the logged-in user saved under the "SP_USER" key, turned into a UserInfo by
        // Gson.
        String userJson = SharepreferUtil.getString(getActivity(),"SP_USER");
        userInfo  =new Gson().fromJson(userJson,new TypeToken<UserInfo>(){}.getType());

        // 初始化图片列表
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),
                4, GridLayoutManager.VERTICAL, false);
        // Four columns per row, matching the span count of the decoration on the next line.
        recycler.setLayoutManager(manager);
        // 8 dp between cells; the false argument leaves no spacing along the outer edges of the
        // grid.
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getActivity(), 8), false));
        // Tapping the add tile opens a dialog whose camera and gallery choices are handled by
        // pickPictureclickLitener.
        mAdapter = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PickPictureDialog dialog=new PickPictureDialog(getActivity());
                dialog.setOnPickPictureclickLitener(pickPictureclickLitener);
                dialog.show();
            }
        });

        // The grid is limited to 3 pictures.
        mAdapter.setSelectMax(3);

        recycler.setAdapter(mAdapter);
        // The "name,phone" format matters, because onViewClicked and submit split this text on the
        // comma, e.g. "Ana,5550100" gives name "Ana" and phone "5550100".
        repaire_contact.setSelectContent(userInfo.getNickname()+","+userInfo.getUser_phone());

        // The presenters are created after binding and before any click can reach them, and each
        // reports back to this fragment.
        uploadPicPresenter=new UploadPicPresenter(this);
        baoxiuTypePresenter=new BaoxiuTypePresenter(this);
        baoxiuProjectPresenter=new BaoxiuProjectPresenter(this);
        userAddressPresenter=new UserAddressPresenter(this);
        submitRepairePresenter=new SubmitRepairePresenter(this);

        // The reply arrives in getUserAddressSuccessed, which shows the default address.
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
    }


    /**
     * Both picker choices start PictureSelector with request code 188, so onActivityResult adds
     * the chosen path to the grid.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener= new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            // Camera capture of a single image with cropping off; the result is compressed at
            // quality 60, and images under 100 KB are left uncompressed.
            PictureSelector.create(ServiceInDoorFragment.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度则对换宽高
                    .selectionMode(PictureConfig.SINGLE)// 单选
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isCamera(false)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(60)
                    .glideOverride(160, 160)// 长宽
                    .withAspectRatio(1, 1)// 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(188);
        }

        // Same settings as the camera branch; isSingleDirectReturn returns as soon as one image is
        // tapped, with no confirm step.
        @Override
        public void selectPic() {
            // 相册
            PictureSelector.create(ServiceInDoorFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)// 最大图片选择数量
                    .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度则对换宽高
                    .selectionMode(PictureConfig.SINGLE)// 单选
                    .isSingleDirectReturn(true)
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .isCamera(false)
                    .isEnableCrop(false)
                    .isCompress(true)
                    .compressQuality(60)
                    .glideOverride(160, 160)// 长宽
                    .withAspectRatio(1, 1)// 裁剪比例
                    .hideBottomControls(true)// 是否隐藏uCrop工具栏
                    .isGif(false)// 是否显示gif图片
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 是否开启点击声音
                    .cutOutQuality(90)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于多少kb的图片不压缩
                    .forResult(188);
            // 选择，限制1张
        }

        @Override
        public void cancel() {

        }
    };

    @OnClick({R.id.submit_repaire_btn, R.id.call_phone,R.id.baoxiu_project,R.id.baoxiu_type,R.id.public_address,R.id.repaire_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baoxiu_project:
                // The project list depends on the category, so a category must be chosen first.
                if(TextUtils.isEmpty(parentId)){
                    ((BaseActivity)getActivity()).showToast("请先选择报修类别！");
                }else{
                    baoxiuProjectPresenter.getBaoxiuProjectList(parentId);
                }

                break;
            case R.id.baoxiu_type:
                // The category list is fetched again on every tap with the fixed key
                // "private_962121", the same key that submit sends.
                baoxiuTypePresenter.getBaoxiuTypeList("private_962121");
                break;
            case R.id.call_phone:
                MyFunc.callPhone(getActivity(),getString(R.string.mobile_repaire));
            break;

            case R.id.public_address:
                Intent intent =new Intent(getActivity(),AddressListActivity.class);
                intent.putExtra("ADDRESS_LIST_TYPE", 1);
                // Request code 1 is matched in onActivityResult to read the picked address.
                startActivityForResult(intent,1);
            break;

            case R.id.repaire_contact:
                Intent contactIntent =new Intent(getActivity(),ContactInfoEditActiity.class);
                // Passes the current name and phone to the editor. Because split uses limit -1,
                // "Ana," still yields two elements, "Ana" and "".
                if(!TextUtils.isEmpty(repaire_contact.getSelectContent())){
                    String[] tempArray=repaire_contact.getSelectContent().split(",",-1);
                    contactIntent.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_NAME",tempArray[0]);
                    contactIntent.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_MOBILE",tempArray[1]);
                }
                // Request code 2 is matched in onActivityResult to read the edited contact.
                startActivityForResult(contactIntent,2);
                break;
            case R.id.submit_repaire_btn:
                //1、先上传图片
                getImgeList();
                // With no pictures the request goes out at once. Otherwise the upload runs first,
                // and submit is called from uploadPicSuccessed so that imgNameParam is filled
                // before sending.
                if(imageFilePathList==null||imageFilePathList.size()==0){
                    submit();
                }else{
                    uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(imageFilePathList));
                }
                break;
            default:
                break;
        }
    }
	/**
	 * ActionSheet callbacks are implemented with empty bodies.
	 */
	@Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

    }

    @Override
    public void onDisplay() {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

    }

    @Override
    public void onLoading() {
        ((BaseActivity)getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((BaseActivity)getActivity()).hideLoading();
    }

    /**
     * Errors only hide the loading indicator; no message is shown to the user.
     */
    @Override
    public void onErrorMessage(String message) {
        ((BaseActivity)getActivity()).hideLoading();
    }

    /**
     * 根据报修类型名称获取报修类型ID，即parentid
     */
    private int getParentid(String typeName){
        // Returns the id of the first entity whose name equals typeName, or -1 when none matches.
        for(BaoxiuTypeEntity entity:baoxiuTypeEntities){
            if(TextUtils.equals(typeName,entity.getName())){
                return entity.getId();
            }
        }
        return -1;
    }

    /**
     * 获取报修项目列表
     */
    @Override
    public void getBaoxiuProjectSuccessed(List<BaoxiuProjectEntity> projectResults) {
        // Each response builds a new dialog from the returned list and shows it straight away.
        Log.v(TAG,"baoxiuProjectEntities.size==="+projectResults.size());
        this.projectEntityList=projectResults;
        baoxiuProjectSelectDialog=new SelectDialog(getActivity(),getBaoxiuProjgetNameList(projectEntityList));
        baoxiuProjectSelectDialog.setCanceledOnTouchOutside(true);
        baoxiuProjectSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                baoxiu_project.setSelectContent(text);
            }
        });
        baoxiuProjectSelectDialog.show();
    }

    /**
     * 获取报修类型
     */
    @Override
    public void getBaoxiuTypeSuccessed(List<BaoxiuTypeEntity> baoxiuTypeEntities) {
        // Replacing the field here makes getParentid look up the ids from this response.
        this.baoxiuTypeEntities=baoxiuTypeEntities;
        Log.v(TAG,"baoxiuTypeEntities.size==="+baoxiuTypeEntities.size());
        baoxiuSelectDialog=new SelectDialog(getActivity(),getBaoxiuTypeNameList(baoxiuTypeEntities));
        baoxiuSelectDialog.setCanceledOnTouchOutside(true);
        baoxiuSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                baoxiu_type.setSelectContent(text);
                // Tag and parentId come from the same lookup, e.g. a category with id 7 sets tag 7
                // and parentId "7".
                baoxiu_type.setTag(getParentid(text));
                parentId=String.valueOf(getParentid(text));
            }
        });
        baoxiuSelectDialog.show();
    }

    @Override
    public void submitRepaireSuccessed(final EmptyResult emptyResult) {
        SuccessedDialog successedDialog=new SuccessedDialog(getActivity());
        successedDialog.show();
        // The dialog shows the order number from the response, and dismissing it finishes the host
        // activity, which ends the flow.
        successedDialog.setOrderSN(emptyResult.getInfoMap().getOrder_sn());
        successedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void uploadPicSuccessed(EmptyResult imageUrl) {
        // The second step of a submit with pictures: the image name is stored and the request is
        // sent.
        imgNameParam=imageUrl.getInfoMap().getImg_name();
        submit();
    }

    @Override
    public void getUserAddressSuccessed(List<AddressEntity> addressEntities) {
        // 显示默认地址，
        this.addressEntities=addressEntities;
        // The first address flagged as default is shown; when none is flagged, null is passed and
        // the address field keeps its current text.
        AddressEntity defuaultAddress=getDefaultAddress();
        setAddress(defuaultAddress);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v(TAG,"onActivityResult");
        // Picker result for request code 188; the resultCode is not checked, and the selected
        // paths are appended to the grid.
        if (requestCode == 188) {
            // 图片选择结果
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> imageList=StringUtils.getPathList(selectList);
            mAdapter.addData(imageList);
        }else if(requestCode==1){
            // 公共地址
            if (resultCode == Activity.RESULT_OK) {
                // The chosen address arrives as a Serializable extra under the
                // PublicRepareActivity key.
                AddressEntity addressEntity=(AddressEntity) data.getSerializableExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_ADDRESS");
                setAddress(addressEntity);

            }
        }else if(requestCode==2){
            if (resultCode == Activity.RESULT_OK) {
               // The returned text replaces the contact line and is split again by submit, so it
               // is expected to be "name,phone".
               repaire_contact.setSelectContent(data.getStringExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT"));
            }
        }
    }

    /**
     * 显示服务地址
     */
    private void setAddress(AddressEntity addressEntity){
        // A null address leaves the previous text in place.
        if(addressEntity!=null){
            public_address.setSelectContent(addressEntity.getDetail());
        }
    }

    private AddressEntity getDefaultAddress() {

        for (AddressEntity entity : addressEntities) {
            if (entity.getIs_default() == 1) {
                return entity;
            }
        }
        return null;
    }


    /**
     * Names keep the order of the list, so dialog rows line up with the entities.
     */
    private List<String> getBaoxiuTypeNameList(List<BaoxiuTypeEntity> baoxiuTypeEntities){
        List<String> nameList=new ArrayList<>();
        for(BaoxiuTypeEntity entity:baoxiuTypeEntities){
            nameList.add(entity.getName());
        }
        return nameList;
    }
    private List<String> getBaoxiuProjgetNameList(List<BaoxiuProjectEntity> list){
        List<String> nameList=new ArrayList<>();
        for(BaoxiuProjectEntity entity:list){
            nameList.add(entity.getName());
        }
        return nameList;
    }

    private void submit(){
        // Index 0 is sent as the name and index 1 as the phone after trim, so "Ana, 5550100" sends
        // "5550100".
        String[] tempArray=repaire_contact.getSelectContent().split(",",-1);
        
        // The category key is fixed to "private_962121", project and type are sent as their
        // displayed names, and the last argument is an empty string.
        submitRepairePresenter.submitRepaire(userInfo.getUser_id(),tempArray[0],tempArray[1].trim(),
                public_address.getSelectContent(),"private_962121",baoxiu_project.getSelectContent(),
                baoxiu_type.getSelectContent(),  baoxiu_dec.getText().toString(),imgNameParam,"");
    }

    private void getImgeList(){
        // Built fresh each time from the adapter's current paths, so pictures removed from the
        // grid are not uploaded.
        imageFilePathList=new ArrayList<>();
        for(String imageUrl:mAdapter.getData()){
            imageFilePathList.add(new File(imageUrl));
        }
    }
}
