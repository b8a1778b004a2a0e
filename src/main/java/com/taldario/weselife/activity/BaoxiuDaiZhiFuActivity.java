/*
 * Shows one repair order that is waiting for payment and lets the user pay it with Alipay or
 * WeChat Pay. The order id comes from the launching intent. OrderDetailPresenter loads the order
 * at start and on every resume, and getOrderDetailSuccessed stores it and fills the views through
 * setUI. Tapping pay asks RepairPayParamPresenter for parameters for the chosen channel, and its
 * success callbacks hand them to the Alipay SDK on a worker thread or to the WeChat API. The
 * Alipay outcome comes back through mHandler as a toast, while WeChat success arrives as an in-app
 * broadcast that opens the comment screen for the order.
 */
package com.taldario.weselife.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.taldario.weselife.DDApplication;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.AliPayParam;
import com.taldario.weselife.entity.OrderDetailEntity;
import com.taldario.weselife.entity.PayResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.WXParamResult;
import com.taldario.weselife.entity.WXPayParam;
import com.taldario.weselife.mvp.contract.OrderDetailContract;
import com.taldario.weselife.mvp.contract.RepairPayParamContract;
import com.taldario.weselife.mvp.presenter.OrderDetailPresenter;
import com.taldario.weselife.mvp.presenter.RepairPayParamPresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

public class BaoxiuDaiZhiFuActivity extends BaseActivity implements OrderDetailContract.OrderDetailView, RepairPayParamContract.RepairPayParamView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.title_view)
    View title_view;
    @BindView(R.id.tv_dan_hao)
    TextView tv_dan_hao;
    @BindView(R.id.tv_shi_jian)
    TextView tv_shi_jian;
    @BindView(R.id.tv_bu_wei)
    TextView tv_bu_wei;
    @BindView(R.id.tv_xiang_qing)
    TextView tv_xiang_qing;
    @BindView(R.id.tv_shou_ji)
    TextView tv_shou_ji;
    @BindView(R.id.tv_di_zhi)
    TextView tv_di_zhi;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.v_image_content1)
    LinearLayout v_image_content1;
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    @BindView(R.id.v_image_content2)
    LinearLayout v_image_content2;
    @BindView(R.id.iv_image2)
    ImageView iv_image2;
    @BindView(R.id.v_image_content3)
    LinearLayout v_image_content3;
    @BindView(R.id.iv_image3)
    ImageView iv_image3;
    @BindView(R.id.iv_shi_fu_photo)
    ImageView iv_shi_fu_photo;
    @BindView(R.id.tv_shi_fu__name)
    TextView tv_shi_fu__name;
    @BindView(R.id.tv_shi_fu_phone)
    TextView tv_shi_fu_phone;
    @BindView(R.id.tv_ren_gong_fei)
    TextView tv_ren_gong_fei;
    @BindView(R.id.tv_cai_liao_fei)
    TextView tv_cai_liao_fei;
    @BindView(R.id.tv_zong_jia_text)
    TextView tv_zong_jia_text;
    @BindView(R.id.tv_miao_shu)
    TextView tv_miao_shu;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.layout_shouhuoplay_alpay)
    LinearLayout layout_alpay;
    @BindView(R.id.layout_shouhuoplay_wxpay)
    LinearLayout layout_wxpay;
    @BindView(R.id.toright)
    ImageView toright;
    @BindView(R.id.toright1)
    ImageView toright1;
    @BindView(R.id.btn_shouhuopay_commit)
    TextView btn_shouhuopay_commit;

    private OrderDetailPresenter orderDetailPresenter;

    private RepairPayParamPresenter repairPayParamPresenter;

    /**
     * The selected channel, toggled by the two pay rows. It starts as Alipay, and initviews sets
     * it again together with the rows' selected state so that the highlighted row and this value
     * agree.
     */
    private int Payway = PAY_WAY_ALY;
    /**
     * The what-code that marks Alipay results posted to mHandler; handleMessage ignores any other
     * code.
     */
    private static final int SDK_PAY_FLAG = 1001;
    private static final int PAY_WAY_ALY = 1;
    private static final int PAY_WAY_WX = 2;

    /**
     * Read from the launch intent in initviews and reused by onResume for every refetch.
     */
    private String orderId;
    /**
     * Null until the first detail response arrives. setUI, the pay button, the image taps and the
     * broadcast receiver all read the order number or pictures from it.
     */
    private OrderDetailEntity orderDetailEntity;
    private BroadcastReceiver receiver;
    /**
     * The logged-in user parsed from preferences in initviews; its user id goes into every
     * presenter request.
     */
    private UserInfo userInfo;

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the order whenever the screen returns to the foreground, so fees and pictures
        // are redrawn after coming back from another screen. It relies on initviews having created
        // the presenter and userInfo.
        orderDetailPresenter.getOrderDetail(userInfo.getUser_id(),orderId);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_wu_ye_bao_xiu_dai_fu_kuan);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * The image cases read index 0, 1 or 2 of getPicList(). setUI makes each slot visible only
     * when the list holds that many URLs. Pay does nothing until orderDetailEntity is loaded.
     */
    @OnClick({R.id.iv_image1, R.id.iv_image2, R.id.iv_image3, R.id.btn_shouhuopay_commit, R.id.layout_shouhuoplay_alpay, R.id.layout_shouhuoplay_wxpay, R.id.icon_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.iv_image1:
                intent = new Intent();
                intent.setClass(BaoxiuDaiZhiFuActivity.this,ShowPicActivity.class);
                intent.putExtra("imageUrl",orderDetailEntity.getPicList().get(0));
                startActivity(intent);
                break;
            case R.id.iv_image2:
                intent = new Intent();
                intent.setClass(BaoxiuDaiZhiFuActivity.this,ShowPicActivity.class);
                intent.putExtra("imageUrl",orderDetailEntity.getPicList().get(1));
                startActivity(intent);
                break;
            case R.id.iv_image3:
                intent = new Intent();
                intent.setClass(BaoxiuDaiZhiFuActivity.this,ShowPicActivity.class);
                intent.putExtra("imageUrl",orderDetailEntity.getPicList().get(2));
                startActivity(intent);
                break;
            case R.id.btn_shouhuopay_commit:
                if (orderDetailEntity == null) {
                    break;
                }
                // This only requests the channel's parameters; payment starts later in
                // getRepaireAliParamSuccessed or getRepaireWXParamSuccessed once the presenter
                // answers.
                if(Payway == PAY_WAY_ALY){
                    repairPayParamPresenter.getRepairPayParamAli(userInfo.getUser_id(),orderDetailEntity.getOrderSn());
                }else{
                    repairPayParamPresenter.getRepairPayParamWX(userInfo.getUser_id(),orderDetailEntity.getOrderSn());
                }
                break;
            case R.id.layout_shouhuoplay_alpay:
                // The selected state drives the row highlight, and the two rows are always set
                // opposite so that exactly one looks chosen.
                layout_alpay.setSelected(true);
                layout_wxpay.setSelected(false);
                Payway = PAY_WAY_ALY;
                break;
            case R.id.layout_shouhuoplay_wxpay:
                layout_alpay.setSelected(false);
                layout_wxpay.setSelected(true);
                Payway = PAY_WAY_WX;
                break;

            default:
                break;
        }
    }

    private void payAly(String orderInfo) {
        toAliPay(orderInfo);
    }

    private void payWX(WXPayParam wxPayParam) {
        toWeiXinPay(wxPayParam);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; the second
     * argument asks the SDK to show its loading UI. The result map goes back to the UI thread as
     * an SDK_PAY_FLAG message.
     */
    private void toAliPay(String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BaoxiuDaiZhiFuActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandleMessage")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.i("Pay", "Pay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                    } else {
                        // Every other status, whether cancel or failure, shows the SDK's result
                        // text instead.
                        showToast(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void initviews() {
        // Binding must come first, because every later line here touches bound fields such as
        // icon_back and layout_alpay.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.order_detail);
        // The placeholder view at the top is sized to the status bar height so the content starts
        // below the immersive bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userString = SharepreferUtil.getString(this, "SP_USER");
        // userInfo must be ready before the presenter call below and before onResume, since both
        // read its user id.
        userInfo = new Gson().fromJson(userString, new TypeToken<UserInfo>(){}.getType());

        // Registered here and released in onDestroy, so the receiver stays live while another app
        // is in front during a WeChat payment.
        initBroadcastReceiver();

        UiUtils.getInstance().setOrderTitleState(this, 3, title_view);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID");
        orderDetailPresenter = new OrderDetailPresenter(this);
        // The initial load; its result arrives in getOrderDetailSuccessed or onErrorMessage.
        orderDetailPresenter.getOrderDetail(userInfo.getUser_id(),orderId);

        repairPayParamPresenter = new RepairPayParamPresenter(this);

        // Alipay starts as the chosen channel.
        layout_alpay.setSelected(true);
        layout_wxpay.setSelected(false);
        Payway = PAY_WAY_ALY;
    }

    @Override
    public void getOrderDetailSuccessed(OrderDetailEntity orderDetailEntity) {
        // The entity is stored before setUI runs, because setUI reads the field rather than the
        // parameter.
        this.orderDetailEntity = orderDetailEntity;
        setUI();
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
    public void onErrorMessage(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * Copies the loaded order into the views. It runs on every successful load, so the image slots
     * it makes visible stay visible across loads.
     */
    private void setUI() {
        tv_dan_hao.setText(orderDetailEntity.getOrderSn());
        tv_shi_jian.setText(orderDetailEntity.getDateTime());
        tv_bu_wei.setText(orderDetailEntity.getPosition());
        tv_xiang_qing.setText(orderDetailEntity.getDetail());
        tv_shou_ji.setText(orderDetailEntity.getTel());
        tv_di_zhi.setText(orderDetailEntity.getAddress());
        tv_shi_fu__name.setText(orderDetailEntity.getRepairManName());
        tv_shi_fu_phone.setText(orderDetailEntity.getRepairManTel());
        // Both fees are shown as their string value with a currency suffix.
        tv_ren_gong_fei.setText(orderDetailEntity.getLaborFee()+"元");
        tv_cai_liao_fei.setText(orderDetailEntity.getMaterialsFee()+"元");

        // the last comma-separated part is the total, the rest are the fee items
        try{
            String s = orderDetailEntity.getTotalFfee();
            // For example, "labor,parts,120" splits into three parts. The loop appends the first
            // two with commas, giving "labor,parts,", the substring drops the trailing comma, and
            // tv_all_money gets "120". String.split drops trailing empty parts, so "a,b," gives
            // the total "b".
            String[] ss = s.split(",");
            StringBuffer sb = new StringBuffer();
            for(int i=0;i<ss.length-1;i++){
                sb.append(ss[i]);
                sb.append(",");
            }
            // With a single part such as "120", the loop appends nothing and substring(0, -1)
            // throws; a null fee string throws at split. The catch then shows the description and
            // an empty total, but leaves tv_zong_jia_text unchanged.
            tv_zong_jia_text.setText(sb.substring(0,sb.length()-1));
            tv_miao_shu.setText(orderDetailEntity.getRepairDesc());
            tv_all_money.setText(ss[ss.length-1]);
        }catch (Exception e){
            tv_miao_shu.setText(orderDetailEntity.getRepairDesc());
            tv_all_money.setText("");
        }



        // Slots are filled in order for up to three URLs, and any further URLs are ignored.
        // ll_content becomes visible only when at least one picture exists, and nothing here hides
        // it again.
        List<String> urlList = orderDetailEntity.getPicList();
        if(urlList!= null){
            if(urlList.size()>0){
                ll_content.setVisibility(View.VISIBLE);
                v_image_content1.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this,urlList.get(0),iv_image1,R.drawable.default_load_ic);
            }
            if(urlList.size()>1){
                v_image_content2.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this,urlList.get(1),iv_image2,R.drawable.default_load_ic);
            }
            if(urlList.size()>2){
                v_image_content3.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(this,urlList.get(2),iv_image3,R.drawable.default_load_ic);
            }
        }

        // The repair worker's photo loads through the same helper, with the same placeholder
        // drawable.
        GlideUtil.loadImage(this,orderDetailEntity.getRepairManPic(),iv_shi_fu_photo,R.drawable.default_load_ic);
    }

    @Override
    public void getRepaireWXParamSuccessed(WXParamResult wxParamResult) {
        // The WeChat payment request is sent as soon as the parameters arrive.
        payWX(wxParamResult.getPayParam());
    }

    @Override
    public void getRepaireAliParamSuccessed(AliPayParam aliPayParam) {
        payAly(aliPayParam.getBody());
    }

    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // On the WeChat pay broadcast, opens the comment screen keyed by the order number,
                // so orderDetailEntity must be loaded by then.
                if (TextUtils.equals("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY", intent.getAction())) {
                    showToast("支付成功");
                    Intent intent2 = new Intent();
                    intent2.setClass(BaoxiuDaiZhiFuActivity.this,BaoxiuCommentActivity.class);
                    intent2.putExtra("com.taldario.weselife.activity.BaoxiuCommentActivity.EXTRA_ORDERSN",orderDetailEntity.getOrderSn());
                    startActivity(intent2);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY");
        // From Android 13 (API 33), registration passes RECEIVER_NOT_EXPORTED, so only broadcasts
        // from within this app reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver.
        unregisterReceiver(receiver);
    }

    /**
     * Copies the server-supplied fields into a PayReq. The WeChat app returns no result to this
     * method; success is seen here only through the broadcast handled in initBroadcastReceiver.
     */
    private void toWeiXinPay(WXPayParam param){
        PayReq req = new PayReq();
        req.appId = param.getAppid();
        req.partnerId = param.getPartnerid();
        req.prepayId = param.getPrepayid();
        req.nonceStr = param.getNoncestr();
        req.timeStamp = param.getTimestamp();
        // A fixed package value, unlike the other fields, which all come from the parameter
        // object.
        req.packageValue = "Sign=WXPay";
        req.sign = param.getSign();
        // A new API object is created and registered on every pay attempt and kept in the static
        // DDApplication.api field, which it replaces.
        DDApplication.api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        // 将该app注册到微信
        DDApplication.api.registerApp("WX_APP_ID_PLACEHOLDER");
        DDApplication.api.sendReq(req);
    }
}
