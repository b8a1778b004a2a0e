/*
 * Binds a phone number to a third-party login. Third-party type, token, openId, nickname and
 * avatar URL arrive as Intent extras, and the screen shows the avatar and nickname.
 * ThirdVerifyPresenter requests an SMS code, and BindMobilePresenter submits the phone, the code
 * and the third-party credentials. The presenters report back through the view callbacks here.
 * After a code is sent, a Handler counts down with message 101 and keeps get_code_text unclickable
 * until it reaches zero. A successful bind stores the user, opens MainActivity, sends a local
 * login broadcast and closes this screen.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.MainActivity;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.LoginUserMap;
import com.taldario.weselife.mvp.contract.BindMobileContract;
import com.taldario.weselife.mvp.contract.ThirdVerifyCodeContract;
import com.taldario.weselife.mvp.presenter.BindMobilePresenter;
import com.taldario.weselife.mvp.presenter.ThirdVerifyPresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Acts as the view for both presenters, and each presenter is handed this activity in initviews.
 */
public class LoginBindMobileActivity extends BaseActivity implements BindMobileContract.BindMobileView, ThirdVerifyCodeContract.ThirdVerifyCodeView {

    @BindView(R.id.user_head)
    ImageView user_head;
    @BindView(R.id.user_nickname)
    TextView user_nickname;
    @BindView(R.id.login_mobile_edit)
    EditText login_mobile_edit;
    @BindView(R.id.login_verify_edit)
    EditText login_verify_edit;
    @BindView(R.id.get_code_text)
    TextView get_code_text;
    @BindView(R.id.login_btn)
    TextView login_btn;
    @BindView(R.id.login_dec)
    TextView login_dec;
    @BindView(R.id.mobile_clear_btn)
    ImageView mobile_clear_btn;

    /**
     * Keys the launching Intent uses for the third-party data; any extra left out is read as null
     * and passed on as null.
     */
    public final static String EXTRA_THIRD_TYPE = "com.taldario.weselife.activity.EXTRA_THIRD_TYPE";
    public final static String EXTRA_THIRD_TOKEN = "com.taldario.weselife.activity.EXTRA_THIRD_TOKEN";
    public final static String EXTRA_THIRD_OPENID = "com.taldario.weselife.activity.EXTRA_THIRD_OPENID";
    public final static String EXTRA_THIRD_NICK_NAME = "com.taldario.weselife.activity.EXTRA_THIRD_NICK_NAME";
    public final static String EXTRA_THIRD_IMAGE = "com.taldario.weselife.activity.EXTRA_THIRD_IMAGE";
    private BindMobilePresenter bindMobilePresenter;
    private ThirdVerifyPresenter thirdVerifyPresenter;
    /**
     * Filled from the Intent in initviews; headUrl and nickName are only displayed, while type,
     * token and openId are only forwarded to bindAndLogin.
     */
    private String headUrl;
    private String nickName;
    private String openId;
    private String type;
    private String token;
    /**
     * Obtained in initviews and used by BindSuccessed to announce the login to other components in
     * this process.
     */
    private LocalBroadcastManager mLocalBroadcastManager;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login_bind_mobile);
    }

    @Override
    protected void initviews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .init();
        // Must run before the bound views are used a few lines below, or user_head and
        // user_nickname would still be null.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra(EXTRA_THIRD_TYPE);
        token = getIntent().getStringExtra(EXTRA_THIRD_TOKEN);
        openId = getIntent().getStringExtra(EXTRA_THIRD_OPENID);
        nickName = getIntent().getStringExtra(EXTRA_THIRD_NICK_NAME);
        headUrl = getIntent().getStringExtra(EXTRA_THIRD_IMAGE);
        GlideUtil.loadUserImage(LoginBindMobileActivity.this, headUrl, user_head);
        user_nickname.setText(nickName);
        // Clicks handled in Onclicked call these presenters, so they must exist before the user
        // can tap get_code_text or login_btn.
        bindMobilePresenter = new BindMobilePresenter(this);
        thirdVerifyPresenter = new ThirdVerifyPresenter(this);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(LoginBindMobileActivity.this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Keeps the clear button and the login button in step with whether the phone field has any
        // text; the number's format is checked only later, in checkMobile.
        login_mobile_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !TextUtils.isEmpty(s.toString()) && s.length() != 0) {
                    mobile_clear_btn.setVisibility(View.VISIBLE);
                    login_btn.setEnabled(true);
                } else {
                    // INVISIBLE rather than GONE keeps the clear button's space, so the field's
                    // layout does not shift as the user types.
                    mobile_clear_btn.setVisibility(View.INVISIBLE);
                    login_btn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * An empty field and a malformed number both show the same toast, and the method returns true
     * only when StringUtils.isMobileNO accepts the text.
     */
    private boolean checkMobile() {
        if (TextUtils.isEmpty(login_mobile_edit.getText().toString())) {
            showToast(R.string.please_input_right_mobile);
            return false;
        } else if (!StringUtils.isMobileNO(login_mobile_edit.getText().toString())) {
            showToast(R.string.please_input_right_mobile);
            return false;
        } else {
            return true;
        }
    }

    @OnClick({R.id.get_code_text, R.id.login_btn, R.id.mobile_clear_btn})
    public void Onclicked(View view) {
        switch (view.getId()) {
            case R.id.get_code_text:
                if (checkMobile()) {
                    // Disabled before the request so repeat taps cannot ask for more codes. The
                    // countdown in handler, or a failed request, makes it clickable again.
                    get_code_text.setClickable(false);
                    thirdVerifyPresenter.getVerifyCode(login_mobile_edit.getText().toString());
                }
                break;
            // Login needs a valid phone number and a non-empty code; the code's format is left for
            // the server to check.
            case R.id.login_btn:
                if (!checkMobile()) {
                    return;
                }
                if (TextUtils.isEmpty(login_verify_edit.getText().toString())) {
                    showToast("请输入验证码！");
                    return;
                }
                bindMobilePresenter.bindAndLogin(type, token, openId, login_mobile_edit.getText().toString(), login_verify_edit.getText().toString());
                break;
            case R.id.mobile_clear_btn:
                // Clearing the text fires the watcher above, which then hides this button and
                // disables login_btn.
                login_mobile_edit.setText("");
                break;
            default:
                break;
        }

    }

    /**
     * Saves the user's info map as JSON under "SP_USER", then opens MainActivity, broadcasts the
     * login and finishes, so Back does not return to this screen.
     */
    @Override
    public void BindSuccessed(LoginUserMap loginuser) {
        SharepreferUtil.saveString(LoginBindMobileActivity.this, "SP_USER", new Gson().toJson(loginuser.getInfoMap()));
        startActivity(new Intent(LoginBindMobileActivity.this, MainActivity.class));
        // Only receivers registered with LocalBroadcastManager for exactly this action string are
        // told about the login.
        Intent intent = new Intent("com.taldario.weselife.BRODCAST_LOGIN_SUCCESSED");
        mLocalBroadcastManager.sendBroadcast(intent);
        finish();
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
        // If a countdown is pending, the button stays unclickable and the handler re-enables it at
        // zero. For example, a failed bind 30 seconds into the countdown leaves get_code_text
        // disabled, while a failed code request with no countdown makes it clickable again.
        if (!handler.hasMessages(101)) {
            get_code_text.setClickable(true);
        }
    }

    @Override
    public void getCodeSuccessed(EmptyResult booleanResult) {
        // Resetting to 60 means each successful request starts a full countdown, and the first
        // tick comes one second later.
        mCurrentSecond = 60;
        handler.sendEmptyMessageDelayed(101, 1000);
        showToast("短信验证码已发送!");
    }

    /**
     * Seconds left in the countdown, shared by getCodeSuccessed, which resets it, and the handler,
     * which decrements it.
     */
    private int mCurrentSecond = 60;
    // Counts down the resend timer once per second, then re-enables the button
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                Log.v("mCurrentSecond", String.valueOf(mCurrentSecond));
                // Each tick shows the current value before decrementing. Starting at 60, the tick
                // after 1 s shows "60秒" and the tick after 60 s shows "1秒". The tick after 61 s
                // finds 0 and restores the button.
                if (mCurrentSecond == 0) {
                    get_code_text.setClickable(true);
                    get_code_text.setText(R.string.get_verify);
                } else {
                    get_code_text.setText(String.format("%s秒", mCurrentSecond));
                    mCurrentSecond--;
                    handler.sendEmptyMessageDelayed(101, 1000);
                }
            }
        }
    };
}
