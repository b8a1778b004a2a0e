/*
 * Login screen that uses a texted code. initData reads the mobile number from the intent and asks
 * VerifyCodePresenter to send a code. On success, a Handler counts down from 60 once per second
 * and then makes the resend label clickable again. When six characters have been entered,
 * LoginPresenter logs in. On success the user is saved under "SP_USER" and the token is stored.
 * MainActivity is started, a local broadcast is sent and this screen finishes. The loading and
 * error callbacks serve both presenters.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.DDApplication;
import com.taldario.weselife.MainActivity;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.entity.VerifyCodeResult;
import com.taldario.weselife.mvp.contract.LoginContract;
import com.taldario.weselife.mvp.contract.VerifyCodeContract;
import com.taldario.weselife.mvp.presenter.LoginPresenter;
import com.taldario.weselife.mvp.presenter.VerifyCodePresenter;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tuo.customview.VerificationCodeView;

/*
 * 验证码界面
 * */
public class VerifyCodeActivity extends BaseActivity implements VerifyCodeContract.VerifyCodeView, LoginContract.LoginView {
    public static final String EXTRA_MOBILE = "com.taldario.weselife.activity.VerifyCodeActivity.EXTRA_MOBILE";
    @BindView(R.id.verify_code_view)
    VerificationCodeView verify_code_view;   //验证码输入
    @BindView(R.id.count_down)
    TextView count_down;                     //倒计时、获取验证码
    @BindView(R.id.mobile_tips)
    TextView mobile_tips;                     //手机号码提示

    /**
     * Seconds left before a resend is allowed; reset to 60 on each successful send and counted
     * down by the handler.
     */
    private int mCurrentSecond = 60;
    private String userMobile;
    private VerifyCodePresenter verifyCodePresenter;
    private LoginPresenter loginPresenter;
    private LocalBroadcastManager mLocalBroadcastManager;

    @OnClick({R.id.count_down})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.count_down:
                // A new presenter per request. The label is set unclickable when a send succeeds
                // and only becomes clickable again when the countdown reaches 0.
                verifyCodePresenter = new VerifyCodePresenter(this);
                verifyCodePresenter.getVerifyCode(userMobile);
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.btn_other})
    public void onViewCliked(View view){
        switch (view.getId()){
            case R.id.btn_other:
                // Leaves without logging in and reports RESULT_OK to the screen that started this
                // one.
                setResult(RESULT_OK);   //提交结果到 主页面
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_verifycode);
    }

    @Override
    protected void initviews() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        ButterKnife.bind(this);
        // Local broadcasts reach only receivers inside this app's process.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);//获取局部广播管理器
    }

    @Override
    protected void initListener() {
        verify_code_view.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void deleteContent() {//删除完
            }

            @Override
            public void inputComplete() {//填写完整,直接请求登录接口
                String check_str = verify_code_view.getInputContent();
                // Login starts only at exactly six characters; any other length reported as
                // complete is ignored.
                if (check_str.length() == 6) {
                    //直接请求登录接口
                    loginPresenter = new LoginPresenter(VerifyCodeActivity.this);
                    loginPresenter.loginByCode(userMobile, verify_code_view.getInputContent());
                }
            }
        });
    }

    /**
     * Drives the countdown with message 101. Each message shows the current second, decrements it
     * and posts the next one 1000 ms later. At 0 it restores the label and stops posting. From 60,
     * the first message at 1 s shows 60, the one at 60 s shows 1, and the one at 61 s re-enables
     * resend.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                Log.v("mCurrentSecond", String.valueOf(mCurrentSecond));
                if (mCurrentSecond == 0) {
                    count_down.setClickable(true);
                    count_down.setTextColor(getResources().getColor(R.color.main_blue));
                    count_down.setText(R.string.get_verify);
                } else {
                    count_down.setTextColor(getResources().getColor(R.color.color_text_gray));
                    count_down.setText(String.format("接收短信大约需要 %s秒", mCurrentSecond));
                    mCurrentSecond--;
                    // Since the label stays unclickable until the count hits 0, a new send, and so
                    // a new message chain, can only start after the previous chain has stopped.
                    handler.sendEmptyMessageDelayed(101, 1000);//每秒处理一次
                }
            }
        }
    };

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        userMobile = getIntent().getStringExtra(EXTRA_MOBILE);
        // Fills the mobile number into the format string; shows "null" there if the extra was not
        // passed.
        mobile_tips.setText(String.format(getString(R.string.fomat_verfy_mobile), userMobile));
        verifyCodePresenter = new VerifyCodePresenter(this);
        verifyCodePresenter.getVerifyCode(userMobile);
    }

    @Override
    public void getVerifyCodeSuccessed(VerifyCodeResult verify) {
        // Opens input on the code view's inner edit field so the user can type the code at once.
        showInput(verify_code_view.getEt());
        mCurrentSecond = 60;
        //倒计时期间不可再次获取
        count_down.setClickable(false);
        handler.sendEmptyMessageDelayed(101, 1000);//每秒处理一次
        showToast("短信验证码已发送!");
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
    public void onErrorMessage(String errorString) {
        showToast(errorString);
    }

    @Override
    public void loginSuccessed(LoginUserMap userInfo) {
        // Stores getInfoMap() as JSON under "SP_USER", the key UseAndRechargeRecordActivity later
        // parses as UserInfo.
        SharepreferUtil.saveString(this, "SP_USER", (new Gson()).toJson(userInfo.getInfoMap()));
        startActivity(new Intent(this, MainActivity.class));
        // The token is set after startActivity, but Android starts the new activity only after
        // this callback returns.
        DDApplication.apptoken = userInfo.getInfoMap().getToken();

        //发送登录成功广播
        Log.v("LoginActivity生命周期", "setResult(RESULT_OK)");
        // Receivers must register for this exact action string to learn of the login.
        Intent intent = new Intent("com.taldario.weselife.BRODCAST_LOGIN_SUCCESSED");//创建意图对象
        mLocalBroadcastManager.sendBroadcast(intent);//发送广播
        //处理结果,返回到主UI
        finish();
    }


}
