/*
 * Collects a private in-home repair request, submits it, then pays for the resulting order through
 * Alipay or WeChat. The fragment is the view for seven presenters. Choosing a type loads its
 * projects, the address and contact fields are filled from other activities or the stored user,
 * and the time field comes from a three-day slot picker. On submit, any picked images are uploaded
 * first and the returned image name is stored, then the request is sent. The order number in that
 * reply drives the pay-parameter request for the selected pay way, and an Alipay result returns
 * through a Handler that closes the activity on success.
 */
package com.taldario.weselife.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.taldario.weselife.DDApplication;
import com.taldario.weselife.R;
import com.taldario.weselife.activity.AddressListActivity;
import com.taldario.weselife.activity.ContactInfoEditActiity;
import com.taldario.weselife.adapter.GridImageAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.AddressEntity;
import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.entity.BaoxiuProjectEntity;
import com.taldario.weselife.entity.BaoxiuTypeEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.PayResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.entity.WXPayParam;
import com.taldario.weselife.mvp.contract.AliParamContract;
import com.taldario.weselife.mvp.contract.BaoxiuProjectContract;
import com.taldario.weselife.mvp.contract.BaoxiuTypeContract;
import com.taldario.weselife.mvp.contract.SubmitRepaireContract;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.mvp.contract.UserAddressContract;
import com.taldario.weselife.mvp.contract.WXParamContract;
import com.taldario.weselife.mvp.presenter.AliParamPresenter;
import com.taldario.weselife.mvp.presenter.BaoxiuProjectPresenter;
import com.taldario.weselife.mvp.presenter.BaoxiuTypePresenter;
import com.taldario.weselife.mvp.presenter.SubmitRepairePresenter;
import com.taldario.weselife.mvp.presenter.UploadPicPresenter;
import com.taldario.weselife.mvp.presenter.UserAddressPresenter;
import com.taldario.weselife.mvp.presenter.WxParamPresenter;
import com.taldario.weselife.utils.FullyGridLayoutManager;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.StringUtils;
import com.taldario.weselife.views.PickPictureDialog;
import com.taldario.weselife.views.SelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.TimeSelectDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * Each contract callback is called by the matching presenter created in onViewCreated. Several of
 * them chain: a successful upload calls submit, and a successful submit requests pay parameters.
 */
public class HuishenghuoIndoorFragment extends Fragment implements UploadPicContract.UploadPicView, BaoxiuTypeContract.BaoxiuTypeView,
        BaoxiuProjectContract.BaoxiuProjectView, UserAddressContract.UserAddressView, SubmitRepaireContract.SubmitRepaireView, WXParamContract.WXParamView, AliParamContract.AliParamView {

    @BindView(R.id.baoxiu_type)
    SelectItemView baoxiu_type;
    @BindView(R.id.baoxiu_project)
    SelectItemView baoxiu_project;
    @BindView(R.id.public_address)
    SelectItemView public_address;
    @BindView(R.id.repaire_contact)
    SelectItemView repaire_contact;
    @BindView(R.id.want_time)
    SelectItemView want_time;
    @BindView(R.id.baoxiu_dec)
    EditText baoxiu_dec;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.pay_way_zhfubao)
    RelativeLayout pay_way_zhfubao;
    @BindView(R.id.pay_way_wx)
    RelativeLayout pay_way_wx;
    @BindView(R.id.v_image_content)
    LinearLayout v_image_content;


    private UploadPicPresenter uploadPicPresenter;

    private BaoxiuTypePresenter baoxiuTypePresenter;
    private BaoxiuProjectPresenter baoxiuProjectPresenter;
    /**
     * Holds the latest type list from the server. getParentid searches it by name, so it must come
     * from the same load that filled the type dialog.
     */
    private List<BaoxiuTypeEntity> baoxiuTypeEntities = new ArrayList<>();
    /**
     * Keeps the last project load; the project dialog itself receives only the names.
     */
    private List<BaoxiuProjectEntity> projectEntityList;
    private SelectDialog baoxiuSelectDialog,baoxiuProjectSelectDialog;

    private UserAddressPresenter userAddressPresenter;
    private List<AddressEntity> addressEntities = new ArrayList<>();

    private SubmitRepairePresenter submitRepairePresenter;
    private UserInfo userInfo;

    private GridImageAdapter mAdapter;
    /**
     * Rebuilt from the adapter's paths on every submit click; when it is empty, the upload step is
     * skipped.
     */
    List<File> imageFilePathList;

    private static final String TAG = "HuishenghuoIndoor";


    /**
     * Id of the chosen repair type, stored as text and set when a type is picked. While it is null
     * or empty, project clicks are ignored; it becomes "-1" if the picked name was not found.
     */
    private String parentId;

    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int IMAGE_REQUEST_CODE = 0;

    private int currentCheckImage;
    private int currentSelector;
    /**
     * Starts at 0, the Alipay constant, and only switchPayWay changes it. submitRepaireSuccessed
     * reads it to choose the pay channel.
     */
    private int payWay = 0;
    private static final int PAY_WAY_ZHIFUBAO = 0;
    private static final int PAY_WAY_WX = 1;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_repaire_huishenghuo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Assumes a user JSON is stored under SP_USER. userInfo is dereferenced a few lines below
        // without a null check, and its id goes out with every request.
        String userinfoStr = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(userinfoStr, new TypeToken<UserInfo>() {
        }.getType());

        // Lays out the picked images in a four-column grid with 8dp spacing; the adapter's add
        // button opens the camera-or-gallery dialog.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, FullyGridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getActivity(), 8), false));
        mAdapter = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PickPictureDialog pickPictureDialog = new PickPictureDialog(getActivity());
                pickPictureDialog.setOnPickPictureclickLitener(pickPictureclickLitener);
                pickPictureDialog.show();
            }
        });
        // Caps the grid at nine images; each pick adds at most one, because both selectors set
        // maxSelectNum(1).
        mAdapter.setSelectMax(9);

        recycler.setAdapter(mAdapter);


        // Stored as "name,phone" so that the contact click and submit can split it back apart on
        // the comma.
        repaire_contact.setSelectContent(userInfo.getNickname() + "," + userInfo.getUser_phone());

        // Each presenter takes this fragment as its view, so every result comes back through the
        // contract methods implemented below.
        uploadPicPresenter = new UploadPicPresenter(this);
        baoxiuTypePresenter = new BaoxiuTypePresenter(this);
        baoxiuProjectPresenter = new BaoxiuProjectPresenter(this);

        userAddressPresenter = new UserAddressPresenter(this);
        submitRepairePresenter = new SubmitRepairePresenter(this);

        // Loads the address list so getUserAddressSuccessed can show the default one. Selecting
        // Alipay here keeps the highlighted row in step with the payWay default.
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
        switchPayWay(PAY_WAY_ZHIFUBAO);


    }

    /**
     * Both camera and gallery return through onActivityResult with request code 188. Each
     * compresses to quality 60 and skips crop and preview.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            PictureSelector.create(HuishenghuoIndoorFragment.this)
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
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// 比例 16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true)// 隐藏uCrop工具栏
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

        @Override
        public void selectPic() {
            PictureSelector.create(HuishenghuoIndoorFragment.this)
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
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .withAspectRatio(1, 1)// 比例 16:9 3:2 3:4 1:1 可自定义
                    .hideBottomControls(true)// 隐藏uCrop工具栏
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

        @Override
        public void cancel() {

        }
    };

    /**
     * Routes every clickable row of the form. Rows backed by the network only start a presenter
     * request, and their dialog opens later in the success callback.
     */
    @OnClick({R.id.baoxiu_type, R.id.baoxiu_project, R.id.public_address, R.id.repaire_contact,
            R.id.pay_way_wx, R.id.pay_way_zhfubao,
            R.id.want_time, R.id.submit_repaire_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baoxiu_type:
                // The fixed category "private_hsh" is also sent as the repair kind in submit.
                baoxiuTypePresenter.getBaoxiuTypeList("private_hsh");
                break;
            case R.id.baoxiu_project:
                // Projects are listed per type, so this click does nothing until a type has set
                // parentId.
                if (TextUtils.isEmpty(parentId)) return;
                baoxiuProjectPresenter.getBaoxiuProjectList(parentId);
                break;
            case R.id.public_address:
                Intent intent = new Intent(getActivity(), AddressListActivity.class);
                // Request code 1 is handled in onActivityResult, which reads the chosen
                // AddressEntity from the result.
                intent.putExtra("ADDRESS_LIST_TYPE", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.repaire_contact:
                Intent intent2 = new Intent(getActivity(), ContactInfoEditActiity.class);
                if (!TextUtils.isEmpty(repaire_contact.getSelectContent())) {
                    // Limit -1 keeps trailing empty parts, so "name," still gives two elements.
                    // Text without a comma would give one element, and reading contacts[1] would
                    // throw.
                    String[] contacts = repaire_contact.getSelectContent().split(",", -1);
                    intent2.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_NAME", contacts[0]);
                    intent2.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_MOBILE", contacts[1]);
                }
                startActivityForResult(intent2, 2);
                break;
            case R.id.pay_way_zhfubao:
                switchPayWay(PAY_WAY_ZHIFUBAO);
                break;
            case R.id.pay_way_wx:
                switchPayWay(PAY_WAY_WX);
                break;
            case R.id.want_time:
                setTime();
                break;
            case R.id.submit_repaire_btn:
                // With no images the request is sent at once. Otherwise all files go out in one
                // upload, and uploadPicSuccessed calls submit after storing the returned image
                // name.
                getImgeList();
                if (imageFilePathList == null || imageFilePathList.size() == 0) {
                    submit();
                } else {
                    uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(imageFilePathList));
                }
                break;
        }
    }


    /**
     * Clears both rows before selecting one, so for the two known values exactly one row ends up
     * selected. Any other value is stored but selects neither row.
     */
    private void switchPayWay(int payWay) {
        pay_way_zhfubao.setSelected(false);
        pay_way_wx.setSelected(false);
        this.payWay = payWay;
        switch (payWay) {
            case PAY_WAY_WX: {
                pay_way_wx.setSelected(true);
            }
            break;
            case PAY_WAY_ZHIFUBAO: {
                pay_way_zhfubao.setSelected(true);
            }
            break;
        }
    }


    @Override
    public void getBaoxiuProjectSuccessed(List<BaoxiuProjectEntity> baoxiuProjectEntities) {
        Log.v(TAG, "baoxiuProjectEntities.size===" + baoxiuProjectEntities.size());
        projectEntityList = baoxiuProjectEntities;
        // Builds a new dialog on every load, listing entity names in server order. A pick only
        // sets the project text, which submit sends by name.
        baoxiuProjectSelectDialog = new SelectDialog(getActivity(), getBaoxiuProjgetNameList(projectEntityList));
        baoxiuProjectSelectDialog.setCanceledOnTouchOutside(true);
        baoxiuProjectSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String item) {
                baoxiu_project.setSelectContent(item);
            }
        });
        baoxiuProjectSelectDialog.show();
    }

    @Override
    public void getBaoxiuTypeSuccessed(List<BaoxiuTypeEntity> baoxiuTypeEntities) {
        this.baoxiuTypeEntities = baoxiuTypeEntities;
        Log.v(TAG, "baoxiuTypeEntities.size===" + baoxiuTypeEntities.size());

        baoxiuSelectDialog = new SelectDialog(getActivity(), getBaoxiuTypeNameList(baoxiuTypeEntities));
        baoxiuSelectDialog.setCanceledOnTouchOutside(true);
        baoxiuSelectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String item) {
                baoxiu_type.setSelectContent(item);
                // getParentid returns the id of the first type whose name equals the pick, or -1.
                // The tag and parentId both hold it, with parentId as text for the project
                // request.
                baoxiu_type.setTag(getParentid(item));
                parentId = getParentid(item) + "";

            }
        });
        baoxiuSelectDialog.show();
    }


    @Override
    public void submitRepaireSuccessed(EmptyResult emptyResult) {
        // 获取支付参数
        onLoading();
        if (payWay == PAY_WAY_WX) {
            new WxParamPresenter(this).getWxPayParam(userInfo.getUser_id(), emptyResult.getInfoMap().getOrder_sn());
        } else {
            new AliParamPresenter(this).getAliParam(userInfo.getUser_id(), emptyResult.getInfoMap().getOrder_sn());
        }
    }

    //图片上传接口
    @Override
    public void uploadPicSuccessed(EmptyResult emptyResult) {
        // Holds the image name the server assigned. It stays an empty string until an upload
        // succeeds, and submit sends it as it is.
        imgNameParam = emptyResult.getInfoMap().getImg_name();
        submit();
    }

    private String imgNameParam = "";

    @Override
    public void getUserAddressSuccessed(List<AddressEntity> addressEntities) {
        this.addressEntities = addressEntities;
        // Shows the first address marked is_default == 1; if there is none, setAddress leaves the
        // field unchanged.
        AddressEntity addressEntity = getDefaultAddress();
        setAddress(addressEntity);
    }

    @Override
    public void onLoading() {
        ((BaseActivity)getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((BaseActivity)getActivity()).hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        ((BaseActivity)getActivity()).showToast(msg);
    }

    /**
     * Linear search by exact name: duplicate names resolve to the first match, and -1 means no
     * match.
     */
    private int getParentid(String name) {
        for (BaoxiuTypeEntity baoxiuTypeEntity : baoxiuTypeEntities) {
            if (TextUtils.equals(name, baoxiuTypeEntity.getName())) return baoxiuTypeEntity.getId();
        }
        return -1;
    }

    /**
     * A null address, whether there is no default or a result lacks the extra, keeps the current
     * field text.
     */
    private void setAddress(AddressEntity addressEntity) {
        if (addressEntity != null) {
            public_address.setSelectContent(addressEntity.getDetail());
        }
    }

    private AddressEntity getDefaultAddress() {
        for (AddressEntity addressEntity : addressEntities) {
            if (addressEntity.getIs_default() == 1) return addressEntity;
        }
        return null;
    }


    /**
     * Keeps server order, so each dialog row maps back to its entity by name alone.
     */
    private List<String> getBaoxiuTypeNameList(List<BaoxiuTypeEntity> baoxiuTypeEntities) {
        List<String> list = new ArrayList<>();
        for (BaoxiuTypeEntity baoxiuTypeEntity : baoxiuTypeEntities) {
            list.add(baoxiuTypeEntity.getName());
        }
        return list;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v(TAG, "onActivityResult");
        // Code 188 is used by both camera and gallery; the paths of the selected media are
        // appended to the grid.
        if (requestCode == 188) {
            List<String> pathList = StringUtils.getPathList(PictureSelector.obtainMultipleResult(data));
            mAdapter.addData(pathList);
        } else if (requestCode == 1) {
            // Results apply only on RESULT_OK; a cancelled screen keeps the current address or
            // contact.
            if (resultCode == Activity.RESULT_OK) {
                AddressEntity addressEntity = (AddressEntity) data.getSerializableExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_ADDRESS");
                setAddress(addressEntity);
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Replaces the contact text that submit later splits on the comma into name and
                // phone.
                String contact = data.getStringExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT");
                repaire_contact.setSelectContent(contact);
            }
        }

    }


    private List<String> getBaoxiuProjgetNameList(List<BaoxiuProjectEntity> baoxiuProjectEntities) {
        List<String> list = new ArrayList<>();
        for (BaoxiuProjectEntity projectEntity : baoxiuProjectEntities) {
            list.add(projectEntity.getName());
        }
        return list;
    }

    private void submit() {
        // Index 1 requires the contact text to contain a comma. The phone is trimmed but the name
        // is not. Type and project are sent by their display names, and want_time may still be
        // empty if no slot was picked.
        String[] contacts = repaire_contact.getSelectContent().split(",", -1);
        submitRepairePresenter.submitRepaire(userInfo.getUser_id(), contacts[0], contacts[1].trim(), public_address.getSelectContent(),
                "private_hsh", baoxiu_project.getSelectContent(), baoxiu_type.getSelectContent(), baoxiu_dec.getText().toString(),
                imgNameParam, want_time.getSelectContent());

    }

    private List<List<String>> timeList;
    public TimeSelectDialog timeSelectDialog;
    /**
     * Seven ascending thresholds, each 3,600,000 ms (one hour) after the one before and matched
     * index by index with timeStrs. The current time is compared with them to drop slots that have
     * already passed today.
     */
    private long[] timestamps = new long[]{25260000, 28860000, 32460000, 36060000, 39660000, 43260000, 46860000};
    private String[] timeStrs = new String[]{"17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};
    private List<String> mDates = new ArrayList<>();

    /**
     * Builds two parallel lists for TimeSelectDialog: mDates holds three day labels, and timeList
     * holds one slot list per day in the same order.
     */
    private void setTime() {
        timeList = new ArrayList<>();
        mDates.clear();
        // Parsing only hour and minute gives a moment on the epoch date in the default time zone,
        // the same kind of value as the thresholds. If parsing fails, timestamp stays 0 and every
        // slot is offered.
        DateFormat df = new SimpleDateFormat("h:m");
        Date d = new Date();
        int hour = d.getHours();
        int minute = d.getMinutes();
        long timestamp = 0;
        try {
            timestamp = df.parse(hour + ":" + minute).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int startIndex = 0;
        // The thresholds ascend, so startIndex ends as the count of thresholds already passed. A
        // time between timestamps[1] and timestamps[2] gives 2, so today's list starts at "19:00".
        for (int i = 0; i < timestamps.length; i++) {
            if (timestamp > timestamps[i]) {
                startIndex = i + 1;
            }
        }
        boolean flag = false;
        // Past the last threshold no slot is left today. The days then shift to start tomorrow,
        // and the first list is full again instead of empty.
        if (timestamp > timestamps[timestamps.length - 1]) flag = true;
        getDays(flag);
        for (int i = 0; i < 3; i++) {

        }
        if (flag) {
            List<String> list = new ArrayList<>();
            for (int k = 0; k < timeStrs.length; k++) {
                list.add(timeStrs[k]);
            }
            timeList.add(list);
        } else {
            List<String> list = new ArrayList<>();
            for (int k = startIndex; k < timeStrs.length; k++) {
                list.add(timeStrs[k]);
            }
            timeList.add(list);
        }


        // The two remaining days always get all seven slots, which gives three lists to match the
        // three dates.
        for (int j = 0; j < 2; j++) {
            List<String> list = new ArrayList<>();
            for (int k = 0; k < timeStrs.length; k++) {
                list.add(timeStrs[k]);
            }
            timeList.add(list);

        }
        Log.i(TAG, "setTime: timeList = " + timeList.toString());

        timeSelectDialog = new TimeSelectDialog(getActivity(), mDates, timeList);
        timeSelectDialog.setCanceledOnTouchOutside(true);
        timeSelectDialog.setOnDateSelectListener(new TimeSelectDialog.OnDateSelectListener() {
            @Override
            public void onSelect(String date, String time) {
                Log.v("日期", "选择日期==" + date + " " + time);
                // Stores the date, a space, and the slot with seconds appended, so "18:00" becomes
                // "18:00:00".
                want_time.setSelectContent(date + " " + time + ":00");
            }
        });
        timeSelectDialog.show();
    }

    /**
     * Adds three day labels to mDates: today and the next two days, or, when flag is set, the
     * three days after today. The calendar advances in place, so each added day builds on the
     * previous one.
     */
    private void getDays(boolean flag) {
        Date date = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        for (int i = 0; i < 3; i++) {
            if (flag) {
                calendar.add(Calendar.DATE, 1);
                date = calendar.getTime();
                mDates.add(MyFunc.timetoYYMMDD(date.getTime() + ""));
            } else {
                if (i == 0) {
                    mDates.add(MyFunc.timetoYYMMDD(calendar.getTime().getTime() + ""));
                } else {
                    calendar.add(Calendar.DATE, 1);
                    date = calendar.getTime();
                    mDates.add(MyFunc.timetoYYMMDD(date.getTime() + ""));
                }
            }

        }
    }

    /**
     * Turns each adapter path into a File, in grid order, for the multipart upload.
     */
    private void getImgeList() {
        imageFilePathList = new ArrayList<>();
        List<String> filepathList = mAdapter.getData();
        for (String filepath : filepathList) {
            File file = new File(filepath);
            imageFilePathList.add(file);
        }
    }


    @Override
    public void getWxParamSuccessed(WXParamResult wxParamResult) {
        toWeiXinPay(wxParamResult.getPayParam());
    }

    /**
     * Message code that mHandler uses to recognise the Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1001;

    /**
     * payV2 blocks until the Alipay flow returns. It therefore runs on a new thread and posts the
     * result map to mHandler rather than touching views itself.
     */
    private void toAliPay(String param) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(getActivity());
                Map<String, String> result = aliPay.payV2(param, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created without a Looper argument, the Handler binds to the thread that constructs the
     * fragment. Messages from the pay thread are handled there, not on the worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.i("Pay","Pay:"+resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    } else {
                        Toast.makeText(getActivity(), resultInfo, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void toWeiXinPay(WXPayParam payParam) {
        // Copies the server-signed fields into the request; packageValue is the fixed string that
        // WeChat app pay expects.
        PayReq req = new PayReq();
        req.appId = payParam.getAppid();
        req.partnerId = payParam.getPartnerid();
        req.prepayId = payParam.getPrepayid();
        req.nonceStr = payParam.getNoncestr();
        req.timeStamp = payParam.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = payParam.getSign();
        // Creates and registers the API object in the shared DDApplication.api before each
        // request, replacing any earlier instance.
        DDApplication.api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true); // 初始化微信api
        DDApplication.api.registerApp("YOUR_WX_APP_ID"); // 注册app
        DDApplication.api.sendReq(req); //发起请求
    }

    @Override
    public void getAliParamSuccessed(AliPayParam aliPayParam) {
        // Passes the body field, the signed order string from the server, to toAliPay.
        toAliPay(aliPayParam.getBody());
    }
}
