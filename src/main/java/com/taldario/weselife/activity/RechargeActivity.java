/*
 * Lets the signed-in user top up their account balance by picking a fixed or typed amount and a
 * payment channel, then hands off to Alipay or WeChat Pay. Clicks arrive in onViewCliked, which
 * updates the shared fields mPrice, mCheckedChanged and payWay; the pay button checks these and
 * asks a presenter for server-signed payment parameters. The presenter calls back into
 * getAliParamSuccessed or getWxParamSuccessed. Alipay runs on a worker thread and reports through
 * mHandler, while WeChat completion arrives as an app-internal broadcast caught by the receiver
 * registered in initviews. initviews must run before any click, because it loads userInfo, whose
 * id every payment request carries.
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
import com.taldario.weselife.mvp.contract.RechargeAliParamContract;
import com.taldario.weselife.mvp.contract.RechargeWXParamContract;
import com.taldario.weselife.mvp.presenter.RechargeAliParamPresenter;
import com.taldario.weselife.mvp.presenter.RechargeWxParamPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.MoneyDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class RechargeActivity extends BaseActivity implements RechargeWXParamContract.WXParamView,RechargeAliParamContract.AliParamView {

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.balance_money)
    TextView balance_money;  //余额
    @BindView(R.id.card_num)
    TextView card_num;       //卡号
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

    /**
     * Display-only copy of the balance passed in under EXTRA_BALANCE; nothing here recalculates it
     * after a payment.
     */
    private String mBalance;
    private int payWay = PAY_WAY_ZHIFUBAO;//支付方式 0 = 支付宝，1 = 微信
    /**
     * Amount string sent unchanged to the presenters; the initial "1" matches money_one_layout
     * being preselected in initviews.
     */
    private String mPrice = "1";
    // 选中的金额项：1 = 1元，2 = 3元，3 = 自定义
    private int mCheckedChanged = 1;

    /**
     * Parsed from the JSON stored under "SP_USER"; its phone labels card_num and its id goes into
     * each recharge request.
     */
    private UserInfo userInfo;

    /**
     * Key under which the launching Intent passes the balance text shown in balance_money.
     */
    public static final String  EXTRA_BALANCE = "com.taldario.weselife.activity.RechargeActivity.EXTRA_BALANCE";

    private RechargeWxParamPresenter rechargeWxParamPresenter;

    private static final int PAY_WAY_ZHIFUBAO = 0;
    private static final int PAY_WAY_WX = 1;

    /**
     * Message tag that links toAliPay's worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1001;


    /**
     * Kept in a field so onDestroy unregisters the same instance that initBroadcastReceiver
     * registered.
     */
    private BroadcastReceiver receiver;


    /**
     * Built with the no-argument Handler constructor on the main thread, so messages are handled
     * on the UI thread, where showToast and finish must run; msg.obj is the Map returned by payV2.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult result = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = result.getResult();
                    Log.i("Pay","Pay:"+resultInfo);
                    String resultStatus = result.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        finish();
                    } else {
                        showToast(resultInfo);
                    }
                    break;
                }

            }
        };
    };

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_recharge_acount);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.account_recharge);

        // Sizes the placeholder view to the real status bar height so the page content starts
        // below it.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        initBroadcastReceiver();

        // userInfo is used without a null check below, so a user must already be saved under this
        // key.
        String userStr = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userStr, new TypeToken<UserInfo>() {
        }.getType());
        card_num.setText(String.format(getString(R.string.format_account),userInfo.getUser_phone()));

        mBalance = getIntent().getStringExtra(EXTRA_BALANCE);
        balance_money.setText(mBalance);

        // Initial selection mirrors mCheckedChanged = 1 and mPrice = "1"; every amount branch in
        // onViewCliked keeps these selected flags and check icons in step with those two fields.
        money_one_layout.setSelected(true);
        money_two_layout.setSelected(false);
        money_three_layout.setSelected(false);

        select_img_1.setVisibility(View.VISIBLE);
        select_img_2.setVisibility(View.GONE);

        // Goes through switchPayWay so that the payWay field and the highlighted option always
        // agree.
        switchPayWay(PAY_WAY_ZHIFUBAO);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The binding class forwards each of these eight ids here, one case per id.
     */
    @OnClick({R.id.go_to_pay,R.id.icon_back,R.id.money_one_layout,R.id.money_two_layout,R.id.money_three_layout,
                R.id.recharge_record,R.id.pay_way_zhfubao,R.id.pay_way_wx})
    public void onViewCliked(View view){
        switch (view.getId()){

            case R.id.icon_back:
                finish();
                break;
            case R.id.recharge_record:
                startActivity(new Intent(this,RechargeReordListActivity.class));
                break;
            case R.id.money_one_layout://1元
                mCheckedChanged = 1;
                mPrice = "1";
                money_one_layout.setSelected(true);
                money_two_layout.setSelected(false);
                money_three_layout.setSelected(false);
                select_img_1.setVisibility(View.VISIBLE);
                select_img_2.setVisibility(View.GONE);
                // Putting the custom label back means a custom amount entered earlier no longer
                // appears chosen.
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
            case R.id.money_three_layout://自定义
                mCheckedChanged = 3;
                // mPrice is cleared so paying is refused with "请输入金额！" until the dialog's OK
                // supplies a value; cancelling leaves it empty.
                mPrice = "";
                money_one_layout.setSelected(false);
                money_two_layout.setSelected(false);
                money_three_layout.setSelected(true);
                select_img_1.setVisibility(View.GONE);
                select_img_2.setVisibility(View.GONE);
                final MoneyDialog dialog = new MoneyDialog(this);
                dialog.show();
                // OK stores the typed text as it is; it is only checked when the pay button is
                // pressed.
                dialog.setEnsureOpionIml(new MoneyDialog.EnsureOpionIml() {
                    @Override
                    public void optionOK(String price) {
                        self_money.setText(price);
                        mPrice = price;
                    }

                    @Override
                    public void optionCancel() {
                    }
                });
                break;
            case R.id.pay_way_zhfubao://支付宝支付
                switchPayWay(PAY_WAY_ZHIFUBAO);
                break;
            case R.id.pay_way_wx://微信支付
                switchPayWay(PAY_WAY_WX);
                break;
            case R.id.go_to_pay:
                // The fixed amounts are trusted as set; only the custom amount is validated.
                if (mCheckedChanged == 3){
                    if (TextUtils.isEmpty(mPrice)){
                        showToast("请输入金额！");
                        return;
                    }

                }

                // Traces: "2.5" parses and passes; "0" or "-3" shows "输入金额不能小于0"; "abc" throws,
                // money becomes -1 and "输入金额有误" is shown. In every failing case the method returns
                // before any request is sent.
                if (mCheckedChanged == 3){
                    double money = 0;
                    try{
                        money = Double.parseDouble(mPrice);
                        if (money <= 0){
                            showToast("输入金额不能小于0");
                            return;
                        }
                    }catch(Exception e){
                        money = -1;
                    }
                    if (money < 0){
                        showToast("输入金额有误");
                        return;
                    }
                }

                // A new presenter is created on each tap, so every tap sends its own parameter
                // request; the result comes back through getWxParamSuccessed or
                // getAliParamSuccessed.
                if (payWay == PAY_WAY_WX){//微信支付
                    rechargeWxParamPresenter = new RechargeWxParamPresenter(this);
                    rechargeWxParamPresenter.getRechargeWxPayParam(userInfo.getUser_id(),"wx",mPrice);
                }else{
                    new RechargeAliParamPresenter(this).getRechargeAliParam(userInfo.getUser_id(),"alipay",mPrice);
                }
                break;
        }
    }

    /**
     * Clears both options before selecting one; a value matching neither case is still stored but
     * leaves neither option highlighted.
     */
    private void switchPayWay(int payWay){
        pay_way_zhfubao.setSelected(false);
        pay_way_wx.setSelected(false);
        this.payWay = payWay;
        switch(payWay){
            case PAY_WAY_WX:
                pay_way_wx.setSelected(true);
                break;
            case PAY_WAY_ZHIFUBAO:
                pay_way_zhfubao.setSelected(true);
                break;
        }

    }

    @Override
    public void getWxParamSuccessed(WXParamResult wxParamResult) {
        toWeiXinPay(wxParamResult.getPayParam());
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
    public void onErrorMessage(String msg) {
        showToast(msg);
    }

    /**
     * Copies the server-signed fields into a PayReq and sends it through a freshly created API
     * object stored in the static DDApplication.api, which replaces any earlier one. The result
     * does not come back here: success arrives as the broadcast handled in initBroadcastReceiver.
     */
    private void toWeiXinPay(WXPayParam payParam){
        PayReq req = new PayReq();
        req.appId = payParam.getAppid();
        req.partnerId = payParam.getPartnerid();
        req.prepayId = payParam.getPrepayid();
        req.nonceStr = payParam.getNoncestr();
        req.timeStamp = payParam.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = payParam.getSign();

        DDApplication.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        DDApplication.api.registerApp("YOUR_WECHAT_APP_ID");

        DDApplication.api.sendReq(req);
    }

    @Override
    public void getAliParamSuccessed(AliPayParam aliPayParam) {
        // The body is the signed order string that toAliPay hands to payV2.
        toAliPay(aliPayParam.getBody());
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread and its result is
     * handed to mHandler rather than touching views here.
     */
    private void toAliPay(final String orderInfo){
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // Posting the result back sends it to the main thread, where mHandler turns it
                // into a toast and, on success, closes the screen.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void initBroadcastReceiver(){
        // Any broadcast carrying this action is treated as a successful WeChat recharge and closes
        // the screen.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY", intent.getAction())) {
                    showToast("充值成功");
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver.
        unregisterReceiver(receiver);
    }

}
