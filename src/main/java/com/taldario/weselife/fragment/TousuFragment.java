/*
 * Collects a tousu form (address, type, contact, description and pictures) and sends it through
 * TousuPresenter. On view creation it reads the stored user, fills the contact row with nickname
 * and phone, and loads addresses to preselect the default one. The address and contact rows open
 * other activities whose results return through onActivityResult. The type row fetches types and
 * shows a selection dialog, and the add-picture tile opens a camera or gallery picker. Submitting
 * with pictures first uploads them and only then sends the form with the returned image name;
 * without pictures the form is sent at once.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.taldario.weselife.entity.AddressEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.TousuTypeEntity;
import com.taldario.weselife.entity.TypeResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.TousuContract;
import com.taldario.weselife.mvp.contract.TypeContract;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.mvp.contract.UserAddressContract;
import com.taldario.weselife.mvp.presenter.TousuPresenter;
import com.taldario.weselife.mvp.presenter.TypePresenter;
import com.taldario.weselife.mvp.presenter.UploadPicPresenter;
import com.taldario.weselife.mvp.presenter.UserAddressPresenter;
import com.taldario.weselife.utils.FullyGridLayoutManager;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.StringUtils;
import com.taldario.weselife.views.PickPictureDialog;
import com.taldario.weselife.views.SelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.TipsDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TousuFragment extends Fragment implements UserAddressContract.UserAddressView, TypeContract.TypeView,
        TousuContract.TousuView, UploadPicContract.UploadPicView {
    @BindView(R.id.call_phone)
    TextView call_phone;
    @BindView(R.id.tousu_address)
    SelectItemView tousu_address;
    @BindView(R.id.tousu_type)
    SelectItemView tousu_type;
    @BindView(R.id.tousu_contact)
    SelectItemView tousu_contact;
    @BindView(R.id.tousu_dec)
    EditText tousu_dec;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private int currentSelector;
    private int currentCheckImage;
    @BindView(R.id.v_image_content)
    LinearLayout v_image_content;

    private GridImageAdapter mAdapter;
    /**
     * Rebuilt from the adapter's paths on each submit click; whether it is empty decides if an
     * upload comes before the submission.
     */
    private List<File> imageFilePathList;
    private List<AddressEntity> addressEntities = new ArrayList<>();
    private UserAddressPresenter userAddressPresenter;
    private TypePresenter typePresenter;
    /**
     * Complain type code sent with the form; stays -1 until a type is picked, and getParentid also
     * yields -1 when no description matches.
     */
    private int typeId = -1;
    private List<TousuTypeEntity> tousuTypeEntitList = new ArrayList<>();
    private SelectDialog tousuSelectDialog;
    private TousuPresenter tousuPresenter;
    private UploadPicPresenter uploadPicPresenter;
    private UserInfo userInfo;
    /**
     * Image name returned by the upload; it stays at its initial value when the form is submitted
     * without pictures.
     */
    private String imgNameParam = "";
    private static final String TAG = "TousuFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tousu, container, false);
    }

    @OnClick({R.id.call_phone, R.id.submit_tousu_btn,R.id.tousu_address,R.id.tousu_contact,R.id.tousu_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call_phone:
                // Dials the number currently shown in the call_phone text view through
                // MyFunc.callPhone.
                MyFunc.callPhone(getActivity(), call_phone.getText().toString());
                break;
            case R.id.submit_tousu_btn:
                // Upload and submit are chained: with pictures, submitTousu runs only from
                // uploadPicSuccessed, so the returned image name can be included.
                getImgeList();
                if (imageFilePathList == null || imageFilePathList.size() == 0) {
                    submitTousu();
                } else {
                    // All picked files go through MyFunc.filesToMultipartBodyParts and are sent in
                    // a single upload call.
                    uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(imageFilePathList));
                }
                break;
            case R.id.tousu_address:
                Intent addressIntent = new Intent(getActivity(), AddressListActivity.class);
                // The extra value 1 is passed to AddressListActivity, and request code 1 is
                // matched in onActivityResult to read the chosen address.
                addressIntent.putExtra("ADDRESS_LIST_TYPE", 1);
                startActivityForResult(addressIntent, 1);
                break;
                case R.id.tousu_contact:
                    Intent contactIntent=new Intent(getActivity(), ContactInfoEditActiity.class);
                    if(!TextUtils.isEmpty(tousu_contact.getSelectContent())){
                        // The contact text has the form name,phone as set in onViewCreated; split
                        // with limit -1 keeps empty parts, so "a," yields ["a", ""], and data[1]
                        // requires at least one comma.
                        String[] data=tousu_contact.getSelectContent().split(",",-1);
                        contactIntent.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_NAME",data[0]);
                        contactIntent.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_MOBILE",data[1]);
                    }
                    startActivityForResult(contactIntent,2);
                    break;
                    case R.id.tousu_type:
                        // Types are fetched on every tap; the dialog is built and shown in
                        // getTypeSuccessed.
                        typePresenter.getType();
                        break;
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Assumes a user has been stored as JSON under SP_USER; userInfo is used below without a
        // null check.
        String userDataJson = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(userDataJson, new TypeToken<UserInfo>() {
        }.getType());
        // Four columns with 8 dp spacing between picture tiles.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getActivity(), 8), false));
        mAdapter = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                PickPictureDialog dialog = new PickPictureDialog(getActivity());
                dialog.setOnPickPictureclickLitener(pickPictureclickLitener);
                dialog.show();
            }
        });
        // The adapter is limited to 9 pictures through setSelectMax, while each picker call below
        // asks for one image.
        mAdapter.setSelectMax(9);
        recycler.setAdapter(mAdapter);
        tousu_contact.setSelectContent(userInfo.getNickname()+","+userInfo.getUser_phone());
        userAddressPresenter = new UserAddressPresenter(this);
        typePresenter = new TypePresenter(this);
        tousuPresenter = new TousuPresenter(this);
        // Loads the user's addresses so getUserAddressSuccessed can preselect the default one.
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
        uploadPicPresenter = new UploadPicPresenter(this);
    }

    @Override
    public void getUserAddressSuccessed(List<AddressEntity> addressEntityList) {
        // Replaces the list; when no entry has is_default equal to 1, getDefaultAddress returns
        // null and the address row keeps its current content.
        this.addressEntities = addressEntityList;
        setAddress(getDefaultAddress());
    }

    @Override
    public void getTypeSuccessed(TypeResult typeResult) {
        Log.v(TAG,"投诉：==="+typeResult.getComplain_list().getResultList().size()+
                "\n" +
                "维修====="+typeResult.getRepair_list().getResultList().size());
        // Only the complain list feeds the dialog; the repair list is only logged by its size.
        tousuTypeEntitList = typeResult.getComplain_list().getResultList();
        tousuSelectDialog = new SelectDialog(getActivity(), getTypeNameList(tousuTypeEntitList));
        tousuSelectDialog.setCanceledOnTouchOutside(true);
        tousuSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String content) {
                tousu_type.setSelectContent(content);
                // Maps the chosen description back to its code by the first match in
                // tousuTypeEntitList, so duplicate descriptions resolve to the earliest entry.
                typeId = getParentid(content);
            }
        });
        tousuSelectDialog.show();
    }

    /**
     * Loading, finish and error callbacks from all four presenters go to the host, which must be a
     * BaseActivity.
     */
    @Override
    public void onLoading() {
        ((BaseActivity)getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((BaseActivity)getActivity()).hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        ((BaseActivity)getActivity()).showToast(message);
    }

    private AddressEntity getDefaultAddress() {
        AddressEntity defaultAddressEntity = null;
        for (AddressEntity addressEntity : addressEntities) {
            if (addressEntity.getIs_default() == 1) {
                defaultAddressEntity = addressEntity;
                break;
            }
        }
        return defaultAddressEntity;
    }

    private void setAddress(AddressEntity addressEntity) {
        // A null address, as when no default exists, leaves the row unchanged.
        if (addressEntity != null) {
            tousu_address.setSelectContent(addressEntity.getDetail());
        }
    }

    private int getParentid(String type) {
        int result = -1;
        for (TousuTypeEntity typeEntity : tousuTypeEntitList) {
            if (TextUtils.equals(type, typeEntity.getComplain_type_desc())) {
                result = typeEntity.getComplain_type();
                break;
            }
        }
        return result;
    }

    /**
     * Keeps the order of the type list, so the dialog shows descriptions in the same order as the
     * list.
     */
    private List<String> getTypeNameList(List<TousuTypeEntity> tousuTypeEntities) {
        List<String> result = new ArrayList<>();
        for (TousuTypeEntity tousuTypeEntity : tousuTypeEntities) {
            result.add(tousuTypeEntity.getComplain_type_desc());
        }
        return result;
    }

    @Override
    public void tousuSuccessed(EmptyResult emptyResult) {
        // The dialog is shown before its title and content are set; the content includes the order
        // number from the result's info map.
        TipsDialog dialog=new TipsDialog(getActivity());
        dialog.show();
        dialog.setTipTitle("投诉提交成功");
        dialog.setContent("投诉单号:"+emptyResult.getInfoMap().getOrder_sn()+
        "\n您的投诉已经提交成功，处理进度及状态可在\"我的\"投诉记录里查询");
        // Closing the success dialog finishes the host activity, which ends the form.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v(TAG,"onActivityResult");
        // Camera and gallery results both come back under CHOOSE_REQUEST, and their paths are
        // appended to the picture grid.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<String> urlList = StringUtils.getPathList(PictureSelector.obtainMultipleResult(data));
            mAdapter.addData(urlList);
        }else if(requestCode==1){
            // Request codes 1 and 2 match the address and contact launches in onViewClicked; a
            // result that is not RESULT_OK leaves the row unchanged.
            if(resultCode== Activity.RESULT_OK){
               AddressEntity addressEntity=(AddressEntity)data.getSerializableExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_ADDRESS");
               setAddress(addressEntity);
            }
        }else if(requestCode==2){
            if(resultCode== Activity.RESULT_OK){
                String contact=data.getStringExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT");
                tousu_contact.setSelectContent(contact);
            }
        }
    }

    private void submitTousu(){
        // Uses the same name,phone split as onViewClicked, so contact[1] needs a comma in the
        // content; typeId is sent as text, for example "-1" when no type was chosen.
        String[] contact=tousu_contact.getSelectContent().split(",",-1);
        tousuPresenter.tousu(userInfo.getUser_id(),contact[0],contact[1],
                tousu_address.getSelectContent(),String.valueOf(typeId),tousu_dec.getText().toString(),imgNameParam);
    }

    @Override
    public void uploadPicSuccessed(EmptyResult emptyResult) {
        // Stores the image name from the upload result so the form carries it, then submits.
        imgNameParam=emptyResult.getInfoMap().getImg_name();
        submitTousu();
    }

    private void getImgeList() {
        // Builds a fresh list on each call, one File per path currently in the adapter, so
        // pictures removed from the grid are not uploaded.
        imageFilePathList = new ArrayList<>();
        for (String path : mAdapter.getData()) {
            imageFilePathList.add(new File(path));
        }
    }

    /**
     * 选图弹窗回调：拍照或从相册选择一张图片
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            // Opens the camera for a single image, with compression at quality 60 and cropping
            // turned off; the result arrives in onActivityResult under CHOOSE_REQUEST.
            PictureSelector.create(TousuFragment.this)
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
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void selectPic() {
            // Same settings as takePhoto but from the gallery, with isSingleDirectReturn set so
            // the one picked image returns right after selection.
            PictureSelector.create(TousuFragment.this)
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

        // Cancelling the dialog does nothing, and no picture is added.
        @Override
        public void cancel() {

        }
    };
}
