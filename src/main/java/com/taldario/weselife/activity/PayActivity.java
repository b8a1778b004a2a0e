/*
 * Collects an amount from the cashier field and pays for the order passed in the launching intent
 * through one of three channels: Alipay, WeChat Pay or cash. The user picks a channel with
 * switchPayWay, and the confirm button calls payMoney. For the two online channels, the presenter
 * first fetches signed parameters from the server and calls back into the SDK launch methods.
 * Alipay's result returns through mHandler, WeChat's through a broadcast, and cash's through
 * cashPaySuccessed. Every success path opens the comment screen with the same order number and
 * contact phone, then closes this screen.
 */
package com.taldario.weselife.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.PayResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.entity.WXPayParam;
import com.taldario.weselife.mvp.contract.CashPayContract;
import com.taldario.weselife.mvp.contract.ServicePayParamContract;
import com.taldario.weselife.mvp.presenter.CashPayPresenter;
import com.taldario.weselife.mvp.presenter.ServicePayParamPresenter;
import com.taldario.weselife.utils.CashierInputFilter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Acts as the view for both presenters, so loading, error and success callbacks from either
 * request land in the methods at the bottom.
 */
public class PayActivity extends BaseActivity implements ServicePayParamContract.ServicePayParamView, CashPayContract.CashPayView {
    @BindView(R.id.money_input)
    EditText money_input;

    @BindView(R.id.expect_fee)
    TextView expect_fee;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.icon_back)
    ImageView icon_back;

    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.simple_rmb)
    TextView simple_rmb;

    @BindView(R.id.pay_way_cash)
    RelativeLayout pay_way_cash;

    @BindView(R.id.pay_way_wx)
    RelativeLayout pay_way_wx;

    @BindView(R.id.pay_way_zhfubao)
    RelativeLayout pay_way_zhfubao;

    private UserInfo userInfo;


    public static final String EXTRA_OARDER_SN = "com.taldario.weselife.activity.PayActivity.EXTRA_OARDER_SN";
    /**
     * Holds one of the three PAY_WAY constants. It starts at 0, which is Alipay, and initviews
     * reinforces that with switchPayWay(0).
     */
    private int payWay = 0;
    private static final int PAY_WAY_CASH = 2;
    private static final int PAY_WAY_WX = 1;
    private static final int PAY_WAY_ZHIFUBAO = 0;
    private String mPrice = "0";
    private ServicePayParamPresenter servicePayParamPresenter;
    private CashPayPresenter cashPayPresenter;
    private String orderSn = "";
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and may
     * touch views even though the Alipay call finishes on a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in payAli; no other message
                    // uses this code.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.i("Pay", "Pay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付宝支付成功");
                        // gotoComment is called before finish so the comment screen is started
                        // while this activity's orderSn and contactPone are still set.
                        gotoComment();
                        finish();
                    } else {
                        showToast(resultInfo);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    private String contactPone;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initviews() {
        // Must run before any @BindView field is used below, or those fields are still null.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.pay_money);
        // Sizes the placeholder view to the real status bar height, so the title row sits below
        // the immersive status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // Restores the logged-in user from the JSON stored under "SP_USER"; its user id is sent
        // with every payment request.
        String userString = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userString, new TypeToken<UserInfo>() {
        }.getType());
        initBroadcastReceiver();
        orderSn = getIntent().getStringExtra(EXTRA_OARDER_SN);
        // The phone number arrives under the comment screen's extra key and is forwarded unchanged
        // in gotoComment.
        contactPone = getIntent().getStringExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_CONTACT_MOBILE");
        InputFilter[] filters = {new CashierInputFilter()};
        money_input.setFilters(filters);
        // Shows the phone keypad, which offers digits and a dot, while the CashierInputFilter set
        // above limits what is accepted.
        money_input.setRawInputType(InputType.TYPE_CLASS_PHONE);
        servicePayParamPresenter = new ServicePayParamPresenter(this);
        cashPayPresenter = new CashPayPresenter(this);
        money_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field hides the currency sign and resets the displayed total to zero.
                if (s == null || s.length() == 0) {
                    simple_rmb.setVisibility(View.GONE);
                    expect_fee.setText("0.00元");
                } else {
                    simple_rmb.setVisibility(View.VISIBLE);
                    // Pads the typed text to two decimals for display. For example, "12.5" splits
                    // into ["12","5"] and becomes "12.50元", while "12" becomes "12.00元".
                    if (s.toString().contains(".")) {
                        String[] nums = s.toString().split("\\.");
                        if (nums.length == 2) {
                            if (nums[1].length() == 2) {
                                expect_fee.setText(s + "元");
                            } else if (nums[1].length() == 1) {
                                expect_fee.setText(s + "0元");
                            } else {
                                expect_fee.setText(s + "00元");
                            }
                        } else {
                            // A trailing dot such as "12." splits into just ["12"], because split
                            // drops trailing empty parts, so two zeros are appended to give
                            // "12.00元".
                            expect_fee.setText(s + "00元");
                        }
                    } else {
                        expect_fee.setText(s + ".00元");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Highlights the default channel so the UI matches the initial payWay.
        switchPayWay(0);

    }

    /**
     * Clears all three rows first so exactly one row shows as selected. An unknown id leaves none
     * selected but is still stored.
     */
    private void switchPayWay(int wayId) {
        pay_way_zhfubao.setSelected(false);
        pay_way_wx.setSelected(false);
        pay_way_cash.setSelected(false);
        this.payWay = wayId;
        switch (payWay) {
            case PAY_WAY_ZHIFUBAO:
                pay_way_zhfubao.setSelected(true);
                break;
            case PAY_WAY_WX:
                pay_way_wx.setSelected(true);
                break;
            case PAY_WAY_CASH:
                pay_way_cash.setSelected(true);
                break;
        }
    }

    @OnClick({R.id.icon_back, R.id.pay_way_zhfubao, R.id.pay_way_wx, R.id.pay_way_cash, R.id.ensure_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.pay_way_zhfubao:
                switchPayWay(PAY_WAY_ZHIFUBAO);
                break;
            case R.id.pay_way_wx:
                switchPayWay(PAY_WAY_WX);
                break;
            case R.id.pay_way_cash:
                switchPayWay(PAY_WAY_CASH);
                break;
            case R.id.ensure_pay:
                payMoney();
                break;
        }
    }

    private void payMoney() {
        switch (payWay) {
            case PAY_WAY_ZHIFUBAO:
                // The amount is taken from the formatted expect_fee label rather than the raw
                // input, so "12.5" typed is sent as "12.50". The channel code passed is 2 here and
                // 1 for WeChat.
                servicePayParamPresenter.getServicePayParamAli(userInfo.getUser_id(), 2, expect_fee.getText().toString().replace("元", ""), orderSn, "0");
                break;
            case PAY_WAY_WX:
                servicePayParamPresenter.getServicePayParamWX(userInfo.getUser_id(), 1, expect_fee.getText().toString().replace("元", ""), orderSn, "0");
                break;
            case PAY_WAY_CASH:
                payCash();
                break;
        }
    }

    private void payCash() {
        // Uses the same formatted amount as the online channels. The result returns through
        // cashPaySuccessed or onErrorMessage.
        cashPayPresenter.cashPay(userInfo.getUser_id(), expect_fee.getText().toString().replace("元", ""), orderSn);
    }

    private void gotoComment() {
        Intent intent = new Intent(PayActivity.this, PinglunServiceActivity.class);
        intent.putExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_ORDERSN", orderSn);
        intent.putExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_CONTACT_MOBILE", contactPone);
        startActivity(intent);
    }

    /**
     * Copies the server-signed fields into a WeChat PayReq. The signature covers these values, so
     * none may be altered here.
     */
    private void payWX(WXPayParam wxPayParam) {
        PayReq payReq = new PayReq();
        payReq.appId = wxPayParam.getAppid();
        payReq.partnerId = wxPayParam.getPartnerid();
        payReq.prepayId = wxPayParam.getPrepayid();
        payReq.nonceStr = wxPayParam.getNoncestr();
        payReq.timeStamp = wxPayParam.getTimestamp();
        // The WeChat SDK expects this fixed package value for app payments.
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = wxPayParam.getSign();
        // Creates and registers the API on every payment and stores it in the static
        // DDApplication.api field before sending the request.
        DDApplication.api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        DDApplication.api.registerApp("YOUR_WX_APP_ID");
        DDApplication.api.sendReq(payReq);
    }

    private void payAli(String ordrInfo) {

        // PayTask.payV2 blocks until the Alipay flow ends, so it must run off the main thread. Its
        // result map is handed back to mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                // Passing true asks the SDK to show its own loading UI while it works.
                Map<String, String> result = alipay.payV2(ordrInfo, true);


                // The result is wrapped in a message tagged SDK_PAY_FLAG so handleMessage can
                // select the Alipay branch.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private BroadcastReceiver receiver;

    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The action is compared again here, even though the filter lists only this
                // action, before the screen treats the payment as successful.
                if (TextUtils.equals("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY", intent.getAction())) {
                    showToast("微信支付成功");
                    gotoComment();
                    finish();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY");
        // The receiver is registered as not exported, so only broadcasts from inside the app with
        // this action reach it. onDestroy unregisters it.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver.
        unregisterReceiver(receiver);
    }

    @Override
    public void getServiceWXParamSuccessed(WXParamResult wxParamResult) {
        // Launches WeChat with the parameters the server returned. Success is then reported
        // through the broadcast receiver, not through this callback.
        payWX(wxParamResult.getPayParam());
    }

    @Override
    public void getServiceAliParamSuccessed(AliPayParam aliPayParam) {
        // The body string is the signed order info that payAli passes unchanged to the Alipay SDK.
        payAli(aliPayParam.getBody());
    }

    @Override
    public void onLoading() {
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    /**
     * Errors from both presenters end here and are only shown as a toast; the selected channel and
     * amount stay as they were, so the user can retry.
     */
    @Override
    public void onErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void cashPaySuccessed(EmptyResult emptyResult) {
        // Cash payment has no SDK step, so the server's confirmation alone completes the flow, the
        // same way the other two channels finish.
        showToast("现金支付成功！");
        gotoComment();
        finish();
    }
}
