package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.HouseTakePhotoAdapter;
import com.taldario.weselife.adapter.MyHouseDetailOperateAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.entity.MyHouseDetailEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.AgreementUrlContract;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.contract.MyHouseResultContract;
import com.taldario.weselife.mvp.presenter.AgreementUrlPresenter;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.mvp.presenter.MyHouseResultPresenter;
import com.taldario.weselife.tencentim.chat.ChatListActivity;
import com.taldario.weselife.tencentim.thirdpush.HUAWEIHmsMessageService;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

/**
 * 出售信息
 * The owner's view of one for-sale listing (api/house/mySaleDetail), opened with its id under
 * "houseId" by SaleHouseActivity's "my sales" banner and by IssuanceHouseResultActivity. The four
 * steps (verified, entrustment agreement, photos at home, on the shelves) light up with the state:
 * 0 published, 1 verified, 2 entrusted, 3 photographed, 4 on the shelves.
 */
public class MyHouseResultActivity extends BaseActivity implements MyHouseResultContract, ChatListContract, AgreementUrlContract {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;
    @BindView(R.id.rvTag)
    RecyclerView mRvTag;
    @BindView(R.id.rvTakePhoto)
    RecyclerView mRvTakePhoto;
    @BindView(R.id.villageNameTv)
    TextView villageNameTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.contactWayTv)
    TextView contactWayTv;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.signedEntrustmentAgreementTv)
    TextView signedEntrustmentAgreementTv;
    @BindView(R.id.lookAgreementTimeTv)
    TextView lookAgreementTimeTv;
    @BindView(R.id.takePhotoTimeTV)
    TextView takePhotoTimeTV;
    @BindView(R.id.weekVisitCountTv)
    TextView weekVisitCountTv;
    @BindView(R.id.totalVisitCountTv)
    TextView totalVisitCountTv;
    @BindView(R.id.houseNameTv)
    TextView houseNameTv;
    @BindView(R.id.houseAddressTv)
    TextView houseAddressTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.verifyInformationTv)
    TextView verifyInformationTv;
    @BindView(R.id.agreementTv)
    TextView agreementTv;
    @BindView(R.id.takePhotosTv)
    TextView takePhotosTv;
    @BindView(R.id.shelvesTv)
    TextView shelvesTv;
    @BindView(R.id.totalPriceInfoTv)
    TextView totalPriceInfoTv;
    @BindView(R.id.lookAgreementTv)
    TextView lookAgreementTv;
    @BindView(R.id.verifiedIv)
    ImageView verifiedIv;
    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.houseIv)
    ImageView houseIv;
    @BindView(R.id.houseTagIv)
    ImageView houseTagIv;
    @BindView(R.id.verifyInformationIv)
    ImageView verifyInformationIv;
    @BindView(R.id.agreementIv)
    ImageView agreementIv;
    @BindView(R.id.takePhotosIv)
    ImageView takePhotosIv;
    @BindView(R.id.shelvesIv)
    ImageView shelvesIv;
    @BindView(R.id.operateRv)
    RecyclerView operateRv;
    @BindView(R.id.lookAgreementV)
    View lookAgreementV;
    @BindView(R.id.takePhotoV)
    View takePhotoV;
    @BindView(R.id.houseInfoV)
    View houseInfoV;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private MyHouseResultPresenter mPresenter;
    private HouseTakePhotoAdapter mHouseTakePhotoAdapter;
    private MyHouseDetailOperateAdapter mMyHouseDetailOperateAdapter;
    private int mHouseId;
    private MyHouseDetailEntity mMyHouseDetailEntity;
    private UserInfo userInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_house_result);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        //状态栏使用深色字体
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.sale_info);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        initTakePhotoRv();
        initOperateRv();
        String spuser = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(spuser, new TypeToken<UserInfo>() {
        }.getType());
        nestedScrollView.setFocusableInTouchMode(true);
        nestedScrollView.requestFocus();
    }

    private void initTakePhotoRv() {
        mHouseTakePhotoAdapter = new HouseTakePhotoAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTakePhoto.setLayoutManager(manager);
        mRvTakePhoto.setAdapter(mHouseTakePhotoAdapter);
    }

    private void initOperateRv() {
        mMyHouseDetailOperateAdapter = new MyHouseDetailOperateAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        operateRv.setLayoutManager(manager);
        operateRv.setAdapter(mMyHouseDetailOperateAdapter);
    }

    @OnClick({R.id.icon_back, R.id.newsV, R.id.signedEntrustmentAgreementTv, R.id.lookAgreementTv})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.newsV:
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            case R.id.signedEntrustmentAgreementTv://签订委托协议
            case R.id.lookAgreementTv://查看协议
                if (null == mMyHouseDetailEntity) {
                    return;
                }
                AgreementUrlPresenter agreementUrlPresenter = new AgreementUrlPresenter(this);
                agreementUrlPresenter.getAgreementUrl(userInfo.getUser_id(), mMyHouseDetailEntity.getContractId());
                break;
            default:
                break;
        }
    }

    //协议url
    @Override
    public void getAgreementUrlSuccesses(String url) {
        MyFunc.toWeb(MyHouseResultActivity.this, "协议", url);
    }

    @Override
    protected void initListener() {
        ChatListPresenter chatListPresenter = new ChatListPresenter(this);
        chatListPresenter.getTencentIMUserSig(userInfo.getUser_id());
    }

    @Override
    public void getTencentIMUserSigSuccessed(String userSig) {
        TUIKit.login(userInfo.getUser_id(), userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
            }

            @Override
            public void onSuccess(Object data) {
                watchUnread(new ConversationManagerKit.MessageUnreadWatcher() {
                    @Override
                    public void updateUnread(int count) {
                        if (count > 0) {
                            newsNumTv.setVisibility(View.VISIBLE);
                        } else {
                            newsNumTv.setVisibility(View.GONE);
                        }
                        String unreadStr = "" + count;
                        if (count > 99) {
                            unreadStr = "99+";
                        }
                        newsNumTv.setText(unreadStr);
                        HUAWEIHmsMessageService.updateBadge(MyHouseResultActivity.this, count);
                    }
                });
            }
        });
    }

    @Override
    public void getTencentIMUserSigFailed(String message) {

    }

    @Override
    protected void initData() {
        mHouseId = getIntent().getIntExtra("houseId", 0);
        mPresenter = new MyHouseResultPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMyHouseDetail(userInfo.getUser_id(), mHouseId);
    }

    @Override
    public void getMyHouseDetailSuccesses(MyHouseDetailEntity myHouseDetailEntity) {
        mMyHouseDetailEntity = myHouseDetailEntity;
        villageNameTv.setText(myHouseDetailEntity.getTitle());
        totalPriceTv.setText(myHouseDetailEntity.getPrice() + "万");
        addressTv.setText(myHouseDetailEntity.getAddress());
        contactWayTv.setText(getString(R.string.contact_way_) + myHouseDetailEntity.getContactName() + " "
                + myHouseDetailEntity.getContactTel());
        int state = myHouseDetailEntity.getState();
        switch (state) {
            case 0: //发布
                stateTv.setText(getString(R.string.to_be_verified));
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                statusIv.setImageResource(R.mipmap.ic_verified_status);
                break;
            case 1://已审核
                stateTv.setText(getString(R.string.have_verified));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_have_verified_state);
                break;
            case 2://已委托
                stateTv.setText(getString(R.string.have_entrusted));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_have_entrusted_state);
                break;
            case 3://已拍照
                stateTv.setText(getString(R.string.have_take_photo));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_have_take_photo_sate);
                break;
            case 4://已上架
                stateTv.setText(getString(R.string.have_shelves));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_have_shelves_state);
                break;
            default:
                return;
        }
        // Each step also shows everything the earlier steps showed.
        // The entrustment agreement can be signed once the listing is verified and a contract exists.
        signedEntrustmentAgreementTv.setVisibility(state == 1
                && !TextUtils.isEmpty(myHouseDetailEntity.getContractId()) ? View.VISIBLE : View.GONE);
        if (state >= 1) {//已审核
            operateRv.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
            verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
            verifyInformationTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        }
        if (state >= 2) {//已委托
            lookAgreementV.setVisibility(View.VISIBLE);
            lookAgreementTimeTv.setText(getString(R.string.sign_time_) + myHouseDetailEntity.getSignTime());
            agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
            agreementTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        }
        if (state >= 3 && myHouseDetailEntity.getPicInfo() != null) {//已拍照
            takePhotoV.setVisibility(View.VISIBLE);
            takePhotoTimeTV.setText(getString(R.string.photo_time_) + myHouseDetailEntity.getPicInfo().getPicTime());
            mHouseTakePhotoAdapter.setEntities(myHouseDetailEntity.getPicInfo().getPicList());
            takePhotosIv.setImageResource(R.mipmap.ic_take_photos_at_home);
            takePhotosTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        }
        if (state >= 4) {//已上架
            weekVisitCountTv.setVisibility(View.VISIBLE);
            totalVisitCountTv.setVisibility(View.VISIBLE);
            weekVisitCountTv.setText("本周带看：" + myHouseDetailEntity.getWeekVisitCount() + "次");
            totalVisitCountTv.setText("历史带看：" + myHouseDetailEntity.getTotalVisitCount() + "次");
            setRecommendHouse(myHouseDetailEntity);
            shelvesIv.setImageResource(R.mipmap.ic_house_shelves);
            shelvesTv.setTextColor(ContextCompat.getColor(this, R.color.c_333333));
        }
    }

    /**
     * The listing as buyers see it in the sale list.
     */
    private void setRecommendHouse(MyHouseDetailEntity myHouseDetailEntity) {
        HouseListEntity house = myHouseDetailEntity.getHouseSearchResponse();
        if (house == null) {
            return;
        }
        houseInfoV.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        houseNameTv.setText(house.getTitle());
        houseAddressTv.setText(house.getSecondTitle());
        totalPriceInfoTv.setText(house.getTotalPrice());
        priceTv.setText(house.getPrice());
        GlideUtil.loadRadiusImage(this, house.getPic(), houseIv);
        if (house.isRecommend()) {
            houseTagIv.setVisibility(View.VISIBLE);
            GlideUtil.loadRadiusImage(this, house.getRecommendLink(), houseTagIv);
        } else {
            houseTagIv.setVisibility(View.GONE);
        }
        SaleHouseTagAdapter adapter = new SaleHouseTagAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTag.setLayoutManager(manager);
        adapter.setEntities(house.getTagList());
        mRvTag.setAdapter(adapter);
    }

    /**
     * Only ChatListPresenter reports here (the IM login for the unread badge); the screen works
     * without it, so its failure is not shown.
     */
    @Override
    public void onErrorMessage(String message) {

    }

    /**
     * The listing's detail or the agreement link could not be had.
     */
    @Override
    public void loadHomeFailed(String message) {
        showToast(message);
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }
}
