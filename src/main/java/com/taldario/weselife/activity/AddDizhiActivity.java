/*
 * Hosts a two-tab screen whose ViewPager pages come from AdddizhiAdapter, with the TabLayout and
 * the ViewPager kept in step. It also offers WeChat and Alipay payment entry points, and either
 * one finishes the screen on success. Setup happens in initviews: views are bound, the stored user
 * JSON and the EXTRA_JIANGPIN_ID extra are read, and the WeChat result receiver is registered.
 * Alipay runs on a worker thread and hands its result to mHandler on the main thread. WeChat
 * success arrives only as a broadcast, which the receiver registered here handles until onDestroy
 * unregisters it.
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

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.taldario.weselife.DDApplication;
import com.taldario.weselife.R;
import com.taldario.weselife.adapter.AdddizhiAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.PayResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.WXPayParam;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class AddDizhiActivity extends BaseActivity {
    private static final int ADDDIZHI = 0;
    /**
     * Message.what tag that mHandler uses to recognise an Alipay result posted by payAli's worker
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1001;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.detail_tabs)
    TabLayout detail_tabs;
    @BindView(R.id.detail_fragment_container)
    ViewPager detail_fragment_container;
    private UserInfo userInfo;
    private AdddizhiAdapter adddizhiAdapter;
    /**
     * Read from the launching Intent in initviews, so it is null before that point or when the
     * extra was not supplied.
     */
    private String jiangpinId;
    /**
     * Intent extra key that callers use to pass the id that getJiangpinId later returns.
     */
    public static final String EXTRA_JIANGPIN_ID = "com.taldario.weselife.activity.AddDizhiActivity.EXTRA_JIANGPIN_ID";
    private static final int SELFGET = 1;
    private BroadcastReceiver receiver;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_booking_service);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    public String getJiangpinId() {
        return jiangpinId;
    }

    @Override
    protected void initviews() {
        // Must run first: every @BindView field used below is null until this call.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        // The tab texts double as keys: onTabSelected compares them with these same strings to
        // choose a page.
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.kuaidi_zefei)));
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.self_get)));
        // Sizes the placeholder view to the system status bar height, so content starts below it
        // under the immersive bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String string = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(string, new TypeToken<UserInfo>() {
        }.getType());
        jiangpinId = getIntent().getStringExtra(EXTRA_JIANGPIN_ID);
        initBroadcastReceiver();
        adddizhiAdapter = new AdddizhiAdapter(getSupportFragmentManager(), this);
        detail_fragment_container.setAdapter(adddizhiAdapter);
        // Page-to-tab half of the sync. Selecting an already-selected tab only reports a reselect,
        // and setting the current page to its present index fires no new page selection, so the
        // two listeners settle after one exchange instead of looping.
        detail_fragment_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                detail_tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        detail_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any tab whose text differs from the first label maps to page 1. For example,
                // tapping the second tab calls setCurrentItem(1).
                if (TextUtils.equals(tab.getText(), getString(R.string.kuaidi_zefei))) {
                    detail_fragment_container.setCurrentItem(0);
                } else {
                    detail_fragment_container.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.icon_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }


    //微信支付
    public void payWX(WXPayParam wxPayParam) {
        PayReq req = new PayReq();
        req.appId = wxPayParam.getAppid();
        req.partnerId = wxPayParam.getPartnerid();
        req.prepayId = wxPayParam.getPrepayid();
        req.nonceStr = wxPayParam.getNoncestr();
        req.timeStamp = wxPayParam.getTimestamp();
        // Fixed package value that WeChat's app-pay request format expects, not taken from
        // wxPayParam.
        req.packageValue = "Sign=WXPay";
        req.sign = wxPayParam.getSign();
        DDApplication.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        DDApplication.api.registerApp("YOUR_WECHAT_APP_ID");
        DDApplication.api.sendReq(req);
    }

    /**
     * orderInfo is passed to PayTask.payV2 unchanged. payV2 blocks until the user finishes in the
     * Alipay flow, and its second argument asks the SDK to show its loading indicator.
     */
    public void payAli(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(AddDizhiActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map crosses back to the main thread through mHandler, because toasts
                // and finish() must not run on the worker thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is constructed on the main thread, so this no-argument Handler
     * delivers its messages on the main looper.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is always the Map put there by payAli, which is why this unchecked
                    // cast holds for SDK_PAY_FLAG messages.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.i("Pay", "Pay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付宝支付成功");
                        AddDizhiActivity.this.finish();
                    } else {
                        // On any other status the screen stays open and shows the SDK's result
                        // text.
                        showToast(resultInfo);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Listens for the app's WeChat pay-success action and closes the screen when it arrives.
     */
    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY", intent.getAction())) {
                    showToast("微信支付成功");
                    AddDizhiActivity.this.finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action, so only broadcasts
        // from inside the app can finish the screen.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initBroadcastReceiver.
        unregisterReceiver(receiver);
    }
}
