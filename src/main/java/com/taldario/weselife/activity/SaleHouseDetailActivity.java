/*
 * Shows one house for sale. It requests the details for the house id in the launching intent, then
 * fills a media banner (an optional video, the pictures and an optional household chart), the
 * detail fields, a tag row and a list of the other houses the entity carries. From this page a
 * user can book a viewing in a bottom dialog, dial a phone number, navigate in an external map
 * app, share, open a full-screen gallery or start an IM chat. The chat path chains callbacks in
 * this order: signature, TUIKit login, lookup of the peer's IM user id, friend request, then
 * ChatActivity. A second login at start only drives the unread badge, and mHouseDetailsEntity
 * stays null until details arrive, so most handlers check it first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.taldario.weselife.adapter.SaleHouseAdapter;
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
import com.taldario.weselife.utils.SystemUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import dialog.BaseDialog;

import enumerate.HouseType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 出售详情页
 */

public class SaleHouseDetailActivity extends BaseActivity implements HouseDetailsContract, ChatListContract, TencentIMUserIdContract {

    /**
     * Log tag for the DemoLog messages written by the IM callbacks.
     */
    private static final String TAG = SaleHouseDetailActivity.class.getSimpleName();
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.houseTypeTv)
    TextView houseTypeTv;
    @BindView(R.id.houseTypeTagTv)
    TextView houseTypeTagTv;
    @BindView(R.id.rvTag)
    RecyclerView mRvTag;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.areaTv)
    TextView areaTv;
    @BindView(R.id.unitPriceTv)
    TextView unitPriceTv;
    @BindView(R.id.floorTv)
    TextView floorTv;
    @BindView(R.id.shingleTv)
    TextView shingleTv;
    @BindView(R.id.orientationsTv)
    TextView orientationsTv;
    @BindView(R.id.vehiclePlaceTv)
    TextView vehiclePlaceTv;
    @BindView(R.id.liftTv)
    TextView liftTv;
    @BindView(R.id.decorateTv)
    TextView decorateTv;
    @BindView(R.id.yearsTv)
    TextView yearsTv;
    @BindView(R.id.purposeTv)
    TextView purposeTv;
    @BindView(R.id.ownershipTv)
    TextView ownershipTv;
    @BindView(R.id.villageTv)
    TextView villageTv;
    @BindView(R.id.propertyFeeTv)
    TextView propertyFeeTv;
    @BindView(R.id.houseNameTv)
    TextView houseNameTv;
    @BindView(R.id.videoTagTv)
    TextView videoTagTv;
    @BindView(R.id.imageTagTv)
    TextView imageTagTv;
    @BindView(R.id.villageNameTv)
    TextView villageNameTv;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.sameCommunityHouseTv)
    TextView sameCommunityHouseTv;

    /**
     * Serves the details request, the viewing request and the signature for the chat path. It is
     * created in initviews, so initData and the click handlers need that method to have run first.
     */
    private HouseDetailsPresenter mPresenter;
    /**
     * Null until getHouseDetailsSuccess stores it. Click handlers and banner callbacks return
     * early while it is null, so taps before loading do nothing.
     */
    private HouseDetailsEntity mHouseDetailsEntity;
    private SaleHouseAdapter mSaleHouseAdapter;
    private BannerHouseDetailsAdapter mBannerHouseDetailsAdapter;
    private UserInfo userInfo;
    /**
     * Read in initData from the "houseId" extra, and 0 if the extra is absent. It is sent with the
     * details request, the viewing request, the IM user-id lookup and the chat and village
     * intents.
     */
    private int mHouseId;
    /**
     * Kept as a field so bespeakLookHouseSuccess can dismiss the dialog after the request returns.
     * Each initLookHouseDialog call replaces it with a new dialog.
     */
    private BaseDialog mLookHouseDialog;
    /**
     * Dates picked in the viewing dialog. The confirm handler compares their calendar days, so
     * both pickers must have been used before that check runs.
     */
    Date startData;
    Date endData;
    /**
     * Index-aligned lists filled in initLayout. The first holds "yyyy-MM-dd" strings and the
     * second the display label for the same day; both are handed to FirstDatePickDialog.
     */
    private List<String> fetureOriginalDaysList = new ArrayList<>();
    private List<String> fetureDaysList = new ArrayList<>();
    /**
     * Assigned only by getCustomView.
     */
    TextView text1;
    TextView text2;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_sale_house_details);
        // i runs from 1 to 10, giving the ten days that start tomorrow, so today is never offered.
        // Each pass appends to both lists at the same index: i = 1 adds tomorrow's "yyyy-MM-dd"
        // string to the first list, and its month-day text, a space and its weekday label to the
        // second.
        for (int i = 1; i < 11; i++) {
            String time = getFetureOriginalDate(i);
            String days = getFetureDate(i);
            String weak = getFetureDateWeek(i);
            fetureOriginalDaysList.add(time);
            fetureDaysList.add(days + ' ' + weak);
        }

    }

    /**
     * One handler, bound by ButterKnife, for all the listed ids. Cases that need the house details
     * return while mHouseDetailsEntity is null.
     */
    @OnClick({R.id.shareTv, R.id.onlineReferenceTv, R.id.villageDetailsV, R.id.newsV, R.id.toHereTv, R.id.houseTypeTagTv, R.id.videoTagTv, R.id.imageTagTv, R.id.icon_back, R.id.callTv, R.id.bespokeLookHouseTv})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.bespokeLookHouseTv:
                initLookHouseDialog();
                break;
            case R.id.callTv:
                initContactWayDialog();
                break;
            case R.id.houseTypeTagTv:
                if (mHouseDetailsEntity == null) {
                    return;
                }
                // The household chart comes after the video, if any, and after every other
                // picture. Its index is therefore the picture count, plus one when a video takes
                // slot 0: a video and three pictures put the chart at 4. The three tags are then
                // restyled so only this one has the highlighted background and white text.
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
            case R.id.toHereTv:

                // Navigation goes ahead only when an app with this package name is installed;
                // otherwise the tap does nothing.
                boolean gdIsInstalled = SystemUtils.getInstance().appIsInstalled(this, "com.autonavi.minimap");
                if (gdIsInstalled) {
                    if (mHouseDetailsEntity == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The URI carries the house's combined village and address as the place name,
                    // plus its latitude and longitude from the entity.
                    Uri address = Uri.parse("androidamap://navi?sourceApplication=新长宁慧生活&poiname=" + mHouseDetailsEntity.getVillageAndAddress() + "&lat=" + mHouseDetailsEntity.getLatitude() + "&lon=" + mHouseDetailsEntity.getLongitude() + "&dev=0&style=2");
                    intent.setData(address);
                    startActivity(intent);
                }


                break;
            case R.id.videoTagTv:
                // When a video exists it is always banner item 0, so this case jumps there without
                // reading the details.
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
                // Pictures start at index 0 when there is no video, and at 1 when the video
                // occupies index 0.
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
            case R.id.icon_back:
                finish();
                break;
            case R.id.newsV:
                // Opens the conversation list directly; no IM login is done on this path.
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            case R.id.villageDetailsV:
                // Passes both the house id and the village id. Nothing happens until the details
                // have loaded.
                if (mHouseDetailsEntity != null) {
                    Intent intent = new Intent(this, VillageDetailActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("villageId", mHouseDetailsEntity.getVillageId());
                    startActivity(intent);
                }

                break;
            case R.id.onlineReferenceTv:
                // Starts the chat chain, which continues in getTencentIMUserSigSuccess once a
                // signature arrives. The loading indicator is hidden by a login error, by the
                // friend-request reply in getTencentIMUserIdSuccess, or by onErrorMessage.
                showLoading("");
                mPresenter.getTencentIMUserSig(userInfo.getUser_id());
                break;
            case R.id.shareTv:
                if (mHouseDetailsEntity == null) {
                    return;
                }
                // Glide's submit(...).get() blocks until the bitmap is ready, so it runs on a new
                // worker thread, and the share call then returns to the UI thread. The first
                // picture is requested at 100 by 100 pixels. An empty picture list or a failed
                // load throws, the exception is caught and printed, and nothing is shared.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = Glide.with(SaleHouseDetailActivity.this).asBitmap().load(mHouseDetailsEntity.getOtherPicList().get(0)).submit(100, 100).get();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //分享到小程序
                                    ShareUtil.ShareToMiniWechat(SaleHouseDetailActivity.this, mHouseId, "sale", mHouseDetailsEntity, bitmap);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

                break;

            default:
                break;
        }
    }


    @Override
    public void getTencentIMUserSigSuccess(String tencentIMUserSig) {
        // Logs into TUIKit with the stored user id and the signature just received. On success the
        // peer's IM user id for this house is requested, which continues in
        // getTencentIMUserIdSuccess. A login error is logged and the loading indicator hidden on
        // the UI thread, because the callback may arrive on another thread.
        TUIKit.login(userInfo.getUser_id(), tencentIMUserSig, new IUIKitCallBack() {
            @Override
            public void onError(final String module, final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DemoLog.e(TAG, "登录失败 , errCode = " + errCode + ", errInfo = " + errMsg);
                        hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                // A new presenter is made for each successful login, with this activity as its
                // contract receiver.
                TencentIMUserIdPresenter presenter = new TencentIMUserIdPresenter(SaleHouseDetailActivity.this);
                presenter.getTencentIMUserId(userInfo.getUser_id(), mHouseId);
            }
        });
    }

    @Override
    public void getTencentIMUserIdSuccess(TencentIMUserIdEntity entity) {
        final String userId = entity.getUserId();
        // Sends a friend request to the peer, with empty wording and source "android", before the
        // chat is opened.
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userId);
        application.setAddWording("");
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                hideLoading();
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                DemoLog.i(TAG, "addFriend success ==" + result.getResultCode());
                // Loading ends here on any reply. Both branches below build the same one-to-one
                // ChatInfo with the peer's id and nickname and open ChatActivity with the house
                // id. A nonzero result code therefore only changes what is logged.
                hideLoading();
                // 无论好友是否添加成功，都打开私聊界面
                if (result.getResultCode() != 0) {
                    DemoLog.i(TAG, result.getResultCode() + " " + result.getResultInfo());
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    chatInfo.setGroupType("");
                    chatInfo.setId(entity.getUserId());
                    chatInfo.setChatName(entity.getNickName());
                    Intent intent = new Intent(SaleHouseDetailActivity.this, ChatActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    DemoLog.i(TAG, "BaseConstants.ERR_SUCC");
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    chatInfo.setGroupType("");
                    chatInfo.setId(entity.getUserId());
                    chatInfo.setChatName(entity.getNickName());
                    Intent intent = new Intent(SaleHouseDetailActivity.this, ChatActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the viewing-request dialog. A fresh BespeakLookHouseReq is created each time it opens
     * and is captured by the listeners, so the chosen times collect in it until confirm sends it.
     * Closing the dialog discards it.
     */
    private void initLookHouseDialog() {
        BespeakLookHouseReq req = new BespeakLookHouseReq();
        mLookHouseDialog = new BaseDialog(this);
        mLookHouseDialog
                .contentView(R.layout.dialog_look_house)               //自定义的xml布局资源
                .gravity(Gravity.BOTTOM)                //设置dialog的对齐方式
                .animType(BaseDialog.AnimInType.BOTTOM) //设置dialog的弹出动画效果
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)           //设置点击外部是否关闭dialog
                .show();


        TextView firstDateTv = mLookHouseDialog.findViewById(R.id.firstDateTv);
        TextView secondDateTv = mLookHouseDialog.findViewById(R.id.secondDateTv);


        EditText contactWayEt = mLookHouseDialog.findViewById(R.id.contactWayEt);
        EditText nameEt = mLookHouseDialog.findViewById(R.id.nameEt);
        mLookHouseDialog.findViewById(R.id.closeIv).setOnClickListener(v -> {
            mLookHouseDialog.dismiss();
        });
        // Both pickers get the same ten-day lists from initLayout. On sure, the chosen Date goes
        // into startData and into the request as epoch milliseconds, and its label is shown; the
        // second picker below does the same for endData and the second time.
        mLookHouseDialog.findViewById(R.id.firstDateView).setOnClickListener(v -> {
            FirstDatePickDialog dialog = new FirstDatePickDialog(this, fetureOriginalDaysList, fetureDaysList);
            dialog.setType(DateType.TYPE_MDEH);
            dialog.setMessageFormat("MM-dd HH:ss");
            dialog.setOnChangeLisener(null);
            dialog.setOnSureLisener(new OnSureLisener2() {
                @Override
                public void onSure(Date date, String weakDate) {
                    startData = date;
                    req.setFirstTime(date.getTime());
                    firstDateTv.setText(weakDate);
                }
            });
            dialog.show();
        });
        mLookHouseDialog.findViewById(R.id.secondDateView).setOnClickListener(v -> {
            FirstDatePickDialog dialog = new FirstDatePickDialog(this, fetureOriginalDaysList, fetureDaysList);
            dialog.setType(DateType.TYPE_MDEH);
            dialog.setMessageFormat("MM-dd HH:ss");
            dialog.setOnChangeLisener(null);
            dialog.setOnSureLisener(new OnSureLisener2() {
                @Override
                public void onSure(Date date, String weakDate) {
                    endData = date;
                    req.setSecondTime(date.getTime());
                    secondDateTv.setText(weakDate);
                }
            });
            dialog.show();
        });


        // Checks run in order and stop at the first failure: trimmed name, trimmed contact, first
        // date label, second date label, and finally the two dates must fall on different days.
        // Each failure shows a toast and leaves the dialog open.
        mLookHouseDialog.findViewById(R.id.confirmAppointmentTv).setOnClickListener(v -> {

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
            // Both dates are formatted with the year-month-day pattern, so two times on the same
            // calendar day compare equal and are rejected even when their hours differ.
            if (DateUtils.getDateToString(startData, DateType.TYPE_YMD.getFormat()).equals(DateUtils.getDateToString(endData, DateType.TYPE_YMD.getFormat()))) {
                showToast("首选时间和备选时间不同为同一天");
                return;
            }

            // The house id, the name of HouseType.sale and the trimmed contact and name are filled
            // in only after validation passes. The reply arrives in bespeakLookHouseSuccess or in
            // onErrorMessage.
            req.setHouseId(mHouseId);
            req.setType(HouseType.sale.name());
            req.setContact(contactWayEt.getText().toString().trim());
            req.setName(nameEt.getText().toString().trim());
            showLoading("");
            mPresenter.bespeakLookHouse(userInfo.getUser_id(), req);


        });


    }

    @Override
    public void bespeakLookHouseSuccess() {
        // Hides loading, opens the viewing record screen and then dismisses the dialog stored by
        // initLookHouseDialog.
        hideLoading();
        startActivity(new Intent(SaleHouseDetailActivity.this, LookHouseRecordActivity.class));
        mLookHouseDialog.dismiss();
        showToast(getString(R.string.bespeak_success));
    }

    /**
     * Builds a new bottom dialog on each call. The number is filled in only if the details have
     * loaded. Tapping it uses ACTION_DIAL, which opens the dialer with "tel:" plus the number
     * prefilled and places no call by itself.
     */
    private void initContactWayDialog() {
        BaseDialog contactWayDialog = new BaseDialog(this);
        contactWayDialog
                .contentView(R.layout.dialog_contact_way)               //自定义的xml布局资源
                .gravity(Gravity.BOTTOM)                //设置dialog的对齐方式
                .animType(BaseDialog.AnimInType.BOTTOM) //设置dialog的弹出动画效果
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)           //设置点击外部是否关闭dialog
                .show();

        TextView mobileTv = contactWayDialog.findViewById(R.id.mobileTv);
        if (mHouseDetailsEntity != null) {
            mobileTv.setText(mHouseDetailsEntity.getTelephone());
        }
        mobileTv.setOnClickListener(v -> {
            if (mHouseDetailsEntity == null) {
                return;
            }
            Intent i = new Intent(Intent.ACTION_DIAL);//直接跳转到拨号界面
            Uri data = Uri.parse("tel:" + mHouseDetailsEntity.getTelephone());
            i.setData(data);
            startActivity(i);
        });
        contactWayDialog.findViewById(R.id.cancelTv).setOnClickListener(v -> {
            contactWayDialog.dismiss();
        });
    }


    @Override
    protected void initviews() {
        // ButterKnife must bind before any of the annotated views below is touched.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        shareTv.setVisibility(View.VISIBLE);
        title_text.setText(R.string.house_details);
        // Gives the placeholder view the status bar's height so the title row sits below the bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // The signed-in user is stored as JSON under "SP_USER". initListener, initData and the
        // chat and viewing paths all read userInfo.getUser_id(), so a stored user is required
        // before this screen opens.
        String user = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(user, new TypeToken<UserInfo>() {
        }.getType());
        mPresenter = new HouseDetailsPresenter(this);
        // Adapter for the same-community list; its entries are added in getHouseDetailsSuccess.
        mSaleHouseAdapter = new SaleHouseAdapter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mSaleHouseAdapter);
    }

    @Override
    protected void initListener() {
        // A separate login at start, used only for the unread badge. Its signature reply is
        // expected in getTencentIMUserSigSuccessed.
        new ChatListPresenter(this).getTencentIMUserSig(userInfo.getUser_id());
    }


    @Override
    protected void initData() {
        mHouseId = getIntent().getIntExtra("houseId", 0);
        // The request is sent even when mHouseId fell back to 0.
        mPresenter.getHouseDetails(userInfo.getUser_id(), mHouseId, HouseType.sale.name());
    }


    @Override
    public void getHouseDetailsSuccess(HouseDetailsEntity entity) {
        mHouseDetailsEntity = entity;
        // Builds the banner list in a fixed order: the video first if present (type 2), then each
        // other picture (type 1), then the household chart if present (type 1). The tag handlers
        // and initBannerDialog rely on this order; for example, a video, two pictures and a chart
        // give [video, p1, p2, chart].
        List<BannerEntity> bannerDatas = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getVideoUrl())) {
            bannerDatas.add(new BannerEntity(entity.getVideoUrl(), 2));
        }
        for (String string : entity.getOtherPicList()) {
            bannerDatas.add(new BannerEntity(string, 1));
        }
        if (!TextUtils.isEmpty(entity.getHouseholdChart())) {
            bannerDatas.add(new BannerEntity(entity.getHouseholdChart(), 1));
        }
        mBannerHouseDetailsAdapter = new BannerHouseDetailsAdapter(this, bannerDatas, entity.getVideoImage());
        mBanner.setAdapter(mBannerHouseDetailsAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .isAutoLoop(false)
                .setOnBannerListener((data, position) -> {
                    // Tapping a banner page opens the full-screen gallery at that page.
                    if (mHouseDetailsEntity == null) {
                        return;
                    }
                    initBannerDialog(position);

                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Any scroll pauses the video. It resumes only when page 0 is selected and
                        // the house has a video.
                        mBannerHouseDetailsAdapter.pausePlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (position != 0 && !TextUtils.isEmpty(entity.getVideoUrl())) {
                            mBannerHouseDetailsAdapter.pausePlayer();
                        } else if (position == 0 && !TextUtils.isEmpty(entity.getVideoUrl())) {
                            mBannerHouseDetailsAdapter.resumePlayer();
                        }
                        // Tag highlighting follows the selected page. Page 0 lights the video tag
                        // if there is a video and otherwise the image tag. The last page lights
                        // the household tag only when a chart exists, because otherwise that page
                        // is a picture. Any other page lights the image tag. With no video, no
                        // chart and two pictures, pages 0 and 1 both highlight the image tag.
                        if (position == 0) {
                            if (!TextUtils.isEmpty(entity.getVideoUrl())) {
                                videoTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                imageTagTv.setBackground(null);
                                houseTypeTagTv.setBackground(null);
                                videoTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.white));
                                imageTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                                houseTypeTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                            } else {
                                imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                houseTypeTagTv.setBackground(null);
                                imageTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.white));
                                houseTypeTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                            }
                        } else if (position == bannerDatas.size() - 1) {
                            if (!TextUtils.isEmpty(entity.getHouseholdChart())) {
                                videoTagTv.setBackground(null);
                                imageTagTv.setBackground(null);
                                houseTypeTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                videoTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                                imageTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                                houseTypeTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.white));
                            } else {
                                videoTagTv.setBackground(null);
                                imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                houseTypeTagTv.setBackground(null);
                                videoTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                                imageTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.white));
                                houseTypeTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                            }
                        } else {
                            videoTagTv.setBackground(null);
                            imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                            houseTypeTagTv.setBackground(null);
                            videoTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                            imageTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.white));
                            houseTypeTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.c_333333));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // The adapter's own click callback opens the gallery at page 0, which is the video slot
        // when there is one.
        mBannerHouseDetailsAdapter.setBannerClickListener(new BannerHouseDetailsAdapter.BannerClickListener() {
            @Override
            public void setBannerClickListener() {
                if (mHouseDetailsEntity == null) {
                    return;
                }
                initBannerDialog(0);
            }
        });
        // Tags for missing media are hidden. With no video, the image tag starts highlighted
        // because page 0 is then a picture.
        if (TextUtils.isEmpty(entity.getVideoUrl())) {
            videoTagTv.setVisibility(View.GONE);
            imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
            imageTagTv.setTextColor(ContextCompat.getColor(SaleHouseDetailActivity.this, R.color.white));
        }
        if (TextUtils.isEmpty(entity.getHouseholdChart())) {
            houseTypeTagTv.setVisibility(View.GONE);
        }

        // Each value is shown exactly as the entity returns it; no formatting is done here.
        houseNameTv.setText(entity.getTitle());
        totalPriceTv.setText(entity.getTotalPrice());
        houseTypeTv.setText(entity.getHouseType());
        areaTv.setText(entity.getSize());
        unitPriceTv.setText(entity.getPrice());
        floorTv.setText(entity.getFloor());
        shingleTv.setText(entity.getSaleTime());
        orientationsTv.setText(entity.getDirection());
        vehiclePlaceTv.setText(entity.getParkingSpaces());
        liftTv.setText(entity.getLift());
        decorateTv.setText(entity.getFitment());
        yearsTv.setText(entity.getYear());
        purposeTv.setText(entity.getUsage());
        ownershipTv.setText(entity.getOwnership());
        villageTv.setText(entity.getVillageAndAddress());
        propertyFeeTv.setText(entity.getPropertyFees());
        villageNameTv.setText(entity.getVillageName());

        //房屋标签adapter
        SaleHouseTagAdapter saleHouseTagAdapter = new SaleHouseTagAdapter(this);
        // A horizontal list of the house's tags. A new adapter replaces any earlier one each time
        // details arrive.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTag.setLayoutManager(layoutManager);
        saleHouseTagAdapter.setEntities(entity.getTagList());
        mRvTag.setAdapter(saleHouseTagAdapter);
        // The heading and list appear whenever the list is non-null, even if it is empty.
        // addEntities appends to what the adapter already holds.
        if (entity.getOtherHouseList() != null) {
            sameCommunityHouseTv.setVisibility(View.VISIBLE);
            mSaleHouseAdapter.addEntities(entity.getOtherHouseList());
        }
    }


    /**
     * Full-screen gallery dialog. Its list is rebuilt from mHouseDetailsEntity in the same order
     * as getHouseDetailsSuccess, so page indexes match the main banner and position can be passed
     * straight through.
     */
    private void initBannerDialog(int position) {
        BaseDialog bannerDialog = new BaseDialog(this);
        bannerDialog
                .contentView(R.layout.dialog_house_detail_banner)               //自定义的xml布局资源
                .gravity(Gravity.CENTER)                //设置dialog的对齐方式
                .animType(BaseDialog.AnimInType.CENTER) //设置dialog的弹出动画效果
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .canceledOnTouchOutside(true)           //设置点击外部是否关闭dialog
                .show();
        TextView titleTv = bannerDialog.findViewById(R.id.titleTv);
        List<BannerEntity> bannerDatas = new ArrayList<>();
        if (!TextUtils.isEmpty(mHouseDetailsEntity.getVideoUrl())) {
            bannerDatas.add(new BannerEntity(mHouseDetailsEntity.getVideoUrl(), 2));
        }
        for (String string : mHouseDetailsEntity.getOtherPicList()) {
            bannerDatas.add(new BannerEntity(string, 1));
        }
        if (!TextUtils.isEmpty(mHouseDetailsEntity.getHouseholdChart())) {
            bannerDatas.add(new BannerEntity(mHouseDetailsEntity.getHouseholdChart(), 1));
        }
        Banner banner = bannerDialog.findViewById(R.id.banner);

        // The main adapter's current playback position is handed to the gallery adapter together
        // with the same items and video image.
        BannerHouseDetailsAdapter2 bannerHouseDetailsAdapter2 = new BannerHouseDetailsAdapter2(this, bannerDatas,mHouseDetailsEntity.getVideoImage(),mBannerHouseDetailsAdapter.getCurrentPositionWhenPlaying());

        banner.setAdapter(bannerHouseDetailsAdapter2)
                .addBannerLifecycleObserver(this)
                .setIndicator(new NumIndicator(this), false)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .isAutoLoop(false)
                .setOnBannerListener((data, pos) -> {
                    // Tapping any page closes the gallery without moving the main banner, unlike
                    // the close button below.
                    bannerDialog.dismiss();
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        bannerHouseDetailsAdapter2.pausePlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The counter is one-based: page index 2 of five items shows "3/5".
                        titleTv.setText((position + 1) + "/" + bannerDatas.size());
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
        // Jumps to the page the user tapped on the main banner, or to 0 from the adapter click.
        banner.setCurrentItem(position);
        // Close pauses the gallery video and moves the main banner to the gallery's current page.
        // It restarts the main video only when that page is 0 and the house has a video.
        bannerDialog.findViewById(R.id.closeIv).setOnClickListener(v -> {
            bannerHouseDetailsAdapter2.pausePlayer();
            mBanner.setCurrentItem(banner.getCurrentItem());
            if (mBannerHouseDetailsAdapter != null && mBanner.getCurrentItem() == 0 && !TextUtils.isEmpty(mHouseDetailsEntity.getVideoUrl())) {
                mBannerHouseDetailsAdapter.startPlayer();
            }
            bannerDialog.dismiss();
        });
        // Sets the counter for the starting page as well as for later selections.
        titleTv.setText((banner.getCurrentItem() + 1) + "/" + bannerDatas.size());
    }

    @Override
    public void getHouseDetailsFailed(String msg) {

    }

    @Override
    public void getTencentIMUserSigFailed(String msg) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String msg) {
        // Any presenter error hides the loading indicator, which ends a pending chat or viewing
        // request from the user's view.
        hideLoading();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the main video when the screen leaves the foreground. The adapter is null until
        // the details have loaded, hence the check.
        if (mBannerHouseDetailsAdapter != null) {
            mBannerHouseDetailsAdapter.pausePlayer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases every player GSYVideoManager tracks, including any the gallery dialog left.
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onBackPressed() {
        // Releases the main player before the default back handling finishes the activity.
        if (mBannerHouseDetailsAdapter != null) {
            mBannerHouseDetailsAdapter.releasePlayer();
        }
        super.onBackPressed();
    }

    private View getCustomView(String title) {
        // Builds a horizontal, centred row of two TextViews that both show title, each at least
        // 300 px wide and stored in text1 and text2, inside a full-width layout 100 px tall. Any
        // throwable is printed and the row is returned as far as it was built.
        LinearLayout view = new LinearLayout(SaleHouseDetailActivity.this);

        try {

            view.setOrientation(LinearLayout.HORIZONTAL);

            //我们需要定义两个TextView

            text1 = new TextView(SaleHouseDetailActivity.this);

            text1.setGravity(Gravity.CENTER);//设置字体居中对齐
            text1.setHeight(90);  //设置高度

            text1.setMinWidth(300);
            text1.setText(title);//此处设置上方的文字

            text2 = new TextView(SaleHouseDetailActivity.this);

            text2.setGravity(Gravity.CENTER);//设置字体居中对齐
            text1.setHeight(90);  //设置高度

            text2.setMinWidth(300);

            text2.setText(title);

            view.setGravity(Gravity.CENTER);//设置线性布局文件居中对齐

            //下面的是设置text控件对齐的方式

            LinearLayout.LayoutParams text1Param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams text2Param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            view.addView(text1, text1Param);

            view.addView(text2, text2Param);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            params.height = 100;

            view.setLayoutParams(params);

        } catch (Throwable e) {

            e.printStackTrace();

        }

        return view;
    }

    @Override
    public void getTencentIMUserSigSuccessed(String tencentIMUserSig) {
        // Logs into TUIKit and, on success, registers an unread-count watcher for the badge. Login
        // failures are only logged; no loading indicator is involved on this path.
        TUIKit.login(userInfo.getUser_id(), tencentIMUserSig, new IUIKitCallBack() {
            @Override
            public void onError(final String module, final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DemoLog.e(TAG, "登录失败 , errCode = " + errCode + ", errInfo = " + errMsg);
                    }
                });

            }

            @Override
            public void onSuccess(Object data) {


                watchUnread(new ConversationManagerKit.MessageUnreadWatcher() {
                    @Override
                    public void updateUnread(int count) {
                        // The badge shows only for a positive count, and counts above 99 read
                        // "99+": 150 shows "99+" and 7 shows "7". The same raw count is passed to
                        // HUAWEIHmsMessageService.updateBadge.
                        if (count > 0) {
                            newsNumTv.setVisibility(View.VISIBLE);
                        } else {
                            newsNumTv.setVisibility(View.GONE);
                        }
                        String num = "" + count;
                        if (count > 99) {
                            num = "99+";
                        }
                        newsNumTv.setText(num);
                        HUAWEIHmsMessageService.updateBadge(SaleHouseDetailActivity.this, count);
                    }
                });
            }
        });
    }

    /**
     * Adds index days to today by setting DAY_OF_YEAR past its range and letting the lenient
     * Calendar carry over. For example, in a non-leap year day 365 plus 1 becomes January 1 of the
     * next year. The result is returned as "yyyy-MM-dd".
     */
    public static String getFetureOriginalDate(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + index);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Uses the same day offset as getFetureOriginalDate, formatted with DateType.TYPE_MD's pattern
     * for display.
     */
    public static String getFetureDate(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + index);
        Date date = calendar.getTime();
        return DateUtils.getDateToString(date, DateType.TYPE_MD.getFormat());
    }

    /**
     * Uses the same day offset, then returns DatePickerHelper's weekday label for that date's
     * year, month and day.
     */
    public static String getFetureDateWeek(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + index);
        Date date = calendar.getTime();
        int year = com.codbking.widget.DateUtils.getYear(date);
        int moth = com.codbking.widget.DateUtils.getMoth(date);
        int day = com.codbking.widget.DateUtils.getDay(date);

        return new DatePickerHelper().getDisplayWeek(year, moth, day);
    }
}
