/*
 * Collects the details of a single booking for a service or a repair and submits it as one order.
 * On view creation it reads the user saved as JSON in shared preferences, takes the service node,
 * shop id and service type from the host BookingActivity, and starts loading the user's addresses
 * and the node's child service or repair list. Pickers, dialogs and child activities return
 * through listeners and onActivityResult, and they fill the selection fields that the submit
 * methods later read back. Submitting first uploads any picked images; the returned image name is
 * then sent with the order. A successful order leads either to a payment screen or to a success
 * screen, and both paths finish the host activity.
 */
package com.taldario.weselife.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.AddressListActivity;
import com.taldario.weselife.activity.BookingActivity;
import com.taldario.weselife.activity.BookingSuccessActivity;
import com.taldario.weselife.activity.ContactInfoEditActiity;
import com.taldario.weselife.activity.ServicePayActivity;
import com.taldario.weselife.adapter.GridImageAdapter;
import com.taldario.weselife.base.BaseFragment;
import com.taldario.weselife.entity.AddressEntity;
import com.taldario.weselife.entity.ChildServiceEntity;
import com.taldario.weselife.entity.ChildServiceItemEntity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.RepairChildEntity;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ChildServiceContract;
import com.taldario.weselife.mvp.contract.ServiceSubmitContract;
import com.taldario.weselife.mvp.contract.UploadPicContract;
import com.taldario.weselife.mvp.contract.UserAddressContract;
import com.taldario.weselife.mvp.presenter.ChildServicePresenter;
import com.taldario.weselife.mvp.presenter.ServiceSubmitPresenter;
import com.taldario.weselife.mvp.presenter.UploadPicPresenter;
import com.taldario.weselife.mvp.presenter.UserAddressPresenter;
import com.taldario.weselife.utils.FullyGridLayoutManager;
import com.taldario.weselife.utils.GlideCacheEngine;
import com.taldario.weselife.utils.GlideEngine;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.StringUtils;
import com.taldario.weselife.views.PickPictureDialog;
import com.taldario.weselife.views.RepaireProjectSelectDialog;
import com.taldario.weselife.views.SelectItemView;
import com.taldario.weselife.views.ServiceProjectSelectDialog;
import com.taldario.weselife.views.TimeSelectDialogTwo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters: child service lists, order submission, picture upload and
 * user addresses. It also reads its input from the host, so it must be attached to a
 * BookingActivity, because every loading, toast and setup call casts getActivity() to that class.
 */
public class ServiceBookingOnlineFragment extends BaseFragment implements ChildServiceContract.ChildServiceView, ServiceSubmitContract.ServiceSubmitView, UploadPicContract.UploadPicView, UserAddressContract.UserAddressView {
    @BindView(R.id.booking_address)
    SelectItemView booking_address;
    @BindView(R.id.booking_contract)
    SelectItemView booking_contract;
    @BindView(R.id.exect_time)
    SelectItemView exect_time;
    @BindView(R.id.service_project)
    SelectItemView service_project;
    @BindView(R.id.expect_fee)
    TextView expect_fee;
    @BindView(R.id.select_trouble)
    SelectItemView select_trouble;
    @BindView(R.id.trouble_layout)
    LinearLayout trouble_layout;
    @BindView(R.id.trobule_dec)
    EditText trobule_dec;
    @BindView(R.id.buchong_dec)
    EditText buchong_dec;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Holds the local paths of picked images, with at most 9 set in onViewCreated; getImgeList
     * turns these paths into files for upload.
     */
    private GridImageAdapter mAdapter;
    @BindView(R.id.submit_booking_weixiu)
    TextView submit_booking_weixiu;
    @BindView(R.id.service_pay_layout)
    RelativeLayout service_pay_layout;
    @BindView(R.id.picture_layout)
    LinearLayout picture_layout;

    /**
     * The service node being booked, taken from BookingActivity; its id and name go with every
     * order and select which child list is loaded.
     */
    private ServerChildItemEntity serverChildItemEntity;
    private ServiceSubmitPresenter serviceSubmitPresenter;
    private UserInfo userInfo;
    private TimeSelectDialogTwo timeSelectDialog;
    private String shopId;
    /**
     * Repair items received from the presenter, handed to the repair project dialog when the
     * trouble field is tapped.
     */
    private List<RepairChildEntity> repairChildEntities;
    /**
     * Only the first entry of the loaded child service list is kept; its shop items are what
     * setProjectContent and getSelectList match against mMap.
     */
    private ChildServiceEntity childServiceEntity;
    private ChildServicePresenter childServicePresenter;
    /**
     * Rebuilt from the adapter on each submit tap, so images removed from the grid are not
     * uploaded.
     */
    private List<File> imageFilePathList;
    private UploadPicPresenter uploadPicPresenter;
    /**
     * Starts empty, so an order submitted without images carries an empty image name; it is set
     * only by uploadPicSuccessed.
     */
    private String imgNameParam = "";
    private UserAddressPresenter userAddressPresenter;
    /**
     * Values written into serviceType on a submit tap, so that uploadPicSuccessed knows which
     * submit path to resume after the upload.
     */
    private static final int TYPE_SERVICE = 1;
    private static final int TYPE_REPAIR = 2;
    /**
     * First holds the host's type (0 for the service layout, 1 for the repair layout) for setup
     * and list loading; a submit tap then overwrites it with TYPE_SERVICE or TYPE_REPAIR.
     */
    private int serviceType;
    /**
     * Maps item id to the chosen quantity, as returned by the service project dialog; items with
     * quantity 0 are left out of the order.
     */
    private Map<Integer, Integer> mMap;
    /**
     * Comma-joined item ids and quantities, written only by setProjectContent and sent as the
     * items and items_qty fields of a service order.
     */
    private String itemIds;
    private String itemNums;
    /**
     * The two hour lists offered by the time dialog: 13 slots from 8:00 to 20:00 and 9 slots from
     * 12:00 to 20:00.
     */
    private String[] secondWheelArray = {"8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00"};
    private String[] secondWheelArrayone = {"12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00"};
    /**
     * Date wheel and per-column hour lists for TimeSelectDialogTwo; setTime clears and refills
     * both before each dialog.
     */
    private List<String> mDates = new ArrayList<>();
    private List<List<String>> timeList = new ArrayList<>();
    /**
     * Expected fee sent with a service order and passed to the payment screen; it stays "0" until
     * the project dialog returns an amount.
     */
    private String mPrice = "0";
    protected ArrayList<String> bitmapPathList = new ArrayList<>();
    private int setviceType=1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_booking_online, container, false);
    }

    /**
     * Binding must run before initType, because initType changes the visibility of bound views.
     * The user info must be parsed before the contact field and address request use it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        String SP_USER = SharepreferUtil.getString(getActivity(), "SP_USER");
        userInfo = new Gson().fromJson(SP_USER, new TypeToken<UserInfo>() {
        }.getType());
        // Four columns, with 8dp spacing between cells added by the decoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getActivity(), 8), false));
        // The adapter's add tile opens a dialog that lets the user take a photo or pick one from
        // the gallery.
        mAdapter = new GridImageAdapter(getActivity(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PickPictureDialog pickPictureDialog = new PickPictureDialog(getActivity());
                pickPictureDialog.setOnPickPictureclickLitener(pickPictureclickLitener);
                pickPictureDialog.show();

            }
        });
        mAdapter.setSelectMax(9);
        recycler.setAdapter(mAdapter);
        // Prefills the contact field as "nickname,phone"; the click handler and both submit paths
        // split this text on the comma.
        booking_contract.setSelectContent(userInfo.getNickname() + "," + userInfo.getUser_phone());
        // Sets serverChildItemEntity, shopId and serviceType, which the list request below depends
        // on.
        initType();
        userAddressPresenter = new UserAddressPresenter(this);
        userAddressPresenter.getUserAddressList(userInfo.getUser_id());
        // Shows the host's loading indicator; it is hidden when either child list arrives, since
        // only those callbacks call onFinishloading.
        onLoading();
        serviceSubmitPresenter = new ServiceSubmitPresenter(this);
        childServicePresenter = new ChildServicePresenter(this);
        uploadPicPresenter = new UploadPicPresenter(this);
        // Type 0 loads priced service items for the project dialog; any other type loads repair
        // items for the trouble dialog.
        if (serviceType == 0) {
            childServicePresenter.getChildServiceList(String.valueOf(serverChildItemEntity.getNode_id()));
        } else {
            childServicePresenter.getChildRepaireList(String.valueOf(serverChildItemEntity.getNode_id()));
        }
    }

    /**
     * Camera and gallery both request a single compressed image under request code 188, which
     * onActivityResult maps to adding the path to the grid.
     */
    private PickPictureDialog.OnPickPictureclickLitener pickPictureclickLitener = new PickPictureDialog.OnPickPictureclickLitener() {
        @Override
        public void takePhoto() {
            PictureSelector.create(ServiceBookingOnlineFragment.this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .closeAndroidQChangeWH(true)//如果有裁剪且原比例截图时，这个开关必须true
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(1)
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
                    .isOpenClickSound(false)  //是否开启点击声音
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(188);
        }

        @Override
        public void selectPic() {
            // Same settings as takePhoto but opens the gallery, returning as soon as one image is
            // chosen.
            PictureSelector.create(ServiceBookingOnlineFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(1)
                    .closeAndroidQChangeWH(true)//如果有裁剪且原比例截图时，这个开关必须true
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .selectionMode(1)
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
                    .isOpenClickSound(false)  //是否开启点击声音
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(188);
        }

        @Override
        public void cancel() {

        }
    };

    /**
     * Address and contact open activities for a result (codes 1 and 2); time, trouble and project
     * open dialogs that write straight into their fields; the two submit buttons share the
     * upload-then-submit flow.
     */
    @OnClick({R.id.booking_contract, R.id.booking_address, R.id.submit_booking, R.id.exect_time, R.id.select_trouble, R.id.service_project, R.id.submit_booking_weixiu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.booking_address:
                Intent intent = new Intent(getActivity(), AddressListActivity.class);
                intent.putExtra("ADDRESS_LIST_TYPE", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.booking_contract:
                Intent intentContract = new Intent(getActivity(), ContactInfoEditActiity.class);
                if (!TextUtils.isEmpty(booking_contract.getSelectContent())) {
                    // The limit of -1 keeps trailing empty parts, so "name," still gives two
                    // entries; a text with no comma would give only one, and strings[1] needs the
                    // second.
                    String[] strings = booking_contract.getSelectContent().split(",", -1);
                    intentContract.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_NAME", strings[0]);
                    intentContract.putExtra("com.taldario.weselife.activity.ContactInfoEditActiity.EXTRA_USER_MOBILE", strings[1]);
                }
                startActivityForResult(intentContract, 2);
                break;
            case R.id.exect_time:
                setTime();
                break;
            case R.id.select_trouble:
                RepaireProjectSelectDialog repaireProjectSelectDialog = new RepaireProjectSelectDialog(getActivity(), repairChildEntities);
                repaireProjectSelectDialog.setOnEnsureListenr(new RepaireProjectSelectDialog.OnEnsureListenr() {
                    @Override
                    public void onEnsured(String e) {
                        select_trouble.setSelectContent(e);
                    }
                });
                repaireProjectSelectDialog.show();
                break;
            case R.id.service_project:
                ServiceProjectSelectDialog serviceProjectSelectDialog = new ServiceProjectSelectDialog(getActivity(), childServiceEntity);
                serviceProjectSelectDialog.setOnEnsureListenr(new ServiceProjectSelectDialog.OnEnsureListenr() {
                    @Override
                    public void onEnsured(String money, Map<Integer, Integer> map) {
                        mPrice = money;
                        mMap = map;
                        expect_fee.setText(money + "元");
                        setProjectContent();
                    }
                });
                serviceProjectSelectDialog.show();
                if (serverChildItemEntity != null) {
                    serviceProjectSelectDialog.setProjectName(serverChildItemEntity.getNode_name());
                }
                break;
            // Records the branch before uploading so that uploadPicSuccessed can resume the same
            // submit path; with no images the order goes out at once with the current
            // imgNameParam.
            case R.id.submit_booking:
                serviceType = TYPE_SERVICE;
                getImgeList();
                if (imageFilePathList == null || imageFilePathList.size() == 0) {
                    submitService();
                } else {
                    uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(imageFilePathList));
                }

                break;
            case R.id.submit_booking_weixiu:
                // Repair branch of the same flow, submitting trouble text instead of priced items.
                serviceType = TYPE_REPAIR;
                getImgeList();
                if (imageFilePathList == null || imageFilePathList.size() == 0) {
                    submitRepair();
                } else {
                    uploadPicPresenter.uploadPics(MyFunc.filesToMultipartBodyParts(imageFilePathList));
                }

                break;
        }
    }

    /**
     * Sends a priced service order: mPrice with itemIds and itemNums, and an empty troubles field.
     */
    private void submitService() {
        String[] strings = booking_contract.getSelectContent().split(",", -1);
        submitService(userInfo.getUser_id(), strings[0], strings[1], booking_address.getSelectContent(),
                String.valueOf(serverChildItemEntity.getNode_id()), exect_time.getSelectContent(), serverChildItemEntity.getNode_name(),
                buchong_dec.getText().toString(), shopId, mPrice, itemIds, itemNums, "", imgNameParam);

    }

    /**
     * Sends a repair order with a fixed fee of "0.00", empty item fields and the selected trouble
     * text.
     */
    private void submitRepair() {
        String[] strings = booking_contract.getSelectContent().split(",", -1);
        submitService(userInfo.getUser_id(), strings[0], strings[1], booking_address.getSelectContent(),
                String.valueOf(serverChildItemEntity.getNode_id()), exect_time.getSelectContent(), serverChildItemEntity.getNode_name(),
                buchong_dec.getText().toString(), shopId, "0.00", "", "", select_trouble.getSelectContent(), imgNameParam);
    }

    /**
     * Request codes: 12 is payment, 188 is the picture selector, 1 is address selection and 2 is
     * contact editing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed payment reports RESULT_OK to whatever started the host activity and closes
        // it, ending the booking.
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (requestCode == 188) {
            // The picker result is converted to local paths and appended to the grid without a
            // check of the result code.
            List<String> list = StringUtils.getPathList(PictureSelector.obtainMultipleResult(data));
            mAdapter.addData(list);
        } else if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // The address comes back as a Serializable AddressEntity, and only its detail text
                // is kept for the order.
                AddressEntity selectAddress = (AddressEntity) data.getSerializableExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_ADDRESS");
                booking_address.setSelectContent(selectAddress.getDetail());
            }
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                booking_contract.setSelectContent(data.getStringExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_CONTACT"));
            }
        }


    }

    /**
     * Reads all booking inputs from the host activity, then shows the controls that match the
     * type.
     */
    private void initType() {
        serverChildItemEntity = ((BookingActivity) getActivity()).getServerChildItemEntity();
        shopId = ((BookingActivity) getActivity()).getShopId();
        serviceType = ((BookingActivity) getActivity()).getServiceType();
        // Type 0 shows the project picker and fee row and hides the pictures; type 1 shows the
        // trouble picker, its description, the repair submit button and the pictures. Any other
        // value leaves the layout as inflated.
        if (serviceType == 0) {
            service_project.setVisibility(View.VISIBLE);
            service_pay_layout.setVisibility(View.VISIBLE);
            picture_layout.setVisibility(View.GONE);
        } else if (serviceType == 1) {
            select_trouble.setVisibility(View.VISIBLE);
            submit_booking_weixiu.setVisibility(View.VISIBLE);
            trobule_dec.setVisibility(View.VISIBLE);
            trouble_layout.setVisibility(View.VISIBLE);
            picture_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the data for the date and time dialog anew on each tap, so the dates always count
     * from the current day.
     */
    private void setTime() {
        mDates.clear();
        timeList.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Runs five times and advances the calendar one day before each format, so the wheel lists
        // tomorrow through five days ahead as yyyy-MM-dd.
        for (int i = 1; i < 6; i++) {
            calendar.add(Calendar.DATE, 1);
            String dates = simpleDateFormat.format(calendar.getTime());
            mDates.add(dates);
        }
        List<String> list = new ArrayList<>();
        List<String> listone = new ArrayList<>();
        for (String string : secondWheelArray) {
            list.add(string);
        }
        timeList.add(list);
        for (String string : secondWheelArrayone) {
            listone.add(string);
        }
        timeList.add(listone);
        timeSelectDialog = new TimeSelectDialogTwo(getActivity(), mDates, timeList);
        timeSelectDialog.setCanceledOnTouchOutside(true);
        timeSelectDialog.setOnDateSelectListener(new TimeSelectDialogTwo.OnDateSelectListener() {
            @Override
            public void onSelect(String year, String time) {
                Log.v("日期", "选择日期==" + year + " " + time);
                // Appends seconds to the chosen hour: a chosen date with "9:00" is stored as that
                // date, a space and "9:00:00".
                exect_time.setSelectContent(year + " " + time + ":00");
            }
        });
        timeSelectDialog.show();
    }

    /**
     * An empty list leaves childServiceEntity null, yet the loading indicator is still hidden.
     */
    @Override
    public void getChildServiceListSuccessed(List<ChildServiceEntity> childServiceEntityList) {
        if (childServiceEntityList.size() > 0) {
            childServiceEntity = childServiceEntityList.get(0);
        }
        onFinishloading();
    }

    //获取维修项目
    @Override
    public void getChildRepaireSuccessed(List<RepairChildEntity> childRepairEntityList) {
        // The list is stored as received and is handed to the trouble dialog on the next tap.
        repairChildEntities = childRepairEntityList;
        onFinishloading();
    }

    @Override
    public void onLoading() {
        ((BookingActivity) getActivity()).showLoading("");
    }

    @Override
    public void onFinishloading() {
        ((BookingActivity) getActivity()).hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        ((BookingActivity) getActivity()).showToast(msg);
    }

    /**
     * Builds three parallel comma-separated strings from the chosen items. For item 3 named
     * "Clean" with quantity 2 and item 7 named "Fix" with quantity 1, the strings are
     * "Cleanx2,Fixx1", "3,7" and "2,1".
     */
    private void setProjectContent() {
        String itemName = "";
        itemIds = "";
        itemNums = "";
        List<ChildServiceItemEntity> list = getSelectList();
        for (int i = 0; i < list.size(); i++) {
            // The quantity is looked up by the item id parsed as an Integer, since the map is
            // keyed by int ids.
            itemName = itemName + list.get(i).getItem_name() + "x" + String.valueOf(mMap.get(Integer.valueOf(list.get(i).getItem_id())));
            itemIds = itemIds + list.get(i).getItem_id();
            itemNums = itemNums + String.valueOf(mMap.get(Integer.valueOf(list.get(i).getItem_id())));
            if (i != list.size() - 1) {
                itemName = itemName + ",";
                itemIds = itemIds + ",";
                itemNums = itemNums + ",";
            }
        }
        service_project.setSelectContent(itemName);
    }

    /**
     * Keeps the shop items of the first service entry whose quantity in mMap is not zero, in the
     * order the server listed them.
     */
    private List<ChildServiceItemEntity> getSelectList() {
        List<ChildServiceItemEntity> list = new ArrayList<>();
        List<ChildServiceItemEntity> lists = childServiceEntity.getShop_itemDetails();
        for (ChildServiceItemEntity entity : lists) {
            // Each listed item's id must have an entry in mMap, because the quantity is unboxed
            // with intValue.
            if (mMap.get(Integer.valueOf(entity.getItem_id())).intValue() != 0) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Wraps every path currently in the grid adapter in a File, in display order, for the
     * multipart upload.
     */
    private void getImgeList() {
        imageFilePathList = new ArrayList<>();
        List<String> strings = mAdapter.getData();
        for (String s : strings) {
            File file = new File(s);
            imageFilePathList.add(file);
        }
    }

    /**
     * The server decides whether payment is needed. Paid orders open the payment screen with the
     * order number, the local fee and the server's real price, and wait on request 12.
     */
    @Override
    public void submitServiceOrderSuccessed(EmptyResult emptyResult) {
        if (emptyResult.getInfoMap().isNeed_pay()) {
            Intent intent = new Intent(getActivity(), ServicePayActivity.class);
            intent.putExtra("com.taldario.weselife.activity.PayActivity.EXTRA_OARDER_SN", emptyResult.getInfoMap().getOrder_sn());
            intent.putExtra("com.taldario.weselife.activity.PayActivity.EXTRA_OARDER_MONEY", mPrice);
            intent.putExtra("com.taldario.weselife.activity.PayActivity.EXTRA_OARDER_REAL", emptyResult.getInfoMap().getReal_price());
            startActivityForResult(intent, 12);
        } else {
            // An order that needs no payment shows the success screen with its order number, then
            // closes the host with RESULT_OK.
            Intent intent = new Intent(getActivity(), BookingSuccessActivity.class);
            intent.putExtra("com.taldario.weselife.activity.BookingSuccessActivity.EXTERA_ORDER_SN", emptyResult.getInfoMap().getOrder_sn());
            startActivity(intent);
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Shows the loading indicator and forwards every field to the presenter, adding the app's
     * version name from resources.
     */
    public void submitService(String user_id, String user_name, String user_phone, String address, String class_id,
                              String huitime, String xiangmuname, String remark, String stores, String expect_fee,
                              String items, String items_qty, String troubles, String imgName) {
        onLoading();
        serviceSubmitPresenter.submitServiceOrder(getActivity(), user_id, user_name, user_phone, address, class_id,
                huitime, xiangmuname, remark, stores, expect_fee, items, items_qty, troubles, imgName, getString(R.string.version_name));
    }

    /**
     * Upload completion resumes the submit that was paused for it: TYPE_SERVICE sends a service
     * order, and any other value sends a repair order.
     */
    @Override
    public void uploadPicSuccessed(EmptyResult emptyResult) {
        // The server returns one image name string, which is sent as the imgName field of the
        // order.
        imgNameParam = emptyResult.getInfoMap().getImg_name();
        if (serviceType == TYPE_SERVICE) {
            submitService();
        } else {
            submitRepair();
        }
    }

    //获取用户地址
    @Override
    public void getUserAddressSuccessed(List<AddressEntity> addressEntityList) {
        // Only a default address prefills the field; without one the field keeps its current text
        // until the user picks an address.
        AddressEntity addressEntity = getDefaultAddress(addressEntityList);
        if (addressEntity != null) {
            booking_address.setSelectContent(addressEntity.getDetail());
        }
    }

    /**
     * Returns the first address whose is_default equals 1, or null when none matches or the list
     * is empty.
     */
    private AddressEntity getDefaultAddress(List<AddressEntity> addressEntities) {
        for (AddressEntity addressEntity : addressEntities) {
            if (addressEntity.getIs_default() == 1) {
                return addressEntity;
            }
        }
        return null;
    }
}
