/*
 * Drives the charging hub through three presenters, each reporting back to this activity through
 * its view callbacks. A balance request runs on each resume. A tap on either scan button asks for
 * the camera and opens MyScanActivity under its request code; onActivityResult then turns the
 * scanned text into a port request or a card balance request. The answers arrive in
 * getDevicePortSuccessed and getCardBalanceSuccussed, which open the next screen, while the card
 * number from the scan waits in mCardNum until then.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.DeviceMap;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserBalanceEntry;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.CardBalanceContract;
import com.taldario.weselife.mvp.contract.DevicePortContract;
import com.taldario.weselife.mvp.contract.UserBalanceContract;
import com.taldario.weselife.mvp.presenter.CardBalancePresenter;
import com.taldario.weselife.mvp.presenter.DevicePortPresenter;
import com.taldario.weselife.mvp.presenter.UserBalancePresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * 在线充电
 * The e-bike charging hub: the account balance (refreshed on every resume), top-up, and two scans
 * through MyScanActivity. scan_ele reads a charging pile's code and opens DevicePortActivity with
 * that pile's ports; scan_for_echarge reads a charging card's code and opens RechargeCardActivity
 * with the card's balance. The records and the scan help are plain links.
 */
public class ChargeOnlineActivity extends BaseActivity implements UserBalanceContract.UserBalanceView,
        DevicePortContract.DevicePortView, CardBalanceContract.CardBalanceView {
    /**
     * Request codes of the two scans; onActivityResult tells a pile's code from a card's by them.
     */
    private static final int REQUEST_SCAN_DEVICE = 10001;
    private static final int REQUEST_SCAN_CARD = 10002;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.balance_money)
    TextView balance_money;
    /**
     * Explains why the camera is asked for. Shown only while the permission request is open.
     */
    @BindView(R.id.permissionView)
    View permissionView;

    /**
     * Read once in initviews from the SP_USER preference; its user id goes into every request this
     * screen makes.
     */
    private UserInfo userInfo;
    /**
     * The balance string as the server sent it; handed on to RechargeActivity unchanged.
     */
    private String mBalance;
    /**
     * The card number read by the last card scan; sent on to RechargeCardActivity.
     */
    private String mCardNum;
    private UserBalancePresenter userBalancePresenter;
    private DevicePortPresenter devicePortPresenter;
    private CardBalancePresenter cardBalancePresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_charge_online);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // Each presenter is given this activity as its view, so their answers come back through
        // the callbacks at the end of this class.
        userBalancePresenter = new UserBalancePresenter(this);
        devicePortPresenter = new DevicePortPresenter(this);
        cardBalancePresenter = new CardBalancePresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a top-up or a charge started from here shows at once.
        userBalancePresenter.getUserBalance(this, userInfo.getUser_id());
    }

    @OnClick({R.id.icon_back, R.id.recharge_account, R.id.scan_for_echarge, R.id.scan_ele,
            R.id.my_orders, R.id.recharge_ele_record, R.id.scan_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.recharge_account://账户充值
                Intent rechargeIntent = new Intent(this, RechargeActivity.class);
                // mBalance stays null until the first balance answer arrives, and whatever it
                // holds at the tap, null included, is what RechargeActivity receives.
                rechargeIntent.putExtra(RechargeActivity.EXTRA_BALANCE, mBalance);
                startActivity(rechargeIntent);
                break;
            case R.id.scan_ele://扫码充电
                // Both scans go through the same permission step; only the request code differs,
                // and it decides what happens to the scanned text.
                requestPermission(REQUEST_SCAN_DEVICE);
                break;
            case R.id.scan_for_echarge://扫码为充电卡充值
                requestPermission(REQUEST_SCAN_CARD);
                break;
            case R.id.my_orders://我的订单
                startActivity(new Intent(this, MyAllRecordActivity.class));
                break;
            case R.id.recharge_ele_record://充电记录
                startActivity(new Intent(this, ChongdianRecordActivity.class));
                break;
            case R.id.scan_help://扫码帮助
                startActivity(new Intent(this, ScanHelpActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 获取相机权限，之后打开扫码界面
     */
    private void requestPermission(final int requestCode) {
        // The explanation is not shown when camera access is already granted.
        if (!XXPermissions.isGrantedPermission(this, Permission.CAMERA)) {
            permissionView.setVisibility(View.VISIBLE);
        }
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With only the camera requested, all is true once it is granted.
                        // requestCode is captured from the caller, so the scanner returns under
                        // the code of the button that was tapped.
                        if (all) {
                            Log.v("权限", "获取相机权限成功");
                            permissionView.setVisibility(View.GONE);
                            startActivityForResult(new Intent(ChargeOnlineActivity.this, MyScanActivity.class), requestCode);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The explanation is hidden on any denial. Only a permanent one (never
                        // true) sends the user to the app's system permission settings.
                        permissionView.setVisibility(View.GONE);
                        if (never) {
                            showToast("被永久拒绝授权，请手动授权");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(ChargeOnlineActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two scan codes go on; resultCode is not checked, so the outcome is read from
        // the extras alone.
        if (requestCode != REQUEST_SCAN_DEVICE && requestCode != REQUEST_SCAN_CARD) {
            return;
        }
        //处理扫描结果
        if (data == null || data.getExtras() == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        // Only RESULT_SUCCESS and RESULT_FAILED are handled; any other type is dropped without a
        // message.
        if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
            String scanResult = bundle.getString(CodeUtils.RESULT_STRING);
            // A successful result carrying an empty string is still treated as a failed read.
            if (TextUtils.isEmpty(scanResult)) {
                showToast("解析二维码失败");
                return;
            }
            // Trimmed so spaces or a trailing newline around the code do not reach the server.
            scanResult = scanResult.trim();
            if (requestCode == REQUEST_SCAN_DEVICE) {
                // The pile's code is its device id; the answer opens its port list.
                devicePortPresenter.getDevicePort(userInfo.getUser_id(), scanResult);
            } else {
                // Saved before the request because getCardBalanceSuccussed receives only the
                // balance, not the number. A later scan overwrites it, so a late answer to an
                // earlier scan would be paired with the newer number.
                mCardNum = scanResult;
                // The presenter's parameters reach NetService by position: the first is sent as
                // userId and the second as card_number.
                cardBalancePresenter.getCardBalance(userInfo.getUser_id(), scanResult);
            }
        } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
            showToast("解析二维码失败");
        }
    }

    @Override
    public void getUserBalanceSuccessed(UserBalanceEntry entry) {
        // mBalance keeps the raw value, which may be empty or null, while the label falls back to
        // 0.00. RechargeActivity may therefore get an empty balance even though 0.00 is shown.
        mBalance = entry.getInfoMap().getUserBalance();
        balance_money.setText(TextUtils.isEmpty(mBalance) ? "0.00" : mBalance);
    }

    @Override
    public void getDevicePortSuccessed(DeviceMap deviceMap) {
        Intent intent = new Intent(this, DevicePortActivity.class);
        // Passing DeviceMap as an extra requires it to be Serializable or Parcelable; the whole
        // port list travels inside the Intent.
        intent.putExtra(DevicePortActivity.EXTRA_PORT_MAP, deviceMap);
        startActivity(intent);
    }

    @Override
    public void getCardBalanceSuccussed(EmptyResult emptyResult) {
        Intent intent = new Intent(this, RechargeCardActivity.class);
        // For a card request the balance comes in the same userBalance field the account balance
        // uses, here holding the card's balance.
        intent.putExtra(RechargeCardActivity.EXTRA_BALANCE, emptyResult.getInfoMap().getUserBalance());
        intent.putExtra(RechargeCardActivity.EXTRA_CARD_NUM, mCardNum);
        startActivity(intent);
    }

    @Override
    public void onLoading() {
        // All three presenters share these callbacks, so one loading indicator and one toast serve
        // the balance, port and card requests alike.
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        showToast(message);
    }
}
