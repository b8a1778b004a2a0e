/*
 * Runs the SMS verification step of a phone number change. initData reads the new number from
 * EXTRA_MOBILE, shows it, and asks UserVerifyCodePresenter for a code of type "3". Each successful
 * code request starts a 60-second countdown on count_down, driven by a Handler. When it ends, the
 * label becomes clickable again so the user can ask for another code. When six digits are entered,
 * ChangeMobilePresenter sends the cached old number, the new number and the code. On success the
 * cached "SP_USER" record gets the new number and the activity returns RESULT_OK. The activity is
 * the view for both presenters, which report loading, errors and results through the callbacks
 * below.
 */
package com.taldario.weselife.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.VerifyCodeResult;
import com.taldario.weselife.mvp.contract.UserChangeMobileContract;
import com.taldario.weselife.mvp.contract.UserVerifyCodeContract;
import com.taldario.weselife.mvp.presenter.ChangeMobilePresenter;
import com.taldario.weselife.mvp.presenter.UserVerifyCodePresenter;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.tuo.customview.VerificationCodeView;

/**
 * 绑定手机号验证码页面
 */
public class BindVerifyCodeActivity extends BaseActivity implements UserVerifyCodeContract.UserVerifyCodeView, UserChangeMobileContract.UserChangeMobileView {

    /**
     * The extra's value must be the new phone number, because it is both the target of the SMS and
     * the number saved on success.
     */
    public static final String EXTRA_MOBILE = "com.taldario.weselife.activity.BindVerifyCodeActivity.EXTRA_MOBILE";
    @BindView(R.id.verify_code_view)
    VerificationCodeView verify_code_view;
    @BindView(R.id.mobile_tips)
    TextView mobile_tips;
    @BindView(R.id.btn_other)
    TextView btn_other;
    @BindView(R.id.count_down)
    TextView count_down;

    private ChangeMobilePresenter changeMobilePresenter;
    private UserInfo userInfo;
    private String userMobile;
    private UserVerifyCodePresenter verifyCodePresenter;
    /**
     * Counts the seconds left. It is reset to 60 by each successful code request and counted down
     * to 0 by the handler.
     */
    private int mCurrentSecond = 60;
    /**
     * Each message 101 updates the label and posts the next tick one second later while seconds
     * remain. Example: after a code is sent, the tick at 1 s shows 60 and stores 59. The tick at
     * 60 s shows 1 and stores 0. The tick at 61 s finds 0, makes the label clickable again and
     * posts nothing, which ends the chain.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                Log.v("mCurrentSecond", String.valueOf(mCurrentSecond));
                // No message is posted in this branch, so the countdown stops until
                // getCodeSuccessed starts a new one.
                if (mCurrentSecond == 0) {
                    count_down.setClickable(true);
                    count_down.setTextColor(getResources().getColor(R.color.main_blue));
                    count_down.setText(R.string.get_verify);
                } else {
                    count_down.setTextColor(getResources().getColor(R.color.color_text_gray));
                    count_down.setText(String.format("接收短信大约需要 %s秒",mCurrentSecond));
                    mCurrentSecond--;
                    handler.sendEmptyMessageDelayed(101, 1000);
                }
            }
        }
    };

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_verifycode);
    }

    @Override
    protected void initviews() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();//沉浸式状态栏
        ButterKnife.bind(this);
        String userJson = SharepreferUtil.getString(BindVerifyCodeActivity.this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        btn_other.setVisibility(View.GONE);
    }

    @OnClick(R.id.count_down)
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.count_down:
                // A tap requests a fresh code for the same number. getCodeSuccessed makes the
                // label unclickable for the countdown, so repeat taps are blocked until the count
                // reaches zero.
                verifyCodePresenter = new UserVerifyCodePresenter(this);
                verifyCodePresenter.getUserVerifyCode(userMobile, "3");
                break;
        }
    }

    @Override
    protected void initListener() {

        verify_code_view.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // The change is sent only once exactly six characters are present. The old number
                // comes from userInfo, so the record loaded in initviews must exist.
                if (verify_code_view.getInputContent().length() == 6) {
                    changeMobilePresenter = new ChangeMobilePresenter(BindVerifyCodeActivity.this);
                    changeMobilePresenter.changeMobile(userInfo.getUser_phone(), userMobile, verify_code_view.getInputContent());
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    @Override
    protected void initData() {
        userMobile = getIntent().getStringExtra(EXTRA_MOBILE);
        // The resource format string takes the new number, so the user sees where the code is
        // being sent.
        mobile_tips.setText(String.format(getString(R.string.fomat_verfy_mobile), userMobile));
        //短信验证码API
        verifyCodePresenter = new UserVerifyCodePresenter(this);
        verifyCodePresenter.getUserVerifyCode(userMobile, "3");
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
    public void onErrorMessage(String error) {
        showToast(error);
    }

    @Override
    public void getCodeSuccessed(VerifyCodeResult result) {
        showInput(verify_code_view.getEt());
        // Resetting the seconds and clearing any queued tick before posting a new one keeps two
        // message chains from counting down at the same time, which would make the count run twice
        // as fast.
        mCurrentSecond = 60;
        count_down.setClickable(false);
        handler.removeMessages(101);
        //开始每秒一次的倒计时
        handler.sendEmptyMessageDelayed(101, 1000);
        showToast("短信验证码已发送!");
    }

    @Override
    public void changeMobileSuccessed(EmptyResult result) {
        // Only the phone field of the cached record changes. Writing it back is what lets
        // BindMobileOneActivity show the new number when it resumes.
        userInfo.setUser_phone(userMobile);
        SharepreferUtil.saveString(BindVerifyCodeActivity.this, "SP_USER", new Gson().toJson(userInfo));

        // RESULT_OK tells BindMobileTwoActivity to finish as well, so both screens of the flow
        // close together.
        setResult(RESULT_OK);
        finish();
    }
}
