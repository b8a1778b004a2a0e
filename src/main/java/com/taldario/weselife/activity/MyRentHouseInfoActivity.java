package com.taldario.weselife.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.MainActivity;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.MyRentHouseInfoDetailEntity;
import com.taldario.weselife.entity.TencentIMUserIdEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.AgreementUrlContract;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.contract.MyRentHouseInfoContract;
import com.taldario.weselife.mvp.contract.TencentIMUserIdContract;
import com.taldario.weselife.mvp.presenter.AgreementUrlPresenter;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.mvp.presenter.MyRentHouseInfoPresenter;
import com.taldario.weselife.mvp.presenter.TencentIMUserIdPresenter;
import com.taldario.weselife.tencentim.chat.ChatActivity;
import com.taldario.weselife.tencentim.chat.ChatListActivity;
import com.taldario.weselife.tencentim.thirdpush.HUAWEIHmsMessageService;
import com.taldario.weselife.tencentim.utils.DemoLog;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import dialog.BaseDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Describe: 我的房屋租赁详情
 */
public class MyRentHouseInfoActivity extends BaseActivity implements MyRentHouseInfoContract, ChatListContract, TencentIMUserIdContract, AgreementUrlContract {
    private static final String TAG = MyRentHouseInfoActivity.class.getSimpleName();
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.villageNameTv)
    TextView villageNameTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.stateIv)
    ImageView stateIv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.contactWayTv)
    TextView contactWayTv;
    @BindView(R.id.termValidityTv)
    TextView termValidityTv;
    @BindView(R.id.hirePriceTv)
    TextView hirePriceTv;
    @BindView(R.id.agencyFeeTv)
    TextView agencyFeeTv;
    @BindView(R.id.contractSignTimeTv)
    TextView contractSignTimeTv;
    @BindView(R.id.bottomV)
    View bottomV;
    @BindView(R.id.signTv)
    TextView signTv;
    @BindView(R.id.correctTv)
    TextView correctTv;
    @BindView(R.id.landlordNameTv)
    TextView landlordNameTv;
    @BindView(R.id.confirmInfoV)
    View confirmInfoV;
    @BindView(R.id.confirmDateTv)
    TextView confirmDateTv;
    @BindView(R.id.lesseeNameTv)
    TextView lesseeNameTv;
    @BindView(R.id.confirmLesseeDateTv)
    TextView confirmLesseeDateTv;
    @BindView(R.id.metersTv)
    TextView metersTv;
    @BindView(R.id.furnitureTv)
    TextView furnitureTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.callV)
    View callV;
    @BindView(R.id.verifiedIv)
    ImageView verifiedIv;
    @BindView(R.id.verifiedTv)
    TextView verifiedTv;
    @BindView(R.id.lookContractTv)
    TextView lookContractTv;
    @BindView(R.id.renewContractV)
    View renewContractV;
    @BindView(R.id.statusBarView)
    View statusBarView;
    private MyRentHouseInfoPresenter mPresenter;
    private int mTenantId;
    private int mHouseId;
    private MyRentHouseInfoDetailEntity mMyRentHouseInfoDetailEntity;
    private UserInfo userInfo;
    private BaseDialog mContractDialog;//续约
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;
    @BindView(R.id.titleV)
    View mTitleV;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_rent_house_info);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.my_rent_house_info);
        // Sizes the spacer to the status bar height, since the immersion bar lets content draw
        // beneath it.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // Every request on this page uses this stored user's id, so a stored user must exist
        // before the page opens.
        String user = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(user, new TypeToken<UserInfo>() {
        }.getType());
        mPresenter = new MyRentHouseInfoPresenter(this);
        nestedScrollView.setFocusableInTouchMode(true);
        nestedScrollView.requestFocus();
    }

    @Override
    protected void initListener() {
        // Logs into IM as soon as the page opens, so the unread badge is live before the user taps
        // anything.
        new ChatListPresenter(this).getTencentIMUserSig(userInfo.getUser_id());
    }

    @OnClick({R.id.icon_back, R.id.correctTv, R.id.needServiceTv, R.id.renewContractTv, R.id.lookContractTv, R.id.newsV, R.id.onlineContactTv, R.id.callTv, R.id.signTv})
    public void onViewclicked(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.needServiceTv://需要服务
                startActivity(new Intent(MyRentHouseInfoActivity.this, MainActivity.class));
                break;
            case R.id.correctTv://纠错
                // These actions need the loaded detail. Taps before the first response are
                // ignored.
                if (mMyRentHouseInfoDetailEntity == null) return;
                mPresenter.getHouseConfirm(userInfo.getUser_id(), "tenant", mMyRentHouseInfoDetailEntity.getTenantId());
                break;
            case R.id.renewContractTv:
                initContractDialog();
                break;
            // Viewing and signing both fetch the agreement URL for the same rent contract id.
            // getAgreementUrlSuccesses then opens it in a web page titled "合同".
            case R.id.lookContractTv:
                if (mMyRentHouseInfoDetailEntity == null) return;
                new AgreementUrlPresenter(MyRentHouseInfoActivity.this).getAgreementUrl(userInfo.getUser_id(), mMyRentHouseInfoDetailEntity.getRentContractId());
                break;
            case R.id.newsV://消息
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            case R.id.onlineContactTv://在线联系
                // Loading stays up across sig, login, user-id lookup and add-friend. It is hidden
                // on each failure point that has a handler and when the friend request returns.
                showLoading("");
                mPresenter.getTencentIMUserSig(userInfo.getUser_id());
                break;
            case R.id.callTv://电话联系
                initContactWayDialog();
                break;
            case R.id.signTv:
                if (mMyRentHouseInfoDetailEntity == null) return;
                new AgreementUrlPresenter(MyRentHouseInfoActivity.this).getAgreementUrl(userInfo.getUser_id(), mMyRentHouseInfoDetailEntity.getRentContractId());
                break;
        }
    }

    /**
     * 确认/纠错当前房屋信息
     */
    @Override
    public void getHouseConfirmSuccess(String s) {
        // The confirm request used the entity's tenant id, but the reload uses mTenantId from the
        // intent.
        mPresenter.getMyTenantInfoDetail(userInfo.getUser_id(), mTenantId);
    }

    @Override
    public void getAgreementUrlSuccesses(String url) {
        MyFunc.toWeb(this, "合同", url);
    }

    private void initContactWayDialog() {//联系方式
        BaseDialog dialog = new BaseDialog(this);
        dialog.contentView(R.layout.dialog_contact_way)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();
        TextView mobileTv = dialog.findViewById(R.id.mobileTv);
        // The number is filled only if the detail has loaded. Tapping it opens the dialer with
        // that number and needs no call permission; before loading, the tap does nothing.
        if (mMyRentHouseInfoDetailEntity != null) {
            mobileTv.setText(mMyRentHouseInfoDetailEntity.getContactTel());
        }
        mobileTv.setOnClickListener(v -> {
            if (mMyRentHouseInfoDetailEntity == null) return;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mMyRentHouseInfoDetailEntity.getContactTel());
            intent.setData(data);
            startActivity(intent);
        });
        View cacleTv = dialog.findViewById(R.id.cancelTv);
        cacleTv.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    public void getTencentIMUserSigSuccess(String sig) {
        TUIKit.login(userInfo.getUser_id(), sig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // The error is logged and the loading hidden on the UI thread, not on the thread
                // the callback arrives on.
                MyRentHouseInfoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DemoLog.e(TAG, "登录失败 , errCode = " + errCode + ", errInfo = " + errMsg);
                        hideLoading();
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                new TencentIMUserIdPresenter(MyRentHouseInfoActivity.this).getTencentIMUserId(userInfo.getUser_id(), mHouseId);
            }
        });
    }

    /**
     * 添加对方为好友后打开聊天界面
     */
    @Override
    public void getTencentIMUserIdSuccess(TencentIMUserIdEntity entity) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(entity.getUserId());
        application.setAddWording("");
        application.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                DemoLog.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                hideLoading();
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                DemoLog.i(TAG, "addFriend success ==" + v2TIMFriendOperationResult.getResultCode());
                hideLoading();
                // Both branches build the same C2C chat for the returned user id and pass mHouseId
                // along. They differ only in logging.
                if (v2TIMFriendOperationResult.getResultCode() != 0) {
                    DemoLog.i(TAG, v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    chatInfo.setGroupType("");
                    chatInfo.setId(entity.getUserId());
                    chatInfo.setChatName(entity.getNickName());
                    Intent intent = new Intent(MyRentHouseInfoActivity.this, ChatActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyRentHouseInfoActivity.this.startActivity(intent);
                    return;
                } else {
                    DemoLog.i(TAG, "BaseConstants.ERR_SUCC");
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(V2TIMConversation.V2TIM_C2C);
                    chatInfo.setGroupType("");
                    chatInfo.setId(entity.getUserId());
                    chatInfo.setChatName(entity.getNickName());
                    Intent intent = new Intent(MyRentHouseInfoActivity.this, ChatActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyRentHouseInfoActivity.this.startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens the renewal sheet. The dialog is kept in a field because renewContractSuccess has to
     * dismiss it once the server accepts.
     */
    private void initContractDialog() {//续约合同
        mContractDialog = new BaseDialog(this);
        mContractDialog.contentView(R.layout.dialog_contract)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();
        EditText remarksEt = mContractDialog.findViewById(R.id.remarksEt);
        EditText yearEt = mContractDialog.findViewById(R.id.yearEt);
        EditText monthEt = mContractDialog.findViewById(R.id.monthEt);
        EditText dayEt = mContractDialog.findViewById(R.id.dayEt);
        View closeIv = mContractDialog.findViewById(R.id.closeIv);
        closeIv.setOnClickListener(v -> {
            mContractDialog.dismiss();
        });
        View confirmAppointmentTv = mContractDialog.findViewById(R.id.confirmAppointmentTv);
        confirmAppointmentTv.setOnClickListener(v -> {
            // Any blank year, month or day field makes the tap do nothing, with no message. The
            // remark may be empty.
            if (TextUtils.isEmpty(yearEt.getText().toString().trim())) return;
            if (TextUtils.isEmpty(monthEt.getText().toString().trim())) return;
            if (TextUtils.isEmpty(dayEt.getText().toString().trim())) return;
            // The fields are joined as typed and pinned to midnight. For example, month "3" and
            // day "5" give "…-3-5 00:00:00". The parse below still reads these single digits.
            String timeStr = yearEt.getText().toString().trim() + "-" + monthEt.getText().toString().trim() + "-" + dayEt.getText().toString().trim() + " 00:00:00";
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over: month 13
            // becomes January of the following year. The result is midnight in the device's
            // default time zone.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//注意月份是MM
            Date date = null;
            try {
                date = simpleDateFormat.parse(timeStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The renewal date is sent as epoch milliseconds.
            long time = date.getTime();
            mPresenter.renewContract(userInfo.getUser_id(), mTenantId, time, remarksEt.getText().toString().trim());
        });
    }

    /**
     * 续约合同提交成功
     */
    @Override
    public void renewContractSuccess(Boolean success) {
        mContractDialog.dismiss();
        BaseDialog dialog = new BaseDialog(this);
        dialog.contentView(R.layout.dialog_renew)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.CENTER)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();
        View confirm = dialog.findViewById(R.id.confirmTv);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            // Calling onResume here fetches the detail again, so the page shows the state after
            // renewal.
            onResume();
        });

    }

    @Override
    protected void initData() {
        // Both ids fall back to 0 when the extra is absent. onResume uses mTenantId to load the
        // detail, and the chat flow uses mHouseId.
        mTenantId = getIntent().getIntExtra("tenantId", 0);
        mHouseId = getIntent().getIntExtra("houseId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the page, including after signing or correcting in another
        // screen.
        mPresenter.getMyTenantInfoDetail(userInfo.getUser_id(), mTenantId);
    }

    /**
     * 根据不同状态，展示不同界面
     */
    @Override
    public void getMyTenantInfoDetailSuccess(MyRentHouseInfoDetailEntity dataBean) {
        mMyRentHouseInfoDetailEntity = dataBean;
        villageNameTv.setText(dataBean.getTitle());
        totalPriceTv.setText(dataBean.getPrice());
        addressTv.setText(dataBean.getAddress());
        contactWayTv.setText(getString(R.string.contact_way_) + dataBean.getContactName() + " " + dataBean.getContactTel());
        termValidityTv.setText("出租有效期: " + dataBean.getTime());
        hirePriceTv.setText("出租金额: " + dataBean.getAmount());
        agencyFeeTv.setText("中介费: " + dataBean.getIntermediaryFees());
        // Only states 1 to 5 change the view. Any other value leaves the views as they were last
        // set. onResume refetches every time, so each case sets the visibility of the views it
        // depends on.
        switch (dataBean.getState()) {
            case 1://待签约
                // The sign button appears only once a rent contract id exists. Without one, state
                // 1 leaves the bottom bar as it was.
                if (!TextUtils.isEmpty(mMyRentHouseInfoDetailEntity.getRentContractId())) {
                    bottomV.setVisibility(View.VISIBLE);
                    signTv.setVisibility(View.VISIBLE);
                    // The button is disabled and greyed while isTenantSinged is false. It is
                    // enabled only when that flag is true.
                    if (!mMyRentHouseInfoDetailEntity.isTenantSinged()) {
                        signTv.setText("等待房主签约");
                        signTv.setEnabled(false);
                        signTv.setClickable(false);
                        signTv.setBackgroundResource(R.drawable.shape_f5bd98_3);
                    } else {
                        signTv.setText("立即签约");
                        signTv.setEnabled(true);
                        signTv.setClickable(true);
                        signTv.setBackgroundResource(R.drawable.shape_f37a1d_3);
                    }
                }
                verifiedTv.setText("待签约");
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                stateIv.setImageResource(R.mipmap.ic_wait_sign);
                break;
            case 2://待入住
                contractSignTimeTv.setVisibility(View.VISIBLE);
                callV.setVisibility(View.VISIBLE);
                lookContractTv.setVisibility(View.VISIBLE);
                bottomV.setVisibility(View.GONE);
                signTv.setVisibility(View.GONE);
                contractSignTimeTv.setText("出租合同签订日期: " + dataBean.getSignTime());
                verifiedTv.setText("待入住");
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                stateIv.setImageResource(R.mipmap.ic_watermark_unpaid);
                break;
            case 3://待确认
                contractSignTimeTv.setVisibility(View.VISIBLE);
                lookContractTv.setVisibility(View.VISIBLE);
                bottomV.setVisibility(View.GONE);
                signTv.setVisibility(View.GONE);
                callV.setVisibility(View.GONE);
                contractSignTimeTv.setText("出租合同签订日期: " + dataBean.getSignTime());
                setConfirmInfoData(dataBean);
                verifiedTv.setText("待确认");
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                stateIv.setImageResource(R.mipmap.ic_wait_confirm);
                break;
            case 4://租期内
                contractSignTimeTv.setVisibility(View.VISIBLE);
                lookContractTv.setVisibility(View.VISIBLE);
                callV.setVisibility(View.VISIBLE);
                renewContractV.setVisibility(View.VISIBLE);
                bottomV.setVisibility(View.GONE);
                signTv.setVisibility(View.GONE);
                correctTv.setVisibility(View.GONE);
                contractSignTimeTv.setText("出租合同签订日期: " + dataBean.getSignTime());
                // This runs after correctTv was hidden above. If the tenant has not confirmed,
                // setConfirmInfoData shows the bottom bar and the correction button again, so this
                // order decides the final state.
                setConfirmInfoData(dataBean);
                verifiedTv.setText("租期内");
                verifiedIv.setImageResource(R.mipmap.ic_have_verified);
                stateIv.setImageResource(R.mipmap.ic_during_lease);
                break;
            case 5://已到期
                contractSignTimeTv.setVisibility(View.VISIBLE);
                lookContractTv.setVisibility(View.VISIBLE);
                bottomV.setVisibility(View.GONE);
                signTv.setVisibility(View.GONE);
                correctTv.setVisibility(View.GONE);
                callV.setVisibility(View.GONE);
                renewContractV.setVisibility(View.GONE);
                contractSignTimeTv.setText("出租合同签订日期: " + dataBean.getSignTime());
                setConfirmInfoData(dataBean);
                verifiedTv.setText("已到期");
                verifiedIv.setImageResource(R.mipmap.ic_verified_red);
                stateIv.setImageResource(R.mipmap.ic_become_due);
                break;
        }
    }

    private void setConfirmInfoData(MyRentHouseInfoDetailEntity dataBean) {
        confirmInfoV.setVisibility(View.VISIBLE);
        // The confirmation panel stays visible even with no confirm info. In that case its texts
        // keep whatever they held before.
        if (dataBean.getTenantConfirmInfoResponse() == null) return;
        // 0 means not confirmed. Any other value counts as confirmed and shows the confirmation
        // time.
        if (dataBean.getTenantConfirmInfoResponse().getIsOwnerConfirm() == 0) {
            landlordNameTv.setText("未确认");
            landlordNameTv.setTextColor(ContextCompat.getColor(MyRentHouseInfoActivity.this, R.color.c_F37A1D));
        } else {
            landlordNameTv.setText("已确认");
            confirmDateTv.setText("确认时间：" + dataBean.getTenantConfirmInfoResponse().getOwnerConfirmTime());
            landlordNameTv.setTextColor(ContextCompat.getColor(MyRentHouseInfoActivity.this, R.color.c_08BCA0));
        }
        // Tenant confirmation also drives the bottom bar. The correction button is offered only
        // while the tenant has not confirmed.
        if (dataBean.getTenantConfirmInfoResponse().getIsTenantConfirm() == 0) {
            bottomV.setVisibility(View.VISIBLE);
            correctTv.setVisibility(View.VISIBLE);
            lesseeNameTv.setText("未确认");
            lesseeNameTv.setTextColor(ContextCompat.getColor(MyRentHouseInfoActivity.this, R.color.c_F37A1D));
        } else {
            bottomV.setVisibility(View.GONE);
            correctTv.setVisibility(View.GONE);
            lesseeNameTv.setText("已确认");
            confirmLesseeDateTv.setText("确认时间：" + dataBean.getTenantConfirmInfoResponse().getTenantConfirmTime());
            lesseeNameTv.setTextColor(ContextCompat.getColor(MyRentHouseInfoActivity.this, R.color.c_08BCA0));
        }
        metersTv.setText("签约表数：" + dataBean.getTenantConfirmInfoResponse().getRecord());
        furnitureTv.setText("交房时所包含清单：" + dataBean.getTenantConfirmInfoResponse().getFacility());
    }

    @Override
    public void loadHomeFailed(String failed) {

    }

    @Override
    public void getTencentIMUserSigSuccessed(String sig) {
        TUIKit.login(userInfo.getUser_id(), sig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                MyRentHouseInfoActivity.this.runOnUiThread(() -> {

                });
            }

            @Override
            public void onSuccess(Object data) {
                watchUnread(new ConversationManagerKit.MessageUnreadWatcher() {
                    @Override
                    public void updateUnread(int count) {
                        if (count > 0) {//有未读信息
                            newsNumTv.setVisibility(View.VISIBLE);
                        } else {
                            newsNumTv.setVisibility(View.GONE);
                        }
                        String s = "" + count;
                        // The badge shows the exact count up to 99: 150 shows "99+", and 0 hides
                        // it. The same count goes to the launcher badge.
                        if (count > 99) {
                            s = "99+";
                        }
                        newsNumTv.setText(s);
                        HUAWEIHmsMessageService.updateBadge(MyRentHouseInfoActivity.this, count);
                    }
                });
            }
        });
    }

    @Override
    public void getTencentIMUserSigFailed(String failed) {

    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {

    }
}
