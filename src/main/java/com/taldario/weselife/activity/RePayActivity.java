/*
 * Lets the user make a supplementary payment on an order by Alipay or WeChat (the cash option
 * exists in code but its row is hidden). initviews reads the order serial from the launching
 * intent and the user from shared preferences, and a text watcher keeps expect_fee in step with
 * the typed amount. The repay button calls payMoney, which asks a presenter for signed payment
 * parameters for the chosen method; the presenter's success callbacks pass them to payWX or
 * payAli. Alipay results come back through mHandler, and WeChat success comes back as a broadcast;
 * either success closes the activity.
 */
package com.taldario.weselife.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.taldario.weselife.mvp.contract.RepayContract;
import com.taldario.weselife.mvp.presenter.CashPayPresenter;
import com.taldario.weselife.mvp.presenter.RepayPayParamAfterPresenter;
import com.taldario.weselife.utils.CashierInputFilter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class RePayActivity extends BaseActivity implements RepayContract.PayAfterOrderView, CashPayContract.CashPayView {

    private static final int SDK_PAY_FLAG=1001;
    /**
     * Intent extra key for the order serial; initviews reads it into orderSn, which is sent with
     * every payment request.
     */
    public static final String EXTRA_OARDER_SN="com.taldario.weselife.activity.PayActivity.EXTRA_OARDER_SN";
    public static final String EXTRA_OARDER_MONEY="com.taldario.weselife.activity.PayActivity.EXTRA_OARDER_MONEY";
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.simple_rmb)
    TextView simple_rmb;
    @BindView(R.id.expect_fee)
    TextView expect_fee;
    @BindView(R.id.repay_btn)
    TextView repay_btn;

    @BindView(R.id.pay_way_zhfubao)
    RelativeLayout pay_way_zhfubao;
    @BindView(R.id.pay_way_wx)
    RelativeLayout pay_way_wx;
    @BindView(R.id.pay_way_cash)
    RelativeLayout pay_way_cash;
    @BindView(R.id.service_pay_layout)
    RelativeLayout service_pay_layout;
    @BindView(R.id.reson_layout)
    LinearLayout reson_layout;
    @BindView(R.id.reson_edit)
    EditText reson_edit;
    @BindView(R.id.money_input)
    EditText money_input;

    /**
     * Payment-method codes used by switchPayWay and payMoney; payWay starts as Alipay, and
     * initviews selects that row to match.
     */
    private static final int PAY_WAY_ZHIFUBAO=0;
    private static final int PAY_WAY_WX=1;
    private static final int PAY_WAY_CASH=2;
    private int payWay=PAY_WAY_ZHIFUBAO;
    private String mPrice="0";
    private RepayPayParamAfterPresenter servicePayParamPresenter;
    private CashPayPresenter cashPayPresenter;
    private UserInfo userInfo;
    private BroadcastReceiver receiver;
    /**
     * Contact mobile taken from the launching intent; gotoComment forwards it under the same extra
     * key.
     */
    private String contactPone;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(RePayActivity.this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText("去补款");
        service_pay_layout.setVisibility(View.GONE);
        repay_btn.setVisibility(View.VISIBLE);
        reson_layout.setVisibility(View.VISIBLE);
        pay_way_cash.setVisibility(View.GONE);
        // Sizes the placeholder view to the system status bar height, so the layout starts below
        // the bar that ImmersionBar makes see-through.
        statusBarView.getLayoutParams().height= MyFunc.getStatusBarHeight(RePayActivity.this);
        String userJson= SharepreferUtil.getString(RePayActivity.this,"SP_USER");
        // Restores the logged-in user saved as JSON under "SP_USER"; its user id is sent with each
        // payment request.
        userInfo=new Gson().fromJson(userJson,new TypeToken<UserInfo>(){}.getType());
        // Registers the WeChat success receiver here; onDestroy unregisters it.
        initBroadcastReceiver();
        orderSn=getIntent().getStringExtra(EXTRA_OARDER_SN);
        money_input.setHint("请输入补款金额");
        contactPone=getIntent().getStringExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_CONTACT_MOBILE");

        InputFilter[] inputFilters = new InputFilter[]{new CashierInputFilter()};
        money_input.setFilters(inputFilters);
        money_input.setRawInputType(Configuration.KEYBOARD_12KEY);

        servicePayParamPresenter=new RepayPayParamAfterPresenter(this);
        cashPayPresenter=new CashPayPresenter(this);
        money_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rebuilds the display string on each edit so that expect_fee always shows two
                // decimals; payMoney later sends this string, not the raw input.
                if(null!=charSequence&&0!=charSequence.length()){
                    simple_rmb.setVisibility(View.VISIBLE);

                    if(charSequence.toString().contains(".")){
                        // split drops trailing empty strings, so "12." gives one part and takes
                        // the else branch below to become "12.00元", while "12.5" gives two parts
                        // and becomes "12.50元".
                        String[] ss=charSequence.toString().split("\\.");
                        if(ss.length==2){
                            if(ss[1].length()==2){
                                expect_fee.setText(charSequence+"元");

                            }else if(ss[1].length()==1){
                                expect_fee.setText(charSequence+"0元");
                            }else{
                                // Reached when the fractional part is not one or two digits long,
                                // for example three or more; "00" is appended without trimming.
                                expect_fee.setText(charSequence+"00元");
                            }
                        }else{
                            expect_fee.setText(charSequence+"00元");
                        }
                    }else{
                        // With no decimal point, for example "12", the display becomes "12.00元".
                        expect_fee.setText(charSequence+".00元");
                    }
                }else{
                    simple_rmb.setVisibility(View.GONE);
                    // Cleared input shows "0.00元", so a payment made now sends "0.00".
                    expect_fee.setText("0.00元");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        switchPayWay(PAY_WAY_ZHIFUBAO);
    }

    /**
     * Clears all three rows before selecting one, so at most one row appears selected. An unknown
     * code stores payWay but selects nothing, and payMoney then does nothing for it.
     */
    private void switchPayWay(int way){
        pay_way_zhfubao.setSelected(false);
        pay_way_wx.setSelected(false);
        pay_way_cash.setSelected(false);
        payWay=way;
        switch(way){
            case PAY_WAY_CASH:{
                pay_way_cash.setSelected(true);
                break;
            }
            case PAY_WAY_WX:{
                pay_way_wx.setSelected(true);
                break;
            }
            case PAY_WAY_ZHIFUBAO:{
                pay_way_zhfubao.setSelected(true);
                break;
            }
        }
    }
    @OnClick({R.id.icon_back,
            R.id.pay_way_zhfubao,
            R.id.pay_way_wx,
            R.id.pay_way_cash,
            R.id.ensure_pay,
            R.id.repay_btn})
    public void onViewClicked(View view) {
        // ensure_pay and repay_btn both start the same payment, so either button works, whichever
        // is visible.
        switch (view.getId()) {
            case R.id.icon_back:{
                finish();
                break;
            }
            case R.id.pay_way_zhfubao:{
                switchPayWay(PAY_WAY_ZHIFUBAO);
                break;
            }
            case R.id.pay_way_wx:{
                switchPayWay(PAY_WAY_WX);
                break;
            }
            case R.id.pay_way_cash:{
                switchPayWay(PAY_WAY_CASH);
                break;
            }
            case R.id.ensure_pay: {
                payMoney();
                break;
            }
            case R.id.repay_btn: {
                payMoney();
                break;
            }
        }
    }


    /**
     * Takes the amount from expect_fee with "元" removed, for example "12.50", so it relies on the
     * text watcher having formatted it. The reason text goes only with the WeChat and Alipay
     * requests.
     */
    private void payMoney(){
        switch(payWay){
            case PAY_WAY_CASH:{
                payCash();
                break;
            }
            case PAY_WAY_WX:{
                servicePayParamPresenter.getServicePayParamWX(userInfo.getUser_id(),expect_fee.getText().toString().replace("元",""),orderSn,reson_edit.getText().toString());
                break;
            }
            case PAY_WAY_ZHIFUBAO:{
                servicePayParamPresenter.getServicePayParamAli(userInfo.getUser_id(),expect_fee.getText().toString().replace("元",""),orderSn,reson_edit.getText().toString());
                break;
            }
        }
    }

    private void payCash(){
        // The cash request carries no reason text; success arrives in cashPaySuccessed.
        cashPayPresenter.cashPay(userInfo.getUser_id(),expect_fee.getText().toString().replace("元",""),orderSn);
    }

    private void gotoComment() {
        Intent intent = new Intent(RePayActivity.this, PinglunServiceActivity.class);
        intent.putExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_ORDERSN", orderSn);
        intent.putExtra("com.taldario.weselife.activity.PinglunServiceActivity.EXTRA_CONTACT_MOBILE", contactPone);
        startActivity(intent);
    }


    /**
     * Copies the server-signed fields into a WeChat PayReq; packageValue is the fixed value the
     * SDK expects alongside the server signature. The outcome does not return here: success comes
     * as the broadcast handled in initBroadcastReceiver.
     */
    private void payWX(WXPayParam param){
        PayReq payReq = new PayReq();
        payReq.appId = param.getAppid();
        payReq.partnerId =param.getPartnerid();
        payReq.prepayId =param.getPrepayid();
        payReq.nonceStr =param.getNoncestr();
        payReq.timeStamp =param.getTimestamp();
        payReq.packageValue = "Sign=WXPay";
        payReq.sign =param.getSign();
        // Creates and registers a new API instance on each payment and stores it in the shared
        // static DDApplication.api.
        DDApplication.api = WXAPIFactory.createWXAPI(RePayActivity.this, "YOUR_WX_APP_ID",true);
        DDApplication.api.registerApp("YOUR_WX_APP_ID");
        DDApplication.api.sendReq(payReq);
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread; its result map is
     * posted to mHandler rather than touching views from that thread.
     */
    private void payAli(String orderInfo){
        final String orderInfo1=orderInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RePayActivity.this);
                // The second argument asks the SDK to show its own loading indicator while it
                // works.
                Map<String, String> result = alipay.payV2(orderInfo1, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to the main looper, and showToast and finish run on the UI thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==SDK_PAY_FLAG){

                @SuppressWarnings("unchecked")
                PayResult payResult=new PayResult((Map<String, String>)msg.obj);
                String resultInfo=payResult.getResult();
                String resultStatus=payResult.getResultStatus();
                Log.i("Pay", "Pay:"+resultInfo+"");
                // Only result status "9000" counts as success and finishes the activity; any other
                // status shows the returned result text and keeps the page open so the user can
                // retry.
                if(TextUtils.equals(resultStatus,"9000")){
                    showToast("支付宝支付成功");gotoViewOrder();
                }else{
                    showToast(resultInfo);
                }
            }
        }
    };

    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the WeChat pay action is handled; the filter below registers just that
                // action, so this check also ignores any other intent delivered here.
                if (TextUtils.equals("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY", intent.getAction())) {
                    showToast("微信支付成功");
                    gotoViewOrder();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver.
        unregisterReceiver(receiver);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getServiceWXParamSuccessed(WXParamResult result) {
        // Server-signed WeChat parameters are passed straight on; payWX starts the WeChat app.
        payWX(result.getPayParam());
    }

    @Override
    public void getServiceAliParamSuccessed(AliPayParam aliPayParam) {
        // The body is the signed order string that payAli hands to Alipay's payV2.
        payAli(aliPayParam.getBody());
    }

    @Override
    public void onLoading() {
        // Presenter hooks bracket each network request with the base class's loading indicator.
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String msg) {
        // Presenter errors from either the WeChat, Alipay or cash request are shown as a toast.
        showToast(msg);
    }

    /**
     * The field initializer runs when the activity is constructed, before initviews, so the value
     * read from the intent replaces this empty default.
     */
    private String orderSn="";

    @Override
    public void cashPaySuccessed(EmptyResult order) {
        // Cash success ends the flow the same way as the other methods, through gotoViewOrder.
        showToast("现金支付成功！");
        gotoViewOrder();
    }

    /**
     * Every success path calls this, so changing what happens after a completed payment only needs
     * a change here.
     */
    private void gotoViewOrder(){
        this.finish();
    }
}
