/*
 * Shows one rental listing's details and handles what the viewer does with it. initData requests
 * the house by the id in the launching Intent, and getHouseDetailsSuccess fills a media banner
 * (optional video, photos, optional floor plan), the text fields and the tag, facility and
 * same-community lists. mHouseDetailsEntity stays null until that callback, so most click handlers
 * return early before the details arrive. The bottom bar opens a viewing-booking dialog or a phone
 * dialog, or starts a chain of IM callbacks (signature, login, agent id lookup, friend request)
 * that ends in ChatActivity. A second IM login started in initListener keeps the unread badge
 * current, and the lifecycle overrides pause and release the banner's video player.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.codbking.widget.DatePickerHelper;
import com.codbking.widget.OnSureLisener2;
import com.codbking.widget.bean.DateType;
import com.taldario.weselife.R;
import com.taldario.weselife.adapter.BannerHouseDetailsAdapter;
import com.taldario.weselife.adapter.BannerHouseDetailsAdapter2;
import com.taldario.weselife.adapter.RentHouseAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.dialog.FirstDatePickDialog;
import com.taldario.weselife.entity.BannerEntity;
import com.taldario.weselife.entity.HouseDetailsEntity;
import com.taldario.weselife.entity.TencentIMUserIdEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.indicator.NumIndicator;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.contract.HouseDetailsContract;
import com.taldario.weselife.mvp.contract.TencentIMUserIdContract;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.mvp.presenter.HouseDetailsPresenter;
import com.taldario.weselife.mvp.presenter.TencentIMUserIdPresenter;
import com.taldario.weselife.network.req.BespeakLookHouseReq;
import com.taldario.weselife.tencentim.chat.ChatActivity;
import com.taldario.weselife.tencentim.chat.ChatListActivity;
import com.taldario.weselife.tencentim.thirdpush.HUAWEIHmsMessageService;
import com.taldario.weselife.tencentim.utils.DemoLog;
import com.taldario.weselife.utils.DateUtils;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.ShareUtil;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import dialog.BaseDialog;

import enumerate.HouseType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The three contracts are the callback types for the presenters this activity creates with itself
 * as argument; their results arrive in the success and failed methods below.
 */
public class RentHouseDetailActivity extends BaseActivity implements HouseDetailsContract, ChatListContract, TencentIMUserIdContract {
    private static final String TAG = RentHouseDetailActivity.class.getSimpleName();

    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.houseTypeTv)
    TextView houseTypeTv;
    @BindView(R.id.sameCommunityHouseTv)
    TextView sameCommunityHouseTv;
    @BindView(R.id.orientationsTv)
    TextView orientationsTv;
    @BindView(R.id.areaTv)
    TextView areaTv;
    @BindView(R.id.floorTv)
    TextView floorTv;
    @BindView(R.id.checkInTimeTv)
    TextView checkInTimeTv;
    @BindView(R.id.villageTv)
    TextView villageTv;
    @BindView(R.id.liftTv)
    TextView liftTv;
    @BindView(R.id.propertyTv)
    TextView propertyTv;
    @BindView(R.id.vehiclePlaceTv)
    TextView vehiclePlaceTv;
    @BindView(R.id.vehiclePlacePriceTv)
    TextView vehiclePlacePriceTv;
    @BindView(R.id.otherFurnitureTv)
    TextView otherFurnitureTv;
    @BindView(R.id.villageNameTv)
    TextView villageNameTv;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.configurationRv)
    RecyclerView mConfigurationRv;
    @BindView(R.id.rvTag)
    RecyclerView mRvTag;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.videoTagTv)
    TextView videoTagTv;
    @BindView(R.id.imageTagTv)
    TextView imageTagTv;
    @BindView(R.id.houseTypeTagTv)
    TextView houseTypeTagTv;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.titleV)
    View mTitleV;


    /**
     * Created in initviews and used for the details, booking and chat-signature requests, so those
     * calls need initviews to have run first.
     */
    private HouseDetailsPresenter mPresenter;
    private RentHouseAdapter mRentHouseAdapter;
    private int mHouseId;
    /**
     * Backs the facility grid set up in initConfigurationRv.
     */
    private HireDetailConfigurationAdapter mHireDetailConfigurationAdapter;
    /**
     * Null until getHouseDetailsSuccess; handlers that read it check for null first and do nothing
     * before the details load.
     */
    private HouseDetailsEntity mHouseDetailsEntity;
    /**
     * Kept as a field so bespeakLookHouseSuccess can dismiss the dialog that sent the request;
     * each booking tap replaces it with a new dialog.
     */
    private BaseDialog mLookHouseDialog;
    /**
     * Main banner adapter, null until details load, which is why onPause and onBackPressed check
     * it before pausing or releasing the player.
     */
    private BannerHouseDetailsAdapter mBannerHouseDetailsAdapter;

    /**
     * Parsed from the "SP_USER" JSON in initviews; its user id goes with every request this screen
     * makes.
     */
    private UserInfo userInfo;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_rent_house_details);

        // Fills two index-aligned lists for the date pickers with ten days, tomorrow (i = 1)
        // through ten days ahead (i = 10). One holds the raw yyyy-MM-dd dates and the other the
        // display label of date plus weekday, and FirstDatePickDialog receives both together.
        for (int i = 1; i < 11; i++) {
            fetureOriginalDaysList.add(getFetureOriginalDate(i));
            fetureDaysList.add(getFetureDate(i) + " " + getFetureDateWeek(i));
        }
    }

    @OnClick({R.id.bespokeLookHouseTv, R.id.onlineReferenceTv,
            R.id.callTv, R.id.villageDetailsV, R.id.newsV,
            R.id.videoTagTv, R.id.imageTagTv, R.id.houseTypeTagTv,
            R.id.shareTv, R.id.icon_back})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.bespokeLookHouseTv:
                initLookHouseDialog();
                break;
            case R.id.onlineReferenceTv:
                // Starts the chat chain. The loading indicator stays until the IM login fails, or
                // until the friend request succeeds or fails.
                showLoading("");
                mPresenter.getTencentIMUserSig(userInfo.getUser_id());
                break;
            case R.id.callTv:
                initContactWayDialog();
                break;
            case R.id.villageDetailsV:
                // Opens the community screen only once the details, which carry the village id,
                // have loaded.
                if (mHouseDetailsEntity != null) {
                    Intent intent = new Intent(this, VillageDetailActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("villageId", mHouseDetailsEntity.getVillageId());
                    startActivity(intent);
                }

                break;
            case R.id.newsV:
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            case R.id.videoTagTv:
                // The video, when present, is always banner index 0; when there is no video this
                // tag is hidden in getHouseDetailsSuccess.
                mBanner.setCurrentItem(0);
                videoTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                imageTagTv.setBackground(null);
                houseTypeTagTv.setBackground(null);

                videoTagTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                imageTagTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                houseTypeTagTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));

                break;
            case R.id.imageTagTv:
                if (mHouseDetailsEntity == null) {
                    return;
                }
                // Photos start right after the video slot, so the first photo is index 1 with a
                // video and index 0 without one.
                if (TextUtils.isEmpty(mHouseDetailsEntity.getVideoUrl())) {
                    mBanner.setCurrentItem(0);
                } else {
                    mBanner.setCurrentItem(1);
                }

                videoTagTv.setBackground(null);
                imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                houseTypeTagTv.setBackground(null);

                videoTagTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                imageTagTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                houseTypeTagTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                break;
            case R.id.houseTypeTagTv:
                if (mHouseDetailsEntity == null) {
                    return;
                }
                // The floor plan is the last entry, right after the photos. With a video and 3
                // photos the list is [video, p0, p1, p2, plan], so the plan is at 3 + 1 = 4;
                // without a video it is at 3.
                if (TextUtils.isEmpty(mHouseDetailsEntity.getVideoUrl())) {
                    mBanner.setCurrentItem(mHouseDetailsEntity.getOtherPicList().size());
                } else {
                    mBanner.setCurrentItem(mHouseDetailsEntity.getOtherPicList().size() + 1);
                }
                videoTagTv.setBackground(null);
                imageTagTv.setBackground(null);
                houseTypeTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);

                videoTagTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                imageTagTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                houseTypeTagTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case R.id.shareTv:
                if (mHouseDetailsEntity == null) {
                    return;
                }

                // Glide's submit().get() blocks until the bitmap is ready, so it runs on a worker
                // thread and the share call is posted back to the UI thread.
                new Thread() {
                    @Override
                    public void run() {
                        try {

                            // The first photo, scaled to 100x100, is the share thumbnail. Any
                            // failure, including an empty photo list, lands in the catch, and then
                            // nothing is shared.
                            Bitmap myBitmap = Glide.with(RentHouseDetailActivity.this)
                                    .asBitmap()
                                    .load(mHouseDetailsEntity.getOtherPicList().get(0))
                                    .submit(100, 100).get();

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShareUtil.ShareToMiniWechat(RentHouseDetailActivity.this, mHouseId, "rent", mHouseDetailsEntity, myBitmap);
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }.start();

                break;
            case R.id.icon_back:
                finish();
                break;
        }
    }


    /**
     * 获取userId和sig成功回调
     *
     * @param userSig
     */
    @Override
    public void getTencentIMUserSigSuccess(String userSig) {
        // Second step of the chat chain begun by onlineReferenceTv: logs into IM with the returned
        // signature and, on success, asks for the IM user tied to this house. The error path posts
        // to the UI thread so hideLoading runs there.
        TUIKit.login(userInfo.getUser_id(), userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int code, final String desc) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DemoLog.e(TAG, "登录失败 , errCode = " + code + ", errInfo = " + desc);
                        hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                new TencentIMUserIdPresenter(RentHouseDetailActivity.this).getTencentIMUserId(userInfo.getUser_id(), mHouseId);
            }
        });
    }

    @Override
    public void getTencentIMUserSigFailed(String message) {
    }

    @Override
    public void getTencentIMUserIdSuccess(TencentIMUserIdEntity entity) {
        // Last step of the chat chain. It sends a friend request to the house's IM user, then
        // opens a one-to-one ChatActivity with that user's id, nickname and this house id.
        V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(entity.getUserId());
        v2TIMFriendAddApplication.setAddWording("");
        v2TIMFriendAddApplication.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                // When the friend request fails, loading is hidden and no chat opens.
                hideLoading();
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                DemoLog.i(TAG, "addFriend success ==" + v2TIMFriendOperationResult.getResultCode());
                hideLoading();

                // Both branches build the same ChatInfo and Intent. A nonzero result code is only
                // logged with its info, so the chat opens either way.
                if (v2TIMFriendOperationResult.getResultCode() != 0) {
                    DemoLog.i(TAG, v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1); //会话类型：1.单聊 2.群聊
                    chatInfo.setGroupType(""); //群类型
                    chatInfo.setId(entity.getUserId()); //会话id
                    chatInfo.setChatName(entity.getNickName()); //会话名称

                    Intent intent = new Intent(RentHouseDetailActivity.this, ChatActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                } else {
                    DemoLog.i(TAG, "BaseConstants.ERR_SUCC");
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1); //会话类型：1.单聊 2.群聊
                    chatInfo.setGroupType(""); //群类型
                    chatInfo.setId(entity.getUserId()); //会话id
                    chatInfo.setChatName(entity.getNickName()); //会话名称

                    Intent intent = new Intent(RentHouseDetailActivity.this, ChatActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Parallel lists filled in initLayout; the same index refers to the same day in both.
     */
    private List<String> fetureOriginalDaysList = new ArrayList<>();
    private List<String> fetureDaysList = new ArrayList<>();
    /**
     * The first and second viewing times. Only the pickers' onSure callbacks set them, and the
     * confirm handler's same-day check reads them.
     */
    private Date startData;
    Date endData;

    private void initLookHouseDialog() {

        // One request object per dialog, captured by every listener below. The pickers write the
        // two times into it, and confirm fills the remaining fields.
        BespeakLookHouseReq req = new BespeakLookHouseReq();

        mLookHouseDialog = new BaseDialog(this);
        mLookHouseDialog.contentView(R.layout.dialog_look_house)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();

        TextView firstDateTv = mLookHouseDialog.findViewById(R.id.firstDateTv);
        TextView secondDateTv = mLookHouseDialog.findViewById(R.id.secondDateTv);
        EditText contactWayEt = mLookHouseDialog.findViewById(R.id.contactWayEt);
        EditText nameEt = mLookHouseDialog.findViewById(R.id.nameEt);

        mLookHouseDialog.findViewById(R.id.closeIv)
                .setOnClickListener(view -> {
                    mLookHouseDialog.dismiss();
                });
        mLookHouseDialog.findViewById(R.id.firstDateView)
                .setOnClickListener(view -> {

                    // Each tap builds a fresh picker over the ten days prepared in initLayout.
                    FirstDatePickDialog dialog = new FirstDatePickDialog(this, fetureOriginalDaysList, fetureDaysList);

                    dialog.setType(DateType.TYPE_MDEH);
                    dialog.setMessageFormat("MM-dd HH:ss");
                    dialog.setOnChangeLisener(null);
                    dialog.setOnSureLisener(new OnSureLisener2() {
                        @Override
                        public void onSure(Date date, String data2) {
                            startData = date;
                            req.setFirstTime(date.getTime());
                            firstDateTv.setText(data2);
                        }
                    });

                    dialog.show();
                });

        mLookHouseDialog.findViewById(R.id.secondDateView)
                .setOnClickListener(view -> {
                    FirstDatePickDialog dialog = new FirstDatePickDialog(this, fetureOriginalDaysList, fetureDaysList);

                    dialog.setType(DateType.TYPE_MDEH);
                    dialog.setMessageFormat("MM-dd HH:ss");
                    dialog.setOnChangeLisener(null);
                    dialog.setOnSureLisener(new OnSureLisener2() {
                        @Override
                        public void onSure(Date date, String data2) {
                            endData = date;

                            req.setSecondTime(date.getTime());
                            secondDateTv.setText(data2);
                        }
                    });
                    dialog.show();
                });

        mLookHouseDialog.findViewById(R.id.confirmAppointmentTv)
                .setOnClickListener(view -> {
                    // Checks run in this order: name, contact, first date, second date. The first
                    // empty field shows its toast and stops the submit.
                    if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
                        showToast(getString(R.string.please_input_your_name));
                        return;
                    }
                    if (TextUtils.isEmpty(contactWayEt.getText().toString().trim())) {
                        showToast(getString(R.string.please_input_your_contact_way));
                        return;
                    }
                    if (TextUtils.isEmpty(firstDateTv.getText().toString())) {
                        showToast(getString(R.string.please_select_first_date));
                        return;
                    }
                    if (TextUtils.isEmpty(secondDateTv.getText().toString())) {
                        showToast(getString(R.string.please_select_second_date));
                        return;
                    }

                    // Compares only the year-month-day text, so two picks on the same day are
                    // rejected even at different hours.
                    String stringStartData = DateUtils.getDateToString(startData, DateType.TYPE_YMD.getFormat());
                    String stringEndData = DateUtils.getDateToString(endData, DateType.TYPE_YMD.getFormat());
                    if (stringStartData.equals(stringEndData)) {
                        showToast("首选时间和备选时间不同为同一天");
                        return;
                    }


                    // The remaining fields are filled only after validation passes; the type is
                    // the name of the rent constant of HouseType.
                    req.setHouseId(mHouseId);
                    req.setType(HouseType.rent.name());
                    req.setContact(contactWayEt.getText().toString().trim());
                    req.setName(nameEt.getText().toString().trim());


                    // Loading stays until bespeakLookHouseSuccess hides it.
                    showLoading("");
                    mPresenter.bespeakLookHouse(userInfo.getUser_id(), req);
                });
    }

    @Override
    public void bespeakLookHouseSuccess() {
        // Runs after a booking is accepted: hides loading, opens the viewing-record screen, closes
        // the booking dialog and confirms with a toast.
        hideLoading();
        startActivity(new Intent(this, LookHouseRecordActivity.class));
        mLookHouseDialog.dismiss();
        showToast(getString(R.string.bespeak_success));
    }

    private void initContactWayDialog() {

        // Shows the listing's phone number when details have loaded. Tapping it opens the dialer
        // through ACTION_DIAL, which fills in the number without placing the call.
        BaseDialog contactDialog = new BaseDialog(this);
        contactDialog.contentView(R.layout.dialog_contact_way)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();
        TextView view = contactDialog.findViewById(R.id.mobileTv);
        if (mHouseDetailsEntity != null) {
            view.setText(mHouseDetailsEntity.getTelephone());
        }
        view.setOnClickListener(v -> {

            if (mHouseDetailsEntity == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mHouseDetailsEntity.getTelephone());
            intent.setData(data);
            startActivity(intent);

        });
        contactDialog.findViewById(R.id.cancelTv)
                .setOnClickListener(view1 -> contactDialog.dismiss());
    }

    @Override
    protected void initviews() {
        // Must come first, because every @BindView field stays null until binding.
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        shareTv.setVisibility(View.VISIBLE);
        title_text.setText(R.string.house_details);
        // Sizes the placeholder view to the status bar's height.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);


        // The user's data is stored as JSON under "SP_USER"; Gson rebuilds the UserInfo from it.
        String string = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(string, new TypeToken<UserInfo>() {
        }.getType());

        mPresenter = new HouseDetailsPresenter(this);
        // Vertical list for the other houses in the same community; rows are appended once details
        // load.
        mRentHouseAdapter = new RentHouseAdapter(this, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRv.setLayoutManager(manager);
        mRv.setAdapter(mRentHouseAdapter);
        initConfigurationRv();
    }

    private void initConfigurationRv() {
        mHireDetailConfigurationAdapter = new HireDetailConfigurationAdapter(this);
        // The facility grid has five columns.
        GridLayoutManager manager1 = new GridLayoutManager(this, 5);
        mConfigurationRv.setLayoutManager(manager1);
        mConfigurationRv.setAdapter(mHireDetailConfigurationAdapter);
    }

    @Override
    protected void initListener() {
        // Separate from the chat chain: this signature request answers in
        // getTencentIMUserSigSuccessed, which drives the unread badge.
        new ChatListPresenter(this).getTencentIMUserSig(userInfo.getUser_id());
    }

    @Override
    protected void initData() {
        // The id defaults to 0 when the Intent has no "houseId". This needs mPresenter and
        // userInfo from initviews.
        mHouseId = getIntent().getIntExtra("houseId", 0);
        mPresenter.getHouseDetails(userInfo.getUser_id(), mHouseId, HouseType.rent.name());
    }

    @Override
    public void getHouseDetailsSuccess(HouseDetailsEntity houseDetailsEntity) {
        mHouseDetailsEntity = houseDetailsEntity;

        List<BannerEntity> bannerEntities = new ArrayList<>();
        // Builds the banner in a fixed order: video (type 2) first if present, then each photo
        // (type 1), then the floor plan (type 1) last if present. The tag clicks, onPageSelected
        // and initBannerDialog all compute indexes from this order.
        if (!TextUtils.isEmpty(houseDetailsEntity.getVideoUrl())) {
            bannerEntities.add(new BannerEntity(houseDetailsEntity.getVideoUrl(), 2));
        }
        for (String url : houseDetailsEntity.getOtherPicList()) {
            bannerEntities.add(new BannerEntity(url, 1));
        }

        if (!TextUtils.isEmpty(houseDetailsEntity.getHouseholdChart())) {
            bannerEntities.add(new BannerEntity(houseDetailsEntity.getHouseholdChart(), 1));
        }

        // The video's cover image is passed separately from the entry list.
        mBannerHouseDetailsAdapter = new BannerHouseDetailsAdapter(this, bannerEntities, houseDetailsEntity.getVideoImage());
        mBanner.setAdapter(mBannerHouseDetailsAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(2)
                .isAutoLoop(false)//是否允许自动轮播
                .setOnBannerListener((data, position) -> {
                    // Tapping a page opens the fullscreen viewer at that page.
                    if (mHouseDetailsEntity == null) {
                        return;
                    }
                    initBannerDialog(position);
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                        // Video only ever sits at index 0, so leaving index 0 pauses the player
                        // and returning resumes it; with no video nothing is done.
                        if (position != 0 && !TextUtils.isEmpty(houseDetailsEntity.getVideoUrl())) {
                            mBannerHouseDetailsAdapter.pausePlayer();
                        } else if (position == 0 && !TextUtils.isEmpty(houseDetailsEntity.getVideoUrl())) {
                            mBannerHouseDetailsAdapter.resumePlayer();
                        }

                        // Maps the page to a highlighted tag. Index 0 is the video or, without a
                        // video, the first photo; the last index is the plan, or the last photo
                        // when there is no plan; anything else is a photo. For example, with no
                        // video, 2 photos and no plan, page 1 takes the last-index branch without
                        // a plan and highlights the image tag.
                        if (position == 0) {
                            if (!TextUtils.isEmpty(houseDetailsEntity.getVideoUrl())) { //第一个是视频
                                videoTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                imageTagTv.setBackground(null);
                                houseTypeTagTv.setBackground(null);

                                videoTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.white));
                                imageTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                                houseTypeTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                            } else {
                                // The video tag is hidden in this case, so only the other two tags
                                // are restyled.
                                imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                houseTypeTagTv.setBackground(null);

                                imageTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.white));
                                houseTypeTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                            }
                        } else if (position == bannerEntities.size() - 1) {
                            if (!TextUtils.isEmpty(houseDetailsEntity.getHouseholdChart())) {
                                videoTagTv.setBackground(null);
                                imageTagTv.setBackground(null);
                                houseTypeTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);

                                videoTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                                imageTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                                houseTypeTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.white));
                            } else {
                                videoTagTv.setBackground(null);
                                imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                houseTypeTagTv.setBackground(null);

                                videoTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                                imageTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.white));
                                houseTypeTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                            }
                        } else {
                            videoTagTv.setBackground(null);
                            imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                            houseTypeTagTv.setBackground(null);

                            videoTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                            imageTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.white));
                            houseTypeTagTv.setTextColor(ContextCompat.getColor(RentHouseDetailActivity.this, R.color.c_333333));
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        // The adapter's own click callback opens the fullscreen viewer at index 0, where the video
        // is.
        mBannerHouseDetailsAdapter.setBannerClickListener(new BannerHouseDetailsAdapter.BannerClickListener() {
            @Override
            public void setBannerClickListener() {
                if (mHouseDetailsEntity == null) {
                    return;
                }
                initBannerDialog(0);
            }
        });

        // Without a video the first page is a photo, so the video tag is hidden and the image tag
        // starts highlighted.
        if (TextUtils.isEmpty(houseDetailsEntity.getVideoUrl())) {
            videoTagTv.setVisibility(View.GONE);
            imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
            imageTagTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        if (TextUtils.isEmpty(houseDetailsEntity.getHouseholdChart())) {
            houseTypeTagTv.setVisibility(View.GONE);
        }

        priceTv.setText(houseDetailsEntity.getPrice());
        houseTypeTv.setText(houseDetailsEntity.getTitle());
        orientationsTv.setText(houseDetailsEntity.getDirection());
        areaTv.setText(houseDetailsEntity.getSize());
        floorTv.setText(houseDetailsEntity.getFloor());
        checkInTimeTv.setText(houseDetailsEntity.getCheckinTime());
        villageTv.setText(houseDetailsEntity.getVillageName());
        liftTv.setText(houseDetailsEntity.getLift());
        propertyTv.setText(houseDetailsEntity.getUsage());
        vehiclePlaceTv.setText(houseDetailsEntity.getParkingSpaces());
        vehiclePlacePriceTv.setText(houseDetailsEntity.getParkingFee());
        // The label prefix is joined to the facility text before display.
        otherFurnitureTv.setText("其他家具：" + houseDetailsEntity.getOtherFacility());
        villageNameTv.setText(houseDetailsEntity.getVillageName());

        SaleHouseTagAdapter adapter = new SaleHouseTagAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvTag.setLayoutManager(manager);
        adapter.setEntities(houseDetailsEntity.getTagList());
        mRvTag.setAdapter(adapter);

        // The same-community header appears only when the list is non-null, and addEntities
        // appends those houses to the adapter.
        if (houseDetailsEntity.getOtherHouseList() != null) {
            sameCommunityHouseTv.setVisibility(View.VISIBLE);
            mRentHouseAdapter.addEntities(houseDetailsEntity.getOtherHouseList());
        }
        if (houseDetailsEntity.getFacilityList() != null) {
            mHireDetailConfigurationAdapter.setEntities(houseDetailsEntity.getFacilityList());
        }
    }

    @Override
    public void getHouseDetailsFailed(String message) {
    }

    /**
     * Fullscreen viewer. It rebuilds the entry list in the same order as the main banner so
     * positions match, and it passes the main adapter's current playback position so the video can
     * continue from there.
     */
    private void initBannerDialog(int position) {
        BaseDialog bannerDialog = new BaseDialog(this);
        bannerDialog
                .contentView(R.layout.dialog_house_detail_banner)
                .gravity(Gravity.CENTER)//居中显示
                .animType(BaseDialog.AnimInType.CENTER)//中间显示
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .canceledOnTouchOutside(true)
                .show();
        TextView titleTv = bannerDialog.findViewById(R.id.titleTv);

        List<BannerEntity> bannerEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(mHouseDetailsEntity.getVideoUrl())) {
            bannerEntities.add(new BannerEntity(mHouseDetailsEntity.getVideoUrl(), 2));
        }
        for (String url : mHouseDetailsEntity.getOtherPicList()) {
            bannerEntities.add(new BannerEntity(url, 1));
        }

        if (!TextUtils.isEmpty(mHouseDetailsEntity.getHouseholdChart())) {
            bannerEntities.add(new BannerEntity(mHouseDetailsEntity.getHouseholdChart(), 1));
        }

        Banner banner = bannerDialog.findViewById(R.id.banner);
        BannerHouseDetailsAdapter2 bannerHouseDetailsAdapter2 = new BannerHouseDetailsAdapter2(this, bannerEntities,
                mHouseDetailsEntity.getVideoImage(), mBannerHouseDetailsAdapter.getCurrentPositionWhenPlaying());

        banner.setAdapter(bannerHouseDetailsAdapter2)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new NumIndicator(this), false)
                .setIndicatorGravity(2)
                .isAutoLoop(false)//是否允许自动轮播
                .setOnBannerListener((data, ps) -> {
                    bannerDialog.dismiss();
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Any scroll pauses the dialog's player; onPageSelected resumes it when
                        // page 0 holds the video.
                        bannerHouseDetailsAdapter2.pausePlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // One-based counter, e.g. page index 1 of 5 entries shows "2/5".
                        titleTv.setText((position + 1) + "/" + bannerEntities.size());

                        if (position != 0 && !TextUtils.isEmpty(mHouseDetailsEntity.getVideoUrl())) {
                            bannerHouseDetailsAdapter2.pausePlayer();
                        } else if (position == 0 && !TextUtils.isEmpty(mHouseDetailsEntity.getVideoUrl())) {
                            bannerHouseDetailsAdapter2.resumePlayer();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // Opens on the page that was tapped in the main banner.
        banner.setCurrentItem(position);
        bannerDialog.findViewById(R.id.closeIv)
                .setOnClickListener(view -> {
                    // On close, the dialog player pauses, the main banner moves to the page viewed
                    // in the dialog, and the main video restarts only when that page is 0 and a
                    // video exists.
                    bannerHouseDetailsAdapter2.pausePlayer();
                    //返回的时候，继续播放
                    mBanner.setCurrentItem(banner.getCurrentItem());
                    if (mBannerHouseDetailsAdapter != null && mBanner.getCurrentItem() == 0 && !TextUtils.isEmpty(mHouseDetailsEntity.getVideoUrl())) {
                        mBannerHouseDetailsAdapter.startPlayer();
                    }

                    bannerDialog.dismiss();
                });
        // Sets the counter for the starting page straight from getCurrentItem rather than waiting
        // for onPageSelected.
        titleTv.setText((banner.getCurrentItem() + 1) + "/" + bannerEntities.size());
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    protected void onPause() {
        // Pauses the banner video whenever the screen leaves the foreground.
        super.onPause();
        if (mBannerHouseDetailsAdapter != null) {
            mBannerHouseDetailsAdapter.pausePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video player once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Releases the banner player before the default back handling finishes the activity.
        if (mBannerHouseDetailsAdapter != null) {
            mBannerHouseDetailsAdapter.releasePlayer();
        }
        super.onBackPressed();
    }

    /**
     * 未读消息
     *
     * @param messageEntity
     */
    @Override
    public void getTencentIMUserSigSuccessed(String messageEntity) {
        // Logs into IM with the signature from initListener's request and then registers an unread
        // watcher. A failed login is ignored, so the badge then never updates.
        TUIKit.login(userInfo.getUser_id(), messageEntity, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int code, final String desc) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                watchUnread(new ConversationManagerKit.MessageUnreadWatcher() {
                    @Override
                    public void updateUnread(int count) {
                        // The badge is hidden at zero. Counts above 99 show "99+" (150 shows
                        // "99+", 7 shows "7"), while updateBadge still gets the raw count.
                        if (count > 0) {
                            newsNumTv.setVisibility(View.VISIBLE);
                        } else {
                            newsNumTv.setVisibility(View.GONE);
                        }
                        String unReadText = count + "";
                        if (count > 99) {
                            unReadText = "99+";
                        }
                        newsNumTv.setText(unReadText);
                        //更新角标
                        HUAWEIHmsMessageService.updateBadge(RentHouseDetailActivity.this, count);
                    }
                });//监听未读消息的总数。
            }
        });
    }


    /**
     * Returns the date num days from today as yyyy-MM-dd. Setting DAY_OF_YEAR past the year's last
     * day relies on Calendar's default lenient mode to roll into the next year, e.g. day 365 + 1
     * in a 365-day year gives January 1.
     */
    public static String getFetureOriginalDate(int num) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_YEAR, instance.get(Calendar.DAY_OF_YEAR) + num);
        Date dt = instance.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //设置时间格式
        String sDateTime = sdf.format(dt);
        return sDateTime;
    }

    /**
     * Same day offset as getFetureOriginalDate, formatted with the TYPE_MD pattern for the
     * picker's display label.
     */
    public static String getFetureDate(int num) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_YEAR, instance.get(Calendar.DAY_OF_YEAR) + num);

        return DateUtils.getDateToString(instance.getTime(), DateType.TYPE_MD.getFormat());
    }

    /**
     * Weekday label for the same offset date, worked out by DatePickerHelper from the year,
     * getMoth value and day of the date.
     */
    public static String getFetureDateWeek(int num) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_YEAR, instance.get(Calendar.DAY_OF_YEAR) + num);

        Date dt = instance.getTime();

        int year = com.codbking.widget.DateUtils.getYear(dt);
        int moth = com.codbking.widget.DateUtils.getMoth(dt);
        int day = com.codbking.widget.DateUtils.getDay(dt);

        String textWeek = "";
        DatePickerHelper mDatePickerHelper = new DatePickerHelper();
        textWeek = mDatePickerHelper.getDisplayWeek(year, moth, day);

        return textWeek;
    }
}
