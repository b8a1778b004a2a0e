package com.taldario.weselife.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.BannerHouseDetailsAdapter;
import com.taldario.weselife.adapter.BannerHouseDetailsAdapter2;
import com.taldario.weselife.adapter.SaleHouseAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.BannerEntity;
import com.taldario.weselife.entity.TencentIMUserIdEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.VillageDetailsEntity;
import com.taldario.weselife.indicator.NumIndicator;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.contract.TencentIMUserIdContract;
import com.taldario.weselife.mvp.contract.VillageDetailsContract;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.mvp.presenter.TencentIMUserIdPresenter;
import com.taldario.weselife.mvp.presenter.VillageDetailsPresenter;
import com.taldario.weselife.tencentim.chat.ChatActivity;
import com.taldario.weselife.tencentim.chat.ChatListActivity;
import com.taldario.weselife.tencentim.thirdpush.HUAWEIHmsMessageService;
import com.taldario.weselife.tencentim.utils.DemoLog;
import com.taldario.weselife.utils.MyFunc;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Village detail screen. It loads one village through VillageDetailsPresenter and shows it in a
 * banner (an optional video first, then pictures), info fields and three lists. It also opens a
 * contact dialog, an in-app chat and external navigation, and keeps an unread-message badge.
 */
public class VillageDetailActivity extends BaseActivity implements VillageDetailsContract, ChatListContract, TencentIMUserIdContract {
    private static final String TAG = VillageDetailActivity.class.getSimpleName();
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.banner)
    Banner mBanner;
    private BannerHouseDetailsAdapter mBannerHouseDetailsAdapter;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.villageNameTv)
    TextView villageNameTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.yearsTv)
    TextView yearsTv;
    @BindView(R.id.unitPriceTv)
    TextView unitPriceTv;
    @BindView(R.id.unitPriceYueTv)
    TextView unitPriceYueTv;
    @BindView(R.id.rentNumTv)
    TextView rentNumTv;
    @BindView(R.id.saleNumTv)
    TextView saleNumTv;
    @BindView(R.id.saleNumV)
    View saleNumV;
    @BindView(R.id.buildingNumberTv)
    TextView buildingNumberTv;
    @BindView(R.id.householdsNumberTv)
    TextView householdsNumberTv;
    @BindView(R.id.greenRateTv)
    TextView greenRateTv;
    @BindView(R.id.plotRatioTv)
    TextView plotRatioTv;
    @BindView(R.id.hydropowerTypeTv)
    TextView hydropowerTypeTv;
    @BindView(R.id.propertyManagementFeeTv)
    TextView propertyManagementFeeTv;
    @BindView(R.id.propertyCompanyTv)
    TextView propertyCompanyTv;
    @BindView(R.id.completionTimeTv)
    TextView completionTimeTv;
    @BindView(R.id.videoTagTv)
    TextView videoTagTv;
    @BindView(R.id.imageTagTv)
    TextView imageTagTv;
    @BindView(R.id.hospitalRv)
    RecyclerView mHospitalRv;
    @BindView(R.id.schoolRv)
    RecyclerView mSchoolRv;
    @BindView(R.id.trafficRv)
    RecyclerView mTrafficRv;
    private UserInfo userInfo;
    private VillageDetailsPresenter mPresenter;
    private SaleHouseAdapter mSaleHouseAdapter;
    private VillageDetailsEntity mVillageDetailsEntity;

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_village_details);
    }

    /**
     * Details arrive asynchronously, so the actions that read mVillageDetailsEntity return without
     * effect until getVillageDetailsSuccess has run.
     */
    @OnClick({R.id.callTv, R.id.icon_back, R.id.videoTagTv, R.id.imageTagTv, R.id.newsV, R.id.onlineReferenceTv, R.id.saleNumV, R.id.rentNumV, R.id.toHereTv})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.newsV:
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            // Starts the chat chain: user sig, then TUIKit login, then the counterpart's IM user
            // id for mHouseId, then a friend request, then ChatActivity. The loading indicator is
            // hidden in the login error, friend request error and friend request success
            // callbacks.
            case R.id.onlineReferenceTv:
                showLoading("");
                mPresenter.getTencentIMUserSig(userInfo.getUser_id());
                break;
            case R.id.videoTagTv:
                // When a video exists it is always at banner index 0.
                mBanner.setCurrentItem(0);
                videoTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                imageTagTv.setBackground(null);
                videoTagTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                imageTagTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                break;
            case R.id.imageTagTv:
                if (mVillageDetailsEntity == null) {
                    return;
                }
                // The first picture sits at index 1 when a video precedes it, otherwise at 0.
                if (TextUtils.isEmpty(mVillageDetailsEntity.getVideoUrl())) {
                    mBanner.setCurrentItem(0);
                } else {
                    mBanner.setCurrentItem(1);
                }
                videoTagTv.setBackground(null);
                imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                videoTagTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
                imageTagTv.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case R.id.saleNumV:
                if (mVillageDetailsEntity == null) {
                    return;
                }
                Intent intent4 = new Intent(this, SearchSaleHouseResultActivity.class);
                intent4.putExtra("keyword", mVillageDetailsEntity.getVillageName());
                startActivity(intent4);
                break;
            case R.id.rentNumV:
                if (mVillageDetailsEntity == null) {
                    return;
                }
                Intent intent3 = new Intent(this, SearchRentHouseResultActivity.class);
                intent3.putExtra("keyword", mVillageDetailsEntity.getVillageName());
                startActivity(intent3);
                break;
            case R.id.callTv:
                initContactWayDialog();
                break;
            case R.id.toHereTv:
                // Navigation only happens when that map app is installed; otherwise the tap does
                // nothing.
                boolean gdMapInstalled = SystemUtils.getInstance().appIsInstalled(this,
                        "com.autonavi.minimap");//获取高德地图是否安装
                if (gdMapInstalled) {//如果安装,使用方式
                    if (mVillageDetailsEntity == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The address and coordinates come from the loaded village details.
                    intent.setData(Uri.parse("androidamap://navi?sourceApplication=新长宁慧生活&poiname=" + mVillageDetailsEntity.getVillageAddress() + "&lat=" + mVillageDetailsEntity.getLatitude() + "&lon=" + mVillageDetailsEntity.getLongitude() + "&dev=0&style=2"));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Bottom-sheet contact dialog. The number is filled in only if details are loaded. Tapping it
     * uses ACTION_DIAL, which opens the dialer with the number and does not place the call.
     */
    private void initContactWayDialog() {
        BaseDialog dialog = new BaseDialog(this);
        dialog.contentView(R.layout.dialog_contact_way)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();
        TextView mobileTv = dialog.findViewById(R.id.mobileTv);
        if (mVillageDetailsEntity != null) {
            mobileTv.setText(mVillageDetailsEntity.getContactTel());
        }
        mobileTv.setOnClickListener(v -> {
            if (mVillageDetailsEntity == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mVillageDetailsEntity.getContactTel());
            intent.setData(data);
            startActivity(intent);
        });
        dialog.findViewById(R.id.cancelTv).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * On login success the counterpart's IM id is looked up with mHouseId, which initData reads
     * from the intent.
     */
    @Override
    public void getTencentIMUserSigSuccess(String tencentIMUserSig) {
        TUIKit.login(userInfo.getUser_id(), tencentIMUserSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int code, final String desc) {
                // hideLoading touches views, so the login error path posts it to the UI thread.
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
                new TencentIMUserIdPresenter(VillageDetailActivity.this).getTencentIMUserId(userInfo.getUser_id(), mHouseId);
            }
        });
    }

    /**
     * Sends a friend request to the counterpart and then opens a one-to-one chat with them.
     */
    @Override
    public void getTencentIMUserIdSuccess(final TencentIMUserIdEntity result) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(result.getUserId()/*该参数指定要添加的好友的 userID*/);
        application.setAddWording("");//添加备注
        application.setAddSource("android");//来源
        V2TIMManager.getFriendshipManager().addFriend(application,
                new V2TIMValueCallback<V2TIMFriendOperationResult>() {
                    @Override
                    public void onError(int code, String desc) {
                        DemoLog.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                        hideLoading();
                    }

                    @Override
                    public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                        DemoLog.i(TAG, "addFriend success ==" + v2TIMFriendOperationResult.getResultCode());
                        hideLoading();
                        // Both branches open the same chat with result.getUserId(); only the log
                        // line depends on the result code. A failed request (onError) opens no
                        // chat.
                        if (v2TIMFriendOperationResult.getResultCode() != 0) {
                            DemoLog.i(TAG, v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                            chatInfo.setGroupType("");
                            chatInfo.setId(result.getUserId());
                            chatInfo.setChatName(result.getNickName());
                            Intent intent = new Intent(VillageDetailActivity.this, ChatActivity.class);
                            intent.putExtra("chatInfo", chatInfo);
                            // Started with FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            DemoLog.i(TAG, "BaseConstants.ERR_SUCC");
                            ChatInfo chatInfo = new ChatInfo();
                            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                            chatInfo.setGroupType("");
                            chatInfo.setId(result.getUserId());
                            chatInfo.setChatName(result.getNickName());
                            Intent intent = new Intent(VillageDetailActivity.this, ChatActivity.class);
                            intent.putExtra("chatInfo", chatInfo);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void getTencentIMUserSigFailed(String failedMessage) {

    }

    /**
     * ButterKnife.bind must run first, because every line below uses bound views.
     */
    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.village_details);
        ViewGroup.LayoutParams para = statusBarView.getLayoutParams();
        // The placeholder view is sized to the status bar height, so the title bar sits below the
        // status bar that ImmersionBar configures.
        para.height = MyFunc.getStatusBarHeight(this);
        // initListener and initData both read userInfo.getUser_id(), so SP_USER must hold a stored
        // user before this screen opens.
        String sp_user = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(sp_user, new TypeToken<UserInfo>() {
        }.getType());
        mPresenter = new VillageDetailsPresenter(this);
        mSaleHouseAdapter = new SaleHouseAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @Override
    protected void initListener() {
        // Only refreshes the unread badge; the result arrives in getTencentIMUserSigSuccessed.
        new ChatListPresenter(this).getTencentIMUserSig(userInfo.getUser_id());//刷新消息未读数
    }

    private int mHouseId;

    @Override
    protected void initData() {
        // A missing extra gives 0. houseId is used only for the IM user id lookup, and villageId
        // selects the village to load.
        mHouseId = getIntent().getIntExtra("houseId", 0);
        mPresenter.getVillageDetails(userInfo.getUser_id(),
                getIntent().getIntExtra("villageId", 0));
    }

    /**
     * The banner list puts the video (type 2) first when there is one, then every picture (type
     * 1). Each picture's index therefore shifts by one when a video exists. With a video and 3
     * pictures the video is 0 and the pictures are 1 to 3; without a video the pictures are 0 to
     * 2.
     */
    @Override
    public void getVillageDetailsSuccess(final VillageDetailsEntity result) {
        mVillageDetailsEntity = result;
        List<BannerEntity> bannerEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(result.getVideoUrl())) {
            bannerEntities.add(new BannerEntity(result.getVideoUrl(), 2));
        }
        // getOtherPicList() must not be null, since a for-each over null throws.
        for (String url : result.getOtherPicList()) {
            bannerEntities.add(new BannerEntity(url, 1));
        }
        mBannerHouseDetailsAdapter = new BannerHouseDetailsAdapter(this, bannerEntities, result.getVideoImage());
        mBanner.setAdapter(mBannerHouseDetailsAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .isAutoLoop(false)
                .setOnBannerListener((data, position) -> {
                    if (mVillageDetailsEntity == null) {
                        return;
                    }
                    initBannerDialog(position);
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Any scrolling pauses the video; playback comes back only through
                        // onPageSelected on page 0.
                        mBannerHouseDetailsAdapter.pausePlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Pause and resume only apply when a video exists, because only then is
                        // page 0 the video.
                        if (position != 0 && !TextUtils.isEmpty(result.getVideoUrl())) {
                            mBannerHouseDetailsAdapter.pausePlayer();
                        } else if (position == 0 && !TextUtils.isEmpty(result.getVideoUrl())) {
                            mBannerHouseDetailsAdapter.resumePlayer();
                        }
                        // Page 0 highlights the video tab when a video exists. Otherwise the video
                        // tab is hidden (see below) and page 0 is the first picture, so the image
                        // tab is highlighted.
                        if (position == 0) {
                            if (!TextUtils.isEmpty(result.getVideoUrl())) {
                                videoTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                imageTagTv.setBackground(null);
                                videoTagTv.setTextColor(ContextCompat.getColor(VillageDetailActivity.this, R.color.white));
                                imageTagTv.setTextColor(ContextCompat.getColor(VillageDetailActivity.this, R.color.c_333333));
                            } else {
                                imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                                imageTagTv.setTextColor(ContextCompat.getColor(VillageDetailActivity.this, R.color.white));
                            }
                        } else {
                            videoTagTv.setBackground(null);
                            imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
                            videoTagTv.setTextColor(ContextCompat.getColor(VillageDetailActivity.this, R.color.c_333333));
                            imageTagTv.setTextColor(ContextCompat.getColor(VillageDetailActivity.this, R.color.white));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // The adapter's own click callback always opens the gallery at position 0.
        mBannerHouseDetailsAdapter.setBannerClickListener(new BannerHouseDetailsAdapter.BannerClickListener() {
            @Override
            public void setBannerClickListener() {
                if (mVillageDetailsEntity == null) {
                    return;
                }
                initBannerDialog(0);
            }
        });
        // With no video the video tab is removed and the image tab starts out highlighted,
        // matching the page 0 branch above.
        if (TextUtils.isEmpty(result.getVideoUrl())) {
            videoTagTv.setVisibility(View.GONE);
            imageTagTv.setBackgroundResource(R.drawable.shape_f37a1d_11);
            imageTagTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        villageNameTv.setText(result.getVillageName());
        addressTv.setText(result.getVillageAddress());
        yearsTv.setText(result.getYear());
        buildingNumberTv.setText(result.getTotalBuildingCount());
        householdsNumberTv.setText(result.getTotalHouseholds());
        unitPriceTv.setText(result.getReferencePrice());
        unitPriceYueTv.setText(result.getReferencePriceMonth());
        saleNumTv.setText(result.getSaleCount());
        rentNumTv.setText(result.getRentCount());
        greenRateTv.setText(result.getGreeningRate());
        plotRatioTv.setText(result.getVolumeRatio());
        hydropowerTypeTv.setText(result.getHydropowerType());
        propertyManagementFeeTv.setText(result.getPropertyFees());
        propertyCompanyTv.setText(result.getPropertyCompany());
        completionTimeTv.setText(result.getYear());
        // HospitalsAdapter also renders the school and traffic lists. Each RecyclerView gets its
        // own LinearLayoutManager because one manager can be attached to only one RecyclerView at
        // a time.
        HospitalsAdapter hospitalAdapter = new HospitalsAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mHospitalRv.setLayoutManager(manager);
        hospitalAdapter.setEntities(result.getHospitalList());
        mHospitalRv.setAdapter(hospitalAdapter);
        HospitalsAdapter schoolAdapter = new HospitalsAdapter(this);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mSchoolRv.setLayoutManager(manager2);
        schoolAdapter.setEntities(result.getSchoolList());
        mSchoolRv.setAdapter(schoolAdapter);
        HospitalsAdapter trafficAdapter = new HospitalsAdapter(this);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        manager3.setOrientation(LinearLayoutManager.VERTICAL);
        mTrafficRv.setLayoutManager(manager3);
        trafficAdapter.setEntities(result.getTrafficList());
        mTrafficRv.setAdapter(trafficAdapter);
    }

    @Override
    public void getVillageDetailsFailed(String message) {
    }

    /**
     * Full-screen gallery over the same media. The list is rebuilt in the same order as the main
     * banner (video first, then pictures), so a position means the same item in both banners.
     * Closing with closeIv moves the main banner to the page last viewed here. Tapping an item
     * dismisses without that sync.
     */
    private void initBannerDialog(int position) {
        BaseDialog dialog = new BaseDialog(this);
        dialog.contentView(R.layout.dialog_house_detail_banner)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.CENTER)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .canceledOnTouchOutside(true)
                .show();
        TextView titleTv = dialog.findViewById(R.id.titleTv);
        List<BannerEntity> bannerEntities = new ArrayList<>();
        if (!TextUtils.isEmpty(mVillageDetailsEntity.getVideoUrl())) {
            bannerEntities.add(new BannerEntity(mVillageDetailsEntity.getVideoUrl(), 2));
        }
        for (String url : mVillageDetailsEntity.getOtherPicList()) {
            bannerEntities.add(new BannerEntity(url, 1));
        }
        Banner banner = dialog.findViewById(R.id.banner);
        // The main player's current playback position is handed over, so the dialog's video can
        // pick up where the inline one was.
        BannerHouseDetailsAdapter2 mBannerHouseDetailsAdapter2 = new BannerHouseDetailsAdapter2(this, bannerEntities, mVillageDetailsEntity.getVideoImage(), mBannerHouseDetailsAdapter.getCurrentPositionWhenPlaying());
        banner.setAdapter(mBannerHouseDetailsAdapter2)
                .addBannerLifecycleObserver(this)
                .setIndicator(new NumIndicator(this), false)
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .isAutoLoop(false)
                .setOnBannerListener((data, position1) -> {
                    dialog.dismiss();
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        mBannerHouseDetailsAdapter2.pausePlayer();
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Title is 1-based over all items. For example, a video plus 4 pictures on
                        // position 2 shows "3/5".
                        titleTv.setText((position + 1) + "/" + bannerEntities.size());
                        if (position != 0 && !TextUtils.isEmpty(mVillageDetailsEntity.getVideoUrl())) {
                            mBannerHouseDetailsAdapter2.pausePlayer();
                        } else if (position == 0 && !TextUtils.isEmpty(mVillageDetailsEntity.getVideoUrl())) {
                            mBannerHouseDetailsAdapter2.resumePlayer();
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // Jump to the requested page before the title is set below, so the first title matches
        // that page; the listener keeps it current afterwards.
        banner.setCurrentItem(position);
        dialog.findViewById(R.id.closeIv).setOnClickListener(v -> {
            mBannerHouseDetailsAdapter2.pausePlayer();
            mBanner.setCurrentItem(banner.getCurrentItem());
            // Inline playback is restarted only when the main banner ends on page 0 and that page
            // is the video.
            if (mBannerHouseDetailsAdapter != null && mBanner.getCurrentItem() == 0 && !TextUtils.isEmpty(mVillageDetailsEntity.getVideoUrl())) {
                mBannerHouseDetailsAdapter.startPlayer();
            }
            dialog.dismiss();
        });
        titleTv.setText((banner.getCurrentItem() + 1) + "/" + bannerEntities.size());
    }

    /**
     * Releases every GSY player, which covers the inline banner and any gallery dialog.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Builds a centred horizontal row holding two TextViews with the same text. Sizes are raw
     * pixels: 90 px text height, 300 px minimum width, 100 px row height. If anything throws, the
     * error is printed and the layout is still returned, possibly partly filled.
     */
    private View getCustomView(String text) {
        LinearLayout linearLayout = new LinearLayout(this);
        try {
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            text1 = new TextView(this);
            text1.setGravity(Gravity.CENTER);
            text1.setHeight(90);
            text1.setMinWidth(300);
            text1.setText(text);
            text2 = new TextView(this);
            text2.setGravity(Gravity.CENTER);
            text1.setHeight(90);
            text2.setMinWidth(300);
            text2.setText(text);

            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(text1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(text2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.height = 100;
            linearLayout.setLayoutParams(linearParams);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return linearLayout;
    }

    /**
     * Reassigned on every getCustomView call, so these hold the views from the latest call.
     */
    TextView text1, text2;

    /**
     * Unread badge: log in to TUIKit, then register an unread watcher. A login error is ignored
     * and leaves the badge unchanged.
     */
    @Override
    public void getTencentIMUserSigSuccessed(String result) {
        TUIKit.login(userInfo.getUser_id(), result, new IUIKitCallBack() {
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
                watchUnread(
                        new ConversationManagerKit.MessageUnreadWatcher() {
                            @Override
                            public void updateUnread(int count) {
                                // Zero or less hides the badge.
                                if (count > 0) {
                                    newsNumTv.setVisibility(View.VISIBLE);
                                } else {
                                    newsNumTv.setVisibility(View.GONE);
                                }
                                String newCount = count + "";
                                // The count is capped for display: 5 shows "5" and 150 shows
                                // "99+". The full count still goes to updateBadge.
                                if (count > 99) {
                                    newCount = "99+";
                                }
                                newsNumTv.setText(newCount);
                                HUAWEIHmsMessageService.updateBadge(VillageDetailActivity.this, count);
                            }
                        });
            }

        });
    }
}
