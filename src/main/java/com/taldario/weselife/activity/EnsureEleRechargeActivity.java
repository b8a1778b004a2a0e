/*
 * Lets the user pick a charging amount for one port of a device and starts charging when the last
 * known balance covers it. initviews reads the stored user and the device map from the Intent,
 * shows the map, and asks DevicePortPresenter for fresh data; getDevicePortSuccessed sends each
 * answer through setData, which also updates mBalance. The pay button runs payRightNow, which
 * checks the chosen amount against mBalance and then either opens the top-up dialog or calls
 * StartRechargeElePresenter. That presenter's success callback shows the start dialog, and
 * dismissing the dialog returns RESULT_OK and closes the screen.
 */
package com.taldario.weselife.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.DeviceMap;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.DevicePortContract;
import com.taldario.weselife.mvp.contract.StartRrechargeEleContract;
import com.taldario.weselife.mvp.presenter.DevicePortPresenter;
import com.taldario.weselife.mvp.presenter.StartRechargeElePresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.EnsureDialog;
import com.taldario.weselife.views.KaishiChongdianDialog;
import com.taldario.weselife.views.LimitDialog;
import com.taldario.weselife.views.MoneyDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EnsureEleRechargeActivity extends BaseActivity implements DevicePortContract.DevicePortView,StartRrechargeEleContract.StartRrechargeEleView {

    /**
     * Intent key for the port number. When it is absent, portId falls back to -1, which is shown
     * and sent as it is.
     */
    public static final String EXTRA_PORT_ID = "com.taldario.weselife.activity.EnsureEleRechargeActivity.EXTRA_PORT_ID";

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.device_num)
    TextView device_num;
    @BindView(R.id.device_address)
    TextView device_address;
    @BindView(R.id.remain_money)
    TextView remain_money;
    @BindView(R.id.device_port)
    TextView device_port;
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
    @BindView(R.id.self_money)
    TextView self_money;

    /**
     * Latest device snapshot. Each presenter success replaces it, so startCharge and setData use
     * current values.
     */
    private DeviceMap deviceMap;
    private UserInfo userInfo;
    private DevicePortPresenter devicePortPresenter;
    private int portId;
    /**
     * Chooses which amount check payRightNow applies, so it must stay in step with mPrice.
     */
    private int mCheckedChanged = 1;//1是2 元 2是5元 3是自定义
    /**
     * Amount sent to the server as text: "2" or "5" for the presets, and empty for the custom tile
     * until MoneyDialog confirms a value.
     */
    private String mPrice;
    /**
     * Balance text used by the affordability checks and passed on to RechargeActivity. setData
     * overwrites the default during initviews.
     */
    private String mBalance = "0";


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_ensure_ele_recharge);
    }

    @Override
    protected void initviews() {
       // Binding has to happen before any of the view fields below are used.
       ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.ensure_ele);
        // Sizes the placeholder view to the status bar height so the title sits below the
        // immersive status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // The user is stored as JSON under "SP_USER". Its user id is needed by both presenters.
        String userJson = SharepreferUtil.getString(this,"SP_USER");
        Gson gson = new Gson();
        userInfo = gson.fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // setData renders the map passed in right away, so the screen is filled while the refresh
        // request is still in flight.
        deviceMap = (DeviceMap) getIntent().getSerializableExtra("com.taldario.weselife.activity.DevicePortActivity.EXTRA_PORT_MAP");
        portId = getIntent().getIntExtra(EXTRA_PORT_ID,-1);
        setData(deviceMap);
        devicePortPresenter = new DevicePortPresenter(this);
        // onResume sends the same request, so coming back from RechargeActivity refreshes the
        // balance.
        devicePortPresenter.getDevicePort(userInfo.getUser_id(),deviceMap.getDeviceInfo().getDeviceId());
        // Starts with the 2-unit preset selected, in the same state a tap on money_one_layout
        // sets.
        mCheckedChanged = 1;
        mPrice = "2";
        money_one_layout.setSelected(true);
        money_two_layout.setSelected(false);
        money_three_layout.setSelected(false);
        select_img_1.setVisibility(View.VISIBLE);
        select_img_2.setVisibility(View.GONE);
        self_money.setText("自定义");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume so a balance topped up elsewhere is seen before the next
        // pay attempt.
        devicePortPresenter.getDevicePort(userInfo.getUser_id(),deviceMap.getDeviceInfo().getDeviceId());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.icon_back, R.id.money_one_layout, R.id.money_two_layout, R.id.money_three_layout,R.id.icon_tips,
            R.id.go_to_pay})
    public void onViewClicked(View view) {
        // Each amount tile sets mCheckedChanged, mPrice, the selected states and the check images
        // together. payRightNow depends on mCheckedChanged and mPrice agreeing.
        switch (view.getId()) {
            case R.id.icon_back:
               finish();
                break;
            case R.id.icon_tips:
                new LimitDialog(this).show();
                break;
            case R.id.money_one_layout:
                mCheckedChanged = 1;
                mPrice = "2";
                money_one_layout.setSelected(true);
                money_two_layout.setSelected(false);
                money_three_layout.setSelected(false);
                select_img_1.setVisibility(View.VISIBLE);
                select_img_2.setVisibility(View.GONE);
                self_money.setText("自定义");

                break;
            case R.id.money_two_layout:
                mPrice = "5";
                money_one_layout.setSelected(false);
                money_two_layout.setSelected(true);
                money_three_layout.setSelected(false);
                select_img_1.setVisibility(View.GONE);
                select_img_2.setVisibility(View.VISIBLE);
                self_money.setText("自定义");
                mCheckedChanged = 2;

                break;
            case R.id.money_three_layout:
                // Clearing mPrice means pay is refused with a prompt until the dialog's OK
                // supplies a value. Cancelling leaves the amount empty.
                mPrice = "";
                mCheckedChanged = 3;
                money_one_layout.setSelected(false);
                money_two_layout.setSelected(false);
                money_three_layout.setSelected(true);
                select_img_1.setVisibility(View.GONE);
                select_img_2.setVisibility(View.GONE);
                MoneyDialog dialog = new MoneyDialog(EnsureEleRechargeActivity.this);
                dialog.show();
                dialog.setEnsureOpionIml(new MoneyDialog.EnsureOpionIml() {
                    @Override
                    public void optionOK(String price) {
                        // The entered text replaces the custom label and becomes the amount sent.
                        // It is not parsed here, and payRightNow validates it.
                        self_money.setText(price);
                        mPrice = price;
                    }

                    @Override
                    public void optionCancel() {

                    }
                });
                break;
            case R.id.go_to_pay:
                payRightNow();
                break;
            default:
                break;
        }

    }
    /**
     * Checks the chosen amount against the last known balance before asking the server to start
     * charging. Example: with balance "3.5", the 5 preset gives need 5 > 3.5, so goRecharge opens
     * and nothing is sent. With the 2 preset, the request goes out with mPrice "2".
     */
    private void payRightNow(){

        if(mCheckedChanged == 3){
            if(TextUtils.isEmpty(mPrice)){
                showToast("请输入金额");
                return;
            }
        }

        // The balance is parsed once so that every branch below compares numbers.
        double balance = Double.valueOf(mBalance);
        if(mCheckedChanged == 1){
            double need = 2;
            if(need > balance){
                goRecharge();
                return;
            }
        }
        if(mCheckedChanged == 2){
            double need = 5;
            if(need > balance){
                goRecharge();
                return;
            }
        }
        // Custom amounts are parsed here. Text like "abc" fails parsing and shows the wrong-amount
        // toast, "0" or a negative value shows the below-zero toast, and a valid value above the
        // balance opens the top-up dialog.
        if(mCheckedChanged == 3){
            try {
                double need = Double.parseDouble(mPrice);
                if(need <= 0){
                    showToast("输入金额不能小于0");
                    return;
                }
                if(need > balance){
                    goRecharge();
                    return;
                }
            }catch (Exception ex){
                showToast("输入金额有误");
                return;
            }

        }

        // A new presenter is created for each attempt, and its callbacks come back to this
        // activity. The port id is sent as text, and mPrice is sent exactly as chosen or entered.
        StartRechargeElePresenter presenter = new StartRechargeElePresenter(this);
        presenter.startRecharegeEle(this,userInfo.getUser_id(),String.valueOf(portId),deviceMap.getDeviceInfo().getDeviceId(),mPrice);

    }

    @Override
    public void getDevicePortSuccessed(DeviceMap deviceMap) {
        // The newer map is kept so that startCharge shows the current device id.
        this.deviceMap = deviceMap;
        setData(deviceMap);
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
    public void onErrorMessage(String e) {
        showToast(e);
    }

    /**
     * Writes the device id, address, port and formatted balance to the screen and caches the
     * balance text for payRightNow. It is called with the Intent's map and again with each
     * refreshed map.
     */
    private void setData(DeviceMap deviceMap){
        device_num.setText(deviceMap.getDeviceInfo().getDeviceId());
        device_address.setText(deviceMap.getDeviceInfo().getAddress());
        device_port.setText(String.valueOf(portId));
        remain_money.setText(String.format(getString(R.string.format_remain),deviceMap.getUserBalanceInfo().getBalance()));
        mBalance = deviceMap.getUserBalanceInfo().getBalance();
    }

    /**
     * Shows the start dialog with the device id, the current local time as "yyyy-MM-dd HH:mm:ss"
     * and the amount. Only dismissing that dialog sets RESULT_OK and finishes, which tells the
     * caller that charging started.
     */
    public void startCharge() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        String time = simpleDateFormat.format(curDate);
        KaishiChongdianDialog dialog = new KaishiChongdianDialog(this);
        dialog.show();
        dialog.setDiviceId(deviceMap.getDeviceInfo().getDeviceId());
        dialog.setStartTime(time);
        dialog.setmoney(mPrice);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setResult(RESULT_OK);
                finish();
            }
        });


    }

    @Override
    public void starSuccessed(EmptyResult emptyResult) {
        startCharge();
    }

    /**
     * Prompts for a top-up. OK opens RechargeActivity with the current balance text, and this
     * screen stays open, so onResume refreshes the balance afterwards. Cancel does nothing.
     */
    private void goRecharge(){
        final EnsureDialog ensureDialog = new EnsureDialog(this);
        ensureDialog.show();
        ensureDialog.setTipTitle("提示");
        ensureDialog.setTipContent("余额不足,请前去充值！");
        ensureDialog.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
            @Override
            public void optionOK() {
                Intent intent = new Intent(EnsureEleRechargeActivity.this,RechargeActivity.class);
                intent.putExtra("com.taldario.weselife.activity.RechargeActivity.EXTRA_BALANCE",mBalance);
                startActivity(intent);
            }

            @Override
            public void optionCancel() {

            }
        });

    }
}
