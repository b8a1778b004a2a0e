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
import com.taldario.weselife.entity.MyHouseDetailEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.AgreementUrlContract;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.contract.RentInfoContract;
import com.taldario.weselife.mvp.presenter.AgreementUrlPresenter;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.mvp.presenter.RentInfoPresenter;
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

public class RentInfoActivity extends BaseActivity implements RentInfoContract, ChatListContract, AgreementUrlContract{
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.villageNameTv)
    TextView villageNameTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.contactWayTv)
    TextView contactWayTv;
    @BindView(R.id.lookAgreementV)
    View lookAgreementV;
    @BindView(R.id.takePhotoV)
    View takePhotoV;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.verifiedIv)
    ImageView verifiedIv;
    @BindView(R.id.statusIv)
    ImageView statusIv;
    @BindView(R.id.lookAgreementTimeTv)
    TextView lookAgreementTimeTv;
    @BindView(R.id.takePhotoTimeTV)
    TextView takePhotoTimeTV;
    @BindView(R.id.operateRv)
    RecyclerView operateRv;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.bottomV)
    View bottomV;
    @BindView(R.id.signedEntrustmentAgreementTv)
    TextView signedEntrustmentAgreementTv;
    @BindView(R.id.verifyInformationIv)
    ImageView verifyInformationIv;
    @BindView(R.id.takePhotosIv)
    ImageView takePhotosIv;
    @BindView(R.id.agreementIv)
    ImageView agreementIv;
    @BindView(R.id.shelvesIv)
    ImageView shelvesIv;
    @BindView(R.id.verifyInformationTv)
    TextView verifyInformationTv;
    @BindView(R.id.agreementTv)
    TextView agreementTv;
    @BindView(R.id.takePhotosTv)
    TextView takePhotosTv;
    @BindView(R.id.shelvesTv)
    TextView shelvesTv;
    @BindView(R.id.rvTakePhoto)
    RecyclerView mRvTakePhoto;
    @BindView(R.id.weekVisitCountTv)
    TextView weekVisitCountTv;
    @BindView(R.id.totalVisitCountTv)
    TextView totalVisitCountTv;
    @BindView(R.id.houseInfoV)
    View houseInfoV;
    @BindView(R.id.houseNameTv)
    TextView houseNameTv;
    @BindView(R.id.houseAddressTv)
    TextView houseAddressTv;
    @BindView(R.id.houseIv)
    ImageView houseIv;
    @BindView(R.id.rvTag)
    RecyclerView mRvTag;
    @BindView(R.id.totalPriceInfoTv)
    TextView totalPriceInfoTv;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.signUpImmediatelyTv)
    TextView signUpImmediatelyTv;
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    private RentInfoPresenter mPresenter;
    private HouseTakePhotoAdapter mHouseTakePhotoAdapter;
    private MyHouseDetailOperateAdapter mMyHouseDetailOperateAdapter;
    private int mHouseId;
    private MyHouseDetailEntity mMyHouseDetailEntity;
    private UserInfo userInfo;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_rent_info);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        //状态栏使用深色字体
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.hire_info);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        initTakePhotoRv();
        initOperateRv();
        String spuser = SharepreferUtil.getString(this,"SP_USER");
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
    @OnClick({R.id.icon_back,R.id.newsV,R.id.signUpImmediatelyTv
    ,R.id.signedEntrustmentAgreementTv
    ,R.id.lookSignInfoTv})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.newsV:
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            case R.id.signedEntrustmentAgreementTv://签订托管协议
            case R.id.lookSignInfoTv://查看协议
                if(null == mMyHouseDetailEntity){
                    return;
                }
                AgreementUrlPresenter agreementUrlPresenter = new AgreementUrlPresenter(this);
                agreementUrlPresenter.getAgreementUrl(userInfo.getUser_id()
                        ,mMyHouseDetailEntity.getContractId());
                break;
            case R.id.signUpImmediatelyTv://立即签约
                if(null == mMyHouseDetailEntity){
                    return;
                }
                Intent intent = new Intent(RentInfoActivity.this,RentManagerActivity.class);
                intent.putExtra("tenantId", mMyHouseDetailEntity.getTenantId());
                intent.putExtra("houseId", mMyHouseDetailEntity.getHouseId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //协议url
    @Override
    public void getAgreementUrlSuccesses(String url) {
        MyFunc.toWeb(RentInfoActivity.this,"协议",url);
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
                RentInfoActivity.this.runOnUiThread(new Runnable() {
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
                        HUAWEIHmsMessageService.updateBadge(RentInfoActivity.this, count);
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
        mHouseId = getIntent().getIntExtra("houseId",0);
        mPresenter = new RentInfoPresenter(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getMyRentInfoDetail(userInfo.getUser_id(),mHouseId);
    }
    @Override
    public void getMyRentInfoDetailSuccesses(MyHouseDetailEntity myHouseDetailEntity) {
        mMyHouseDetailEntity = myHouseDetailEntity;
        villageNameTv.setText(myHouseDetailEntity.getTitle());
        totalPriceTv.setText(myHouseDetailEntity.getPrice()+"元/月");
        addressTv.setText(myHouseDetailEntity.getAddress());
        contactWayTv.setText(getString(R.string.contact_way_)+myHouseDetailEntity.getContactName()+" "
                +myHouseDetailEntity.getContactTel());
        switch (myHouseDetailEntity.getState()){
            case 0: //发布
                stateTv.setText(getString(R.string.to_be_verified));
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                statusIv.setImageResource(R.mipmap.ic_verified_status);
                break;
            case 1://已审核
                stateTv.setText(getString(R.string.have_verified));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_have_verified_state);
                operateRv.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(myHouseDetailEntity.getContractId())){
                    bottomV.setVisibility(View.VISIBLE);
                    signedEntrustmentAgreementTv.setVisibility(View.VISIBLE);
                }
                line1.setVisibility(View.VISIBLE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());

                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
            case 2://已委托
                stateTv.setText(getString(R.string.have_entrusted));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_have_entrusted_state);
                operateRv.setVisibility(View.VISIBLE);
                lookAgreementV.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                bottomV.setVisibility(View.GONE);
                signedEntrustmentAgreementTv.setVisibility(View.GONE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
                lookAgreementTimeTv.setText(getString(R.string.sign_time_)+myHouseDetailEntity.getSignTime());

                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                agreementTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
            case 3://已拍照
                stateTv.setText(getString(R.string.have_take_photo));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_have_take_photo_sate);
                operateRv.setVisibility(View.VISIBLE);
                lookAgreementV.setVisibility(View.VISIBLE);
                takePhotoV.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                bottomV.setVisibility(View.GONE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
                lookAgreementTimeTv.setText(getString(R.string.sign_time_)+myHouseDetailEntity.getSignTime());
                takePhotoTimeTV.setText(getString(R.string.photo_time_)+myHouseDetailEntity.getPicInfo().getPicTime());
                mHouseTakePhotoAdapter.setEntities(myHouseDetailEntity.getPicInfo().getPicList());
                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
                takePhotosIv.setImageResource(R.mipmap.ic_take_photos_at_home);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                agreementTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                takePhotosTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
            case 4://已上架
                stateTv.setText(getString(R.string.have_shelves));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_have_shelves_state);
                operateRv.setVisibility(View.VISIBLE);
                lookAgreementV.setVisibility(View.VISIBLE);
                takePhotoV.setVisibility(View.VISIBLE);
                weekVisitCountTv.setVisibility(View.VISIBLE);
                totalVisitCountTv.setVisibility(View.VISIBLE);
                houseInfoV.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                bottomV.setVisibility(View.GONE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
                lookAgreementTimeTv.setText(getString(R.string.sign_time_)+myHouseDetailEntity.getSignTime());
                takePhotoTimeTV.setText(getString(R.string.photo_time_)+myHouseDetailEntity.getPicInfo().getPicTime());
                mHouseTakePhotoAdapter.setEntities(myHouseDetailEntity.getPicInfo().getPicList());
                weekVisitCountTv.setText("本周带看："+myHouseDetailEntity.getWeekVisitCount()+"次");
                totalVisitCountTv.setText("历史带看："+myHouseDetailEntity.getTotalVisitCount()+"次");
                setRecommendHouse(myHouseDetailEntity);
                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
                takePhotosIv.setImageResource(R.mipmap.ic_take_photos_at_home);
                shelvesIv.setImageResource(R.mipmap.ic_house_shelves);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                agreementTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                takePhotosTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                shelvesTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
            case 5://待签约
                stateTv.setText(getString(R.string.wait_signed));
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                statusIv.setImageResource(R.mipmap.ic_wait_sign);
                operateRv.setVisibility(View.VISIBLE);
                lookAgreementV.setVisibility(View.VISIBLE);
                takePhotoV.setVisibility(View.VISIBLE);
                totalVisitCountTv.setVisibility(View.VISIBLE);
                houseInfoV.setVisibility(View.VISIBLE);
                startTimeTv.setVisibility(View.VISIBLE);
                endTimeTv.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                bottomV.setVisibility(View.VISIBLE);
                signUpImmediatelyTv.setVisibility(View.VISIBLE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
                lookAgreementTimeTv.setText(getString(R.string.sign_time_)+myHouseDetailEntity.getSignTime());
                takePhotoTimeTV.setText(getString(R.string.photo_time_)+myHouseDetailEntity.getPicInfo().getPicTime());
                mHouseTakePhotoAdapter.setEntities(myHouseDetailEntity.getPicInfo().getPicList());
                totalVisitCountTv.setText("历史带看："+myHouseDetailEntity.getTotalVisitCount()+"次");
                startTimeTv.setText("起租时间："+myHouseDetailEntity.getStartTime());
                endTimeTv.setText("到期时间："+myHouseDetailEntity.getEndTime());

                setRecommendHouse(myHouseDetailEntity);
                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
                takePhotosIv.setImageResource(R.mipmap.ic_take_photos_at_home);
                shelvesIv.setImageResource(R.mipmap.ic_house_shelves);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                agreementTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                takePhotosTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                shelvesTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
            case 6://待入住
                stateTv.setText(getString(R.string.stay_in));
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                statusIv.setImageResource(R.mipmap.ic_watermark_unpaid);
                operateRv.setVisibility(View.VISIBLE);
                lookAgreementV.setVisibility(View.VISIBLE);
                takePhotoV.setVisibility(View.VISIBLE);
                totalVisitCountTv.setVisibility(View.VISIBLE);
                houseInfoV.setVisibility(View.VISIBLE);
                startTimeTv.setVisibility(View.VISIBLE);
                endTimeTv.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                bottomV.setVisibility(View.VISIBLE);
                signUpImmediatelyTv.setVisibility(View.VISIBLE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
                lookAgreementTimeTv.setText(getString(R.string.sign_time_)+myHouseDetailEntity.getSignTime());
                takePhotoTimeTV.setText(getString(R.string.photo_time_)+myHouseDetailEntity.getPicInfo().getPicTime());
                mHouseTakePhotoAdapter.setEntities(myHouseDetailEntity.getPicInfo().getPicList());
                totalVisitCountTv.setText("历史带看："+myHouseDetailEntity.getTotalVisitCount()+"次");
                startTimeTv.setText("起租时间："+myHouseDetailEntity.getStartTime());
                endTimeTv.setText("到期时间："+myHouseDetailEntity.getEndTime());

                setRecommendHouse(myHouseDetailEntity);
                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
                takePhotosIv.setImageResource(R.mipmap.ic_take_photos_at_home);
                shelvesIv.setImageResource(R.mipmap.ic_house_shelves);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                agreementTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                takePhotosTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                shelvesTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
            case 7://待确认
                stateTv.setText(getString(R.string.to_be_confirmed));
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                statusIv.setImageResource(R.mipmap.ic_wait_confirm);
                operateRv.setVisibility(View.VISIBLE);
                lookAgreementV.setVisibility(View.VISIBLE);
                takePhotoV.setVisibility(View.VISIBLE);
                totalVisitCountTv.setVisibility(View.VISIBLE);
                houseInfoV.setVisibility(View.VISIBLE);
                startTimeTv.setVisibility(View.VISIBLE);
                endTimeTv.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                bottomV.setVisibility(View.VISIBLE);
                signUpImmediatelyTv.setVisibility(View.VISIBLE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
                lookAgreementTimeTv.setText(getString(R.string.sign_time_)+myHouseDetailEntity.getSignTime());
                takePhotoTimeTV.setText(getString(R.string.photo_time_)+myHouseDetailEntity.getPicInfo().getPicTime());
                mHouseTakePhotoAdapter.setEntities(myHouseDetailEntity.getPicInfo().getPicList());
                totalVisitCountTv.setText("历史带看："+myHouseDetailEntity.getTotalVisitCount()+"次");
                startTimeTv.setText("起租时间："+myHouseDetailEntity.getStartTime());
                endTimeTv.setText("到期时间："+myHouseDetailEntity.getEndTime());

                setRecommendHouse(myHouseDetailEntity);
                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
                takePhotosIv.setImageResource(R.mipmap.ic_take_photos_at_home);
                shelvesIv.setImageResource(R.mipmap.ic_house_shelves);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                agreementTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                takePhotosTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                shelvesTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
            case 8://租期中
                stateTv.setText(getString(R.string.during_lease_term));
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                statusIv.setImageResource(R.mipmap.ic_during_lease);
                operateRv.setVisibility(View.VISIBLE);
                lookAgreementV.setVisibility(View.VISIBLE);
                takePhotoV.setVisibility(View.VISIBLE);
                totalVisitCountTv.setVisibility(View.VISIBLE);
                houseInfoV.setVisibility(View.VISIBLE);
                startTimeTv.setVisibility(View.VISIBLE);
                endTimeTv.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                bottomV.setVisibility(View.VISIBLE);
                signUpImmediatelyTv.setVisibility(View.VISIBLE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
                lookAgreementTimeTv.setText(getString(R.string.sign_time_)+myHouseDetailEntity.getSignTime());
                takePhotoTimeTV.setText(getString(R.string.photo_time_)+myHouseDetailEntity.getPicInfo().getPicTime());
                mHouseTakePhotoAdapter.setEntities(myHouseDetailEntity.getPicInfo().getPicList());
                totalVisitCountTv.setText("历史带看："+myHouseDetailEntity.getTotalVisitCount()+"次");
                startTimeTv.setText("起租时间："+myHouseDetailEntity.getStartTime());
                endTimeTv.setText("到期时间："+myHouseDetailEntity.getEndTime());

                setRecommendHouse(myHouseDetailEntity);
                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
                takePhotosIv.setImageResource(R.mipmap.ic_take_photos_at_home);
                shelvesIv.setImageResource(R.mipmap.ic_house_shelves);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                agreementTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                takePhotosTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                shelvesTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
            case 9://到期
                stateTv.setText(getString(R.string.expired));
                verifiedIv.setImageResource(R.mipmap.ic_verified_red);
                statusIv.setImageResource(R.mipmap.ic_become_due);
                operateRv.setVisibility(View.VISIBLE);
                lookAgreementV.setVisibility(View.VISIBLE);
                takePhotoV.setVisibility(View.VISIBLE);
                totalVisitCountTv.setVisibility(View.VISIBLE);
                houseInfoV.setVisibility(View.VISIBLE);
                startTimeTv.setVisibility(View.VISIBLE);
                endTimeTv.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);

                bottomV.setVisibility(View.VISIBLE);
                signUpImmediatelyTv.setVisibility(View.VISIBLE);
                mMyHouseDetailOperateAdapter.setEntities(myHouseDetailEntity.getOperateList());
                lookAgreementTimeTv.setText(getString(R.string.sign_time_)+myHouseDetailEntity.getSignTime());
                takePhotoTimeTV.setText(getString(R.string.photo_time_)+myHouseDetailEntity.getPicInfo().getPicTime());
                mHouseTakePhotoAdapter.setEntities(myHouseDetailEntity.getPicInfo().getPicList());
                totalVisitCountTv.setText("历史带看："+myHouseDetailEntity.getTotalVisitCount()+"次");
                startTimeTv.setText("起租时间："+myHouseDetailEntity.getStartTime());
                endTimeTv.setText("到期时间："+myHouseDetailEntity.getEndTime());

                setRecommendHouse(myHouseDetailEntity);
                verifyInformationIv.setImageResource(R.mipmap.ic_verify_information);
                agreementIv.setImageResource(R.mipmap.ic_signed_entrustment_agreement);
                takePhotosIv.setImageResource(R.mipmap.ic_take_photos_at_home);
                shelvesIv.setImageResource(R.mipmap.ic_house_shelves);
                verifyInformationTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                agreementTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                takePhotosTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                shelvesTv.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
                break;
        }
    }

    private void setRecommendHouse(MyHouseDetailEntity myHouseDetailEntity) {
        houseNameTv.setText(myHouseDetailEntity.getHouseSearchResponse().getTitle());
        houseAddressTv.setText(myHouseDetailEntity.getHouseSearchResponse().getSecondTitle());
        totalPriceInfoTv.setText(myHouseDetailEntity.getHouseSearchResponse().getTotalPrice());
        GlideUtil.loadRadiusImage(this, myHouseDetailEntity.getHouseSearchResponse().getPic(), houseIv);
        SaleHouseTagAdapter adapter = new SaleHouseTagAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvTag.setLayoutManager(manager);
        adapter.setEntities(myHouseDetailEntity.getHouseSearchResponse().getTagList());
        mRvTag.setAdapter(adapter);
    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void loadHomeFailed(String message) {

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
