/*
 * Shows one rental record for the logged-in user and lets them view or sign its contract, ask for
 * a correction, or contact the other party by phone or instant message. The user comes from JSON
 * saved under "SP_USER", and the tenant and house ids come from the launching intent. On each
 * resume, RentManagerPresenter fetches the detail entity, which is kept in
 * mMyRentHouseInfoDetailEntity and used by later clicks. The entity's state code (1 to 5) decides
 * which views show. Online contact runs a callback chain: signature request, TUIKit login, lookup
 * of the other party's IM id for the house, friend request, then ChatActivity. A second login,
 * started from initListener, only keeps the unread-message badge in step.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.MyRentHouseInfoDetailEntity;
import com.taldario.weselife.entity.TencentIMUserIdEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.AgreementUrlContract;
import com.taldario.weselife.mvp.contract.ChatListContract;
import com.taldario.weselife.mvp.contract.RentManagerContract;
import com.taldario.weselife.mvp.contract.TencentIMUserIdContract;
import com.taldario.weselife.mvp.presenter.AgreementUrlPresenter;
import com.taldario.weselife.mvp.presenter.ChatListPresenter;
import com.taldario.weselife.mvp.presenter.RentManagerPresenter;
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
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import dialog.BaseDialog;

public class RentManagerActivity extends BaseActivity implements RentManagerContract, ChatListContract, TencentIMUserIdContract, AgreementUrlContract {

    /**
     * Log tag passed to every DemoLog call in this class.
     */
    private static final String TAG = "RentManagerActivity";

    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.stateIv)
    ImageView stateIv;//租赁状态
    @BindView(R.id.verifiedTv)
    TextView verifiedTv;//核实状态
    @BindView(R.id.villageNameTv)
    TextView villageNameTv;
    @BindView(R.id.totalPriceTv)
    TextView totalPriceTv;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.hirePriceTv)
    TextView hirePriceTv;//出租金额
    @BindView(R.id.termValidityTv)
    TextView termValidityTv;//出租有效期
    @BindView(R.id.agencyFeeTv)
    TextView agencyFeeTv;//中介费
    @BindView(R.id.contractSignTimeTv)
    TextView contractSignTimeTv;//签订出租合同日期
    @BindView(R.id.lookContractTv)
    TextView lookContractTv;//查看合同
    @BindView(R.id.contactWayTv)
    TextView contactWayTv;
    @BindView(R.id.bottomV)
    View bottomV;
    @BindView(R.id.signTv)
    TextView signTv;//签约
    @BindView(R.id.newsV)
    View mNewsV;
    @BindView(R.id.titleV)
    View mTitleV;
    @BindView(R.id.newsNumTv)
    TextView newsNumTv;//消息数量
    @BindView(R.id.callV)
    View callV;//联系出租人
    @BindView(R.id.verifiedIv)
    ImageView verifiedIv;
    @BindView(R.id.confirmInfoV)
    View confirmInfoV;//签约核实信息
    @BindView(R.id.landlordNameTv)
    TextView landlordNameTv;//房源所有人
    @BindView(R.id.confirmDateTv)
    TextView confirmDateTv;//房源所有者确认时间
    @BindView(R.id.lesseeNameTv)
    TextView lesseeNameTv;//房客
    @BindView(R.id.confirmLesseeDateTv)
    TextView confirmLesseeDateTv;//房客确认时间
    @BindView(R.id.metersTv)
    TextView metersTv;//表数
    @BindView(R.id.furnitureTv)
    TextView furnitureTv;//交房时所包含清单
    @BindView(R.id.correctTv)
    TextView correctTv;//有误点击更正

    /**
     * Parsed in initviews from the "SP_USER" JSON; its user id is the first argument of every
     * presenter request here.
     */
    private UserInfo userInfo;

    private RentManagerPresenter mPresenter;

    /**
     * Read from the "houseId" extra, defaulting to 0; sent to the IM user id lookup and passed on
     * to ChatActivity.
     */
    private int mHouseId;
    /**
     * Read from the "tenantId" extra, defaulting to 0; it is the key for each detail request made
     * from this class.
     */
    private int mTenantId;
    private BaseDialog mContractDialog;

    /**
     * Latest detail from the server; null until the first getMyTenantInfoDetailSuccess, so click
     * handlers and the contact dialog check it before use.
     */
    private MyRentHouseInfoDetailEntity mMyRentHouseInfoDetailEntity;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_rent_manager);
    }

    @Override
    protected void initviews() {
        // Binding must come first, because every @BindView field below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.rent_manager);
        // Sizes the placeholder view to the status bar height, so the title row sits below the bar
        // that ImmersionBar has made immersive.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String user = SharepreferUtil.getString(this, "SP_USER");
        // A TypeToken gives Gson the target type UserInfo for the stored JSON string.
        userInfo = new Gson().fromJson(user, new TypeToken<UserInfo>() {
        }.getType());
        mPresenter = new RentManagerPresenter(this);

        nestedScrollView.setFocusableInTouchMode(true);
        // Gives focus to the scroll view itself when the screen starts.
        nestedScrollView.requestFocus();
    }

    /**
     * One handler serves all listed ids and dispatches on the clicked view's id.
     */
    @OnClick({
            R.id.callTv,
            R.id.signTv,
            R.id.onlineContactTv,
            R.id.newsV,
            R.id.lookContractTv,
            R.id.correctTv,
            R.id.icon_back,
    })
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.callTv:
                initContactWayDialog();
                break;
            case R.id.onlineContactTv://在线联系出租人
                // The spinner stays up through the whole contact chain and is hidden in the login
                // error callback or in either addFriend callback.
                showLoading("");
                // Starts the chain: the signature arrives in getTencentIMUserSigSuccess, which
                // logs in and then asks for the other party's IM id.
                mPresenter.getTencentIMUserSig(userInfo.getUser_id());
                break;
            case R.id.newsV:
                startActivity(new Intent(this, ChatListActivity.class));
                break;
            case R.id.lookContractTv:
                // Before the detail has loaded there is no contract id, so the tap does nothing.
                if (mMyRentHouseInfoDetailEntity == null)
                    return;
                // A new presenter is made per tap; the URL comes back through
                // getAgreementUrlSuccesses, which opens it in a web page.
                new AgreementUrlPresenter(this).getAgreementUrl(userInfo.getUser_id(), mMyRentHouseInfoDetailEntity.getRentContractId());
                break;
            case R.id.signTv:
                if (mMyRentHouseInfoDetailEntity == null)
                    return;
                // Sends the same request as lookContractTv, so the sign button opens the same
                // contract URL.
                new AgreementUrlPresenter(this).getAgreementUrl(userInfo.getUser_id(), mMyRentHouseInfoDetailEntity.getRentContractId());
                break;
            case R.id.correctTv:
                if (mMyRentHouseInfoDetailEntity == null)
                    return;
                // Uses the tenant id from the loaded entity, not mTenantId, with the fixed type
                // "rent"; success lands in getHouseConfirmSuccess.
                mPresenter.getHouseConfirm(userInfo.getUser_id(), "rent", mMyRentHouseInfoDetailEntity.getTenantId());
                break;
        }
    }

    @Override
    public void getHouseConfirmSuccess(String s) {
        // Reloads the detail so the confirmation panel shows the new state; this reload uses
        // mTenantId from the intent.
        mPresenter.getMyTenantInfoDetail(userInfo.getUser_id(), mTenantId);
    }

    @Override
    public void getAgreementUrlSuccesses(String s) {
        // Opens the returned URL in a web page titled "合同".
        MyFunc.toWeb(this, "合同", s);
    }

    /**
     * 联系方式
     */
    private void initContactWayDialog() {
        // A new dialog is built on every tap, so each one starts from a fresh layout.
        BaseDialog baseDialog = new BaseDialog(this);
        baseDialog.contentView(R.layout.dialog_contact_way)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();

        TextView mobileTv = baseDialog.findViewById(R.id.mobileTv);

        // Before the detail loads, the number view keeps whatever text the layout gives it.
        if (mMyRentHouseInfoDetailEntity != null) {
            mobileTv.setText(mMyRentHouseInfoDetailEntity.getContactTel());
        }
        // Tapping the number opens the dialer with "tel:" plus the stored number, for example
        // "tel:123456"; ACTION_DIAL only fills in the number and does not place the call.
        mobileTv.setOnClickListener(view -> {
            if (mMyRentHouseInfoDetailEntity == null)
                return;
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mMyRentHouseInfoDetailEntity.getContactTel()));
            startActivity(intent);
        });

        // The cancel view only closes the dialog.
        baseDialog.findViewById(R.id.cancelTv).setOnClickListener(view -> baseDialog.dismiss());

    }

    @Override
    protected void initListener() {
        // A separate presenter used only for the unread badge; its signature arrives in
        // getTencentIMUserSigSuccessed, not in getTencentIMUserSigSuccess, which the contact chain
        // uses.
        new ChatListPresenter(this).getTencentIMUserSig(userInfo.getUser_id());
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which is then sent as the tenant id on every detail request.
        mTenantId = getIntent().getIntExtra("tenantId", 0);
        mHouseId = getIntent().getIntExtra("houseId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is re-fetched each time the screen comes back to the front, so changes made
        // while it was hidden show on return.
        mPresenter.getMyTenantInfoDetail(userInfo.getUser_id(), mTenantId);
    }

    @Override
    public void getMyTenantInfoDetailSuccess(MyRentHouseInfoDetailEntity detailEntity) {
        // Stored before the views are filled, so later clicks and the contact dialog see the same
        // entity that is on screen.
        mMyRentHouseInfoDetailEntity = detailEntity;
        villageNameTv.setText(detailEntity.getTitle());
        totalPriceTv.setText(detailEntity.getPrice());
        addressTv.setText(detailEntity.getAddress());
        // Joins the contact label, name and phone number with a single space.
        contactWayTv.setText(getString(R.string.contact_way_) + detailEntity.getContactName() + " " + detailEntity.getContactTel());//联系方式
        termValidityTv.setText("出租有效期: " + detailEntity.getTime());//出租有效期
        hirePriceTv.setText("出租金额: " + detailEntity.getAmount());//出租金额
        agencyFeeTv.setText("中介费: " + detailEntity.getIntermediaryFees());//中介费

        // The state codes follow the inline comments. Each case sets only the views it names, so a
        // view that a case does not touch keeps its earlier setting. Any code outside 1 to 5
        // changes none of these views.
        switch (detailEntity.getState()) {
            case 1://待签约
                // The sign bar appears only when a contract id exists; otherwise bottomV and
                // signTv keep their previous visibility.
                if (!TextUtils.isEmpty(mMyRentHouseInfoDetailEntity.getRentContractId())) {
                    bottomV.setVisibility(View.VISIBLE);
                    signTv.setVisibility(View.VISIBLE);
                    // When isTenantSinged is true, the button is disabled and gets the lighter
                    // background; otherwise it is an active "立即签约" button.
                    if (this.mMyRentHouseInfoDetailEntity.isTenantSinged()) {
                        signTv.setText("等待租客签约");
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
                // Once signed, the screen shows the sign date, contact row and contract link, and
                // hides the sign bar.
                contractSignTimeTv.setVisibility(View.VISIBLE);
                callV.setVisibility(View.VISIBLE);
                lookContractTv.setVisibility(View.VISIBLE);
                bottomV.setVisibility(View.GONE);
                signTv.setVisibility(View.GONE);
                contractSignTimeTv.setText("出租合同签订日期: " + detailEntity.getSignTime());//出租合同签订日期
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
                contractSignTimeTv.setText("出租合同签订日期: " + detailEntity.getSignTime());//出租合同签订日期
                // Runs after bottomV is hidden on purpose: setConfirmInfoData shows the bar and
                // the correction button again if the owner has not confirmed.
                setConfirmInfoData(detailEntity);
                verifiedTv.setText("待确认");
                verifiedIv.setImageResource(R.mipmap.ic_verified);
                stateIv.setImageResource(R.mipmap.ic_wait_confirm);
                break;
            case 4://租期内
                contractSignTimeTv.setVisibility(View.VISIBLE);
                lookContractTv.setVisibility(View.VISIBLE);
                callV.setVisibility(View.VISIBLE);
                bottomV.setVisibility(View.GONE);
                signTv.setVisibility(View.GONE);
                // correctTv is hidden here, but setConfirmInfoData below still shows it again when
                // the owner flag is 0.
                correctTv.setVisibility(View.GONE);
                contractSignTimeTv.setText("出租合同签订日期: " + detailEntity.getSignTime());//出租合同签订日期
                // Same confirmation panel as state 3, filled from the entity's confirm response.
                setConfirmInfoData(detailEntity);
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
                contractSignTimeTv.setText("出租合同签订日期: " + detailEntity.getSignTime());//出租合同签订日期
                // The expired state fills the confirmation panel too, so the owner flag decides
                // the bottom bar here as well.
                setConfirmInfoData(detailEntity);
                verifiedTv.setText("已到期");
                verifiedIv.setImageResource(R.mipmap.ic_verified_red);
                stateIv.setImageResource(R.mipmap.ic_become_due);
                break;
        }
    }

    /**
     * Shows the confirmation panel. If the entity has no confirm response, it returns after that,
     * and the panel's texts keep whatever they held before.
     */
    private void setConfirmInfoData(MyRentHouseInfoDetailEntity detailEntity) {
        confirmInfoV.setVisibility(View.VISIBLE);
        if (detailEntity.getTenantConfirmInfoResponse() == null)
            return;
        // An owner flag of 0 means not confirmed: the correction button shows in the bottom bar
        // and the status is orange. Any other value hides the button, shows the owner's confirm
        // time and turns the status green.
        if (detailEntity.getTenantConfirmInfoResponse().getIsOwnerConfirm() == 0) {
            bottomV.setVisibility(View.VISIBLE);
            correctTv.setVisibility(View.VISIBLE);
            landlordNameTv.setText("未确认");
            landlordNameTv.setTextColor(ContextCompat.getColor(this, R.color.c_F37A1D));
        } else {
            bottomV.setVisibility(View.GONE);
            correctTv.setVisibility(View.GONE);
            landlordNameTv.setText("已确认");
            confirmDateTv.setText("确认时间：" + detailEntity.getTenantConfirmInfoResponse().getOwnerConfirmTime());
            landlordNameTv.setTextColor(ContextCompat.getColor(this, R.color.c_08BCA0));
        }

        // The tenant flag follows the same 0 or not-0 rule but does not change the bottom bar or
        // the correction button.
        if (detailEntity.getTenantConfirmInfoResponse().getIsTenantConfirm() == 0) {
            lesseeNameTv.setText("未确认");
            lesseeNameTv.setTextColor(ContextCompat.getColor(this, R.color.c_F37A1D));
        } else {
            lesseeNameTv.setText("已确认");
            confirmLesseeDateTv.setText("确认时间：" + detailEntity.getTenantConfirmInfoResponse().getTenantConfirmTime());
            lesseeNameTv.setTextColor(ContextCompat.getColor(this, R.color.c_08BCA0));
        }

        // Fills the meter record and the handover facility list from the same confirm response.
        metersTv.setText("签约表数：" + detailEntity.getTenantConfirmInfoResponse().getRecord());
        furnitureTv.setText("交房时所包含清单：" + detailEntity.getTenantConfirmInfoResponse().getFacility());
    }

    @Override
    public void getTencentIMUserSigSuccess(String result) {
        // Logs into TUIKit with the fetched signature; only after a successful login is the other
        // party's IM id for mHouseId requested.
        TUIKit.login(userInfo.getUser_id(), result, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                new TencentIMUserIdPresenter(RentManagerActivity.this).getTencentIMUserId(userInfo.getUser_id(), mHouseId);
            }

            @Override
            public void onError(String module, final int code, final String desc) {
                // The UI work is posted to the main thread, where hiding the spinner ends the wait
                // that began at the contact click.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DemoLog.e(TAG, "登录失败 , errCode = " + code + ", errInfo = " + desc);
                        hideLoading();
                    }
                });
            }
        });

    }

    @Override
    public void getTencentIMUserIdSuccess(TencentIMUserIdEntity tencentIMUserIdEntity) {
        // Sends a friend request to the other party's IM id with empty wording and the source
        // "android".
        V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(tencentIMUserIdEntity.getUserId());
        v2TIMFriendAddApplication.setAddWording("");
        v2TIMFriendAddApplication.setAddSource("android");
        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                DemoLog.i(TAG, "addFriend success ==" + v2TIMFriendOperationResult.getResultCode());
                hideLoading();
                // Both branches build the same ChatInfo and open ChatActivity with the house id;
                // the result code only changes what is logged.
                if (v2TIMFriendOperationResult.getResultCode() == 0) {
                    DemoLog.i(TAG, "BaseConstants.ERR_SUCC");
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setGroupType("");
                    chatInfo.setId(tencentIMUserIdEntity.getUserId());
                    chatInfo.setChatName(tencentIMUserIdEntity.getNickName());
                    //打开聊天页面
                    Intent intent = new Intent(RentManagerActivity.this, ChatActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    // FLAG_ACTIVITY_NEW_TASK is added because the chat is started from inside the
                    // IM SDK callback.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    DemoLog.i(TAG, v2TIMFriendOperationResult.getResultCode() + " " + v2TIMFriendOperationResult.getResultInfo());
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setGroupType("");
                    chatInfo.setId(tencentIMUserIdEntity.getUserId());
                    chatInfo.setChatName(tencentIMUserIdEntity.getNickName());
                    //打开聊天页面
                    Intent intent = new Intent(RentManagerActivity.this, ChatActivity.class);
                    intent.putExtra("houseId", mHouseId);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure only the spinner is hidden, and no chat screen opens.
                DemoLog.e(TAG, "addFriend err code = " + code + ", desc = " + desc);
                hideLoading();
            }
        });

    }

    @Override
    public void getTencentIMUserSigFailed(String errCode) {

    }

    @Override
    public void getTencentIMUserSigSuccessed(String result) {
        // A separate login on the badge path, which runs from initListener rather than from a
        // click.
        TUIKit.login(userInfo.getUser_id(), result, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Each successful login of this path adds a watcher in place of the earlier one.
                // It sets both the on-screen badge and the launcher badge.
                watchUnread(new ConversationManagerKit.MessageUnreadWatcher() {
                    @Override
                    public void updateUnread(int count) {
                        // The count view shows only when there is at least one unread message.
                        if (count > 0) {
                            newsNumTv.setVisibility(View.VISIBLE);
                        } else {
                            newsNumTv.setVisibility(View.GONE);
                        }
                        String countStr = count + "";
                        // Caps the text: 42 shows as "42", while 150 shows as "99+".
                        if (count > 99) {
                            countStr = "99+";
                        }
                        newsNumTv.setText(countStr);
                        // The launcher badge gets the raw count (150 in that example), not the
                        // capped text.
                        HUAWEIHmsMessageService.updateBadge(RentManagerActivity.this, count);
                    }
                });
            }

            @Override
            public void onError(String module, final int code, final String desc) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    @Override
    public void onLoading() {
        // Presenter callback that shows the shared loading indicator while a request runs.
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        // Presenter callback that hides the loading indicator when a request finishes.
        hideLoading();
    }

    @Override
    public void loadHomeFailed(String errCode) {

    }

    @Override
    public void onErrorMessage(String errMessaage) {

    }
}
