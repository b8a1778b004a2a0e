/*
 * Shows a recharge screen for a card: the balance and card number arrive as intent extras, the
 * user picks an amount of 1 or 3 or enters a custom one, chooses Alipay or WeChat Pay, then taps
 * pay. Pay first checks a custom amount, then asks a presenter for payment parameters. The
 * presenter answers through the contract callbacks this activity implements, and these hand the
 * parameters to the matching payment SDK. The Alipay result comes back through mHandler and the
 * WeChat one through the broadcast caught by receiver, and either one can finish the screen.
 * mPrice, mCheckedChanged and payWay carry the current choices from one click to the next.
 */
package com.taldario.weselife.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.taldario.weselife.DDApplication;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.entity.PayResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.entity.WXPayParam;
import com.taldario.weselife.mvp.contract.CardRechargeAliParamContract;
import com.taldario.weselife.mvp.contract.CardRechargeWXParamContract;
import com.taldario.weselife.mvp.presenter.CardRechargeAliParamPresenter;
import com.taldario.weselife.mvp.presenter.CardRechargeWxParamPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.MoneyDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 充值卡界面
 *
 */
public class RechargeCardActivity extends BaseActivity implements CardRechargeWXParamContract.CardWXParamView, CardRechargeAliParamContract.CardAliParamView {
    /**
     * Pay method codes stored in payWay; switchPayWay marks the matching layout for each.
     */
    private static final int PAY_WAY_ZHIFUBAO = 0;
    private static final int PAY_WAY_WX = 1;
    private static final String WX_APPID = "YOUR_WX_APP_ID";
    /**
     * Intent extra keys the caller sets; a missing extra leaves the field null, and String.format
     * then shows the text null in the card label.
     */
    public static final String EXTRA_BALANCE = "com.taldario.weselife.activity.RechargeCardActivity.EXTRA_BALANCE";
    public static final String EXTRA_CARD_NUM = "com.taldario.weselife.activity.RechargeCardActivity.EXTRA_CARD_NUM";
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.balance_money)
    TextView balance_money;
    @BindView(R.id.card_num)
    TextView card_num;
    @BindView(R.id.self_money)
    TextView self_money;
    @BindView(R.id.select_img_1)
    ImageView select_img_1;
    @BindView(R.id.select_img_2)
    ImageView select_img_2;
    @BindView(R.id.money_one_layout)
    RelativeLayout money_one_layout;
    @BindView(R.id.money_two_layout)
    RelativeLayout money_two_layout;
    @BindView(R.id.money_three_layout)
    RelativeLayout money_three_layout;
    @BindView(R.id.pay_way_zhfubao)
    RelativeLayout pay_way_zhfubao;
    @BindView(R.id.pay_way_wx)
    RelativeLayout pay_way_wx;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Parsed from shared preferences in initviews; its user id goes into each payment parameter
     * request.
     */
    private UserInfo userInfo;
    private String mBalance;
    private String mCardNum;
    private BroadcastReceiver receiver;
    private int payWay = PAY_WAY_ZHIFUBAO;
    /**
     * Amount sent to the server as a string; it is emptied when the custom option is picked and
     * stays empty until the dialog returns a value.
     */
    private String mPrice = "1";  //默认金额1元
    /**
     * Which amount option is selected: 1 and 2 are the fixed amounts and 3 is custom; only 3 makes
     * pay check the amount.
     */
    private int mCheckedChanged = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_recharge_card);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.ic_card_recharge);
        // Sizes the placeholder view to the status bar height so the title sits below the
        // immersive status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // screen.
        initBroadcastReceiver();
        //获取用户信息
        String jsonUserInfo = SharepreferUtil.getString(this, "SP_USER");
        Type type = new TypeToken<UserInfo>() {
        }.getType();
        userInfo = new Gson().fromJson(jsonUserInfo, type);
        //余额
        mBalance = getIntent().getStringExtra(EXTRA_BALANCE);
        //卡号
        mCardNum = getIntent().getStringExtra(EXTRA_CARD_NUM);
        card_num.setText(String.format(getString(R.string.format_card), mCardNum));
        balance_money.setText(mBalance);
        //默认选中第一个
        money_one_layout.setSelected(true);
        money_two_layout.setSelected(false);
        money_three_layout.setSelected(false);
        select_img_1.setVisibility(View.VISIBLE);
        select_img_2.setVisibility(View.GONE);
        //默认支付宝付款
        switchPayWay(PAY_WAY_ZHIFUBAO);
    }

    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any broadcast with this action counts as a successful WeChat payment; the
                // intent's contents are not checked.
                if (TextUtils.equals("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY", intent.getAction())) {
                    showToast("充值成功");
                    finish();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * One handler for all the clickable views; the switch on the view id picks the action.
     */
    @OnClick({R.id.go_to_pay, R.id.money_three_layout, R.id.money_two_layout,
            R.id.money_one_layout, R.id.pay_way_zhfubao, R.id.pay_way_wx
            , R.id.recharge_record, R.id.icon_back})
    public void onViewCliked(View view) {
        switch (view.getId()) {
            case R.id.recharge_record://充值记录
                Intent intent = new Intent(this, UseAndRechargeRecordActivity.class);
                intent.putExtra("com.taldario.weselife.activity.UseAndRechargeRecordActivity.EXTRA_CARD_NUM", mCardNum);
                startActivity(intent);
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.go_to_pay://调起支付（微信，支付宝）
                //判断自定义的金额是否有效
                if (mCheckedChanged == 3 && TextUtils.isEmpty(mPrice)) {
                    showToast("请输入金额！");
                    return;
                }
                if (mCheckedChanged == 3) {
                    try {
                        // Example: "0" or "-5" parse to a value at or below zero and are refused,
                        // while "abc" throws and is caught below; fixed amounts skip this check.
                        if (Double.parseDouble(mPrice) <= 0) {
                            showToast("输入金额不能小于0");
                            return;
                        }
                    } catch (Exception e) {
                        showToast("输入金额有误");
                        return;
                    }
                }
                if (payWay == PAY_WAY_WX) {
                    //微信支付
                    CardRechargeWxParamPresenter cardRechargeWXParamPresenter = new CardRechargeWxParamPresenter(this);
                    cardRechargeWXParamPresenter.getRechargeWxPayParam(userInfo.getUser_id(), "wx", mPrice, mCardNum);

                } else {
                    CardRechargeAliParamPresenter cardRechargeAliParamPresenter = new CardRechargeAliParamPresenter(this);
                    cardRechargeAliParamPresenter.getRechargeAliParam(userInfo.getUser_id(), "alipay", mPrice, mCardNum);
                }
                break;
            case R.id.money_one_layout: //1元
                // Each amount case sets mCheckedChanged, mPrice and the selection marks together
                // so they agree; a fixed amount also puts the custom label back to its default
                // text.
                mCheckedChanged = 1;
                mPrice = "1";
                money_one_layout.setSelected(true);
                money_two_layout.setSelected(false);
                money_three_layout.setSelected(false);
                select_img_1.setVisibility(View.VISIBLE);
                select_img_2.setVisibility(View.GONE);
                self_money.setText("自定义");
                break;
            case R.id.money_two_layout://3元
                mCheckedChanged = 2;
                mPrice = "3";
                money_one_layout.setSelected(false);
                money_two_layout.setSelected(true);
                money_three_layout.setSelected(false);
                select_img_1.setVisibility(View.GONE);
                select_img_2.setVisibility(View.VISIBLE);
                self_money.setText("自定义");
                break;
            case R.id.money_three_layout:  //自定义金额
                // Cleared before the dialog opens, so an unconfirmed custom amount cannot fall
                // back to the previous price.
                mPrice = "";
                mCheckedChanged = 3;
                money_one_layout.setSelected(false);
                money_two_layout.setSelected(false);
                money_three_layout.setSelected(true);
                // Neither check mark shows for the custom option; self_money shows the entered
                // amount instead.
                select_img_1.setVisibility(View.GONE);
                select_img_2.setVisibility(View.GONE);
                MoneyDialog moneyDialog = new MoneyDialog(this);
                moneyDialog.show();
                moneyDialog.setEnsureOpionIml(new MoneyDialog.EnsureOpionIml() {
                    @Override
                    public void optionOK(String money) {
                        // The value is stored as entered and is only checked when pay is tapped.
                        self_money.setText(money);
                        mPrice = money;
                    }

                    @Override
                    public void optionCancel() {
                    }
                });
                break;
            case R.id.pay_way_zhfubao://支付宝
                switchPayWay(PAY_WAY_ZHIFUBAO);
                break;
            case R.id.pay_way_wx: //微信
                switchPayWay(PAY_WAY_WX);
                break;

        }
    }

    /**
     * 切换支付方式并更新选中状态
     *
     * @param payWay 支付方式
     */
    private void switchPayWay(int payWay) {
        // Both are cleared first so that only one method shows as selected; a code other than the
        // two constants would be stored in payWay with neither selected.
        pay_way_zhfubao.setSelected(false);
        pay_way_wx.setSelected(false);
        this.payWay = payWay;
        switch (payWay) {
            case PAY_WAY_ZHIFUBAO:
                pay_way_zhfubao.setSelected(true);
                break;
            case PAY_WAY_WX:
                pay_way_wx.setSelected(true);
                break;

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver and needs initviews to have run so
        // that receiver is set.
        unregisterReceiver(receiver);
    }


    @Override
    public void getWxParamSuccessed(WXParamResult wxParamResult) {
        // Second step of WeChat Pay: the server's parameters go straight into the SDK request.
        toWeiXinPay(wxParamResult.getPayParam());
    }

    @Override
    public void onLoading() {
        // The presenters call these two around each parameter request to show and hide the loading
        // state.
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    //微信支付调用
    private void toWeiXinPay(WXPayParam weChatPayInfo) {
        PayReq request = new PayReq();
        request.appId = weChatPayInfo.getAppid();
        request.partnerId = weChatPayInfo.getPartnerid();
        request.prepayId = weChatPayInfo.getPrepayid();
        request.nonceStr = weChatPayInfo.getNoncestr();
        request.timeStamp = weChatPayInfo.getTimestamp();
        // Fixed value, not taken from the server parameters.
        request.packageValue = "Sign=WXPay";
        request.sign = weChatPayInfo.getSign();
        // Replaces the app-wide api instance on each payment and registers the app id before
        // sending; this screen learns of success only through the broadcast handled in
        // initBroadcastReceiver.
        DDApplication.api = WXAPIFactory.createWXAPI(this, WX_APPID, true);
        DDApplication.api.registerApp(WX_APPID);
        DDApplication.api.sendReq(request);
    }

    @Override
    public void getAliParamSuccessed(AliPayParam aliPayParam) {
        // The body field holds the order string handed to the Alipay SDK.
        toAliPay(aliPayParam.getBody());
    }

    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Created on the thread that constructs the activity, so results posted from the payment
     * thread are handled there and can update views.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by payV2, set in toAliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("Pay", "Pay:" + resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        finish();

                    } else {
                        // On any other status the SDK's result text is shown and the screen stays
                        // open for another try.
                        showToast(resultInfo);

                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };

    private void toAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeCardActivity.this);
                // payV2 blocks until the payment page returns, which is why it runs on its own
                // thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes back through mHandler because this thread does not own the
                // views.
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
