/*
 * Drives the login screen: a typed phone number is checked and handed to VerifyCodeActivity, while
 * the WeChat and QQ buttons fetch third-party profile data and pass it to PlatformLoginPresenter,
 * which answers through the PlatforLoginView callbacks. Every login path is blocked until the
 * agreement checkbox is ticked. The profile fields (loginType, openId, nickName, headUrl) are
 * written when the WeChat broadcast or the QQ callback arrives, and platformCheckSuccessd reads
 * them later, so they must be set before the presenter replies. The screen closes when a started
 * activity returns RESULT_OK, when the login-success broadcast arrives, or after a bound account
 * is saved.
 */
package com.taldario.weselife.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.DDApplication;
import com.taldario.weselife.MainActivity;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ThirdPartCheckEntiy;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.entity.WxUserInfo;
import com.taldario.weselife.mvp.contract.PlatFormLoginContract;
import com.taldario.weselife.mvp.presenter.PlatformLoginPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.QQLogin;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.utils.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class LoginActivity extends BaseActivity implements PlatFormLoginContract.PlatforLoginView {
    /**
     * Values sent to the presenter and forwarded to the bind page to tell which platform supplied
     * the profile.
     */
    private static final String LOGINTYPE_WX="wx";
    private static final String LOGINTYPE_QQ="qq";
    private PlatformLoginPresenter platformLoginPresenter;
    @BindView(R.id.login_dec)
    TextView login_dec;
    @BindView(R.id.mobile_clear_btn)
    ImageView mobile_clear_btn;
    @BindView(R.id.login_mobile_edit)
    EditText login_mobile_edit;
    @BindView(R.id.login_btn)
    TextView login_btn;
    //同意
    @BindView(R.id.agree_check)
    CheckBox agree_check;
    /**
     * Both receivers are registered on this manager in initviews and unregistered in onDestroy, so
     * they fire only while this activity exists.
     */
    private LocalBroadcastManager mLocalBroadcastManager;
    private MyReceiver mMyReceiver;
    private LoginReceiver loginReceiver;
    private WxUserInfo wxUserInfo;
    private String loginType;//微信qq
    /**
     * Last third-party profile received; platformCheckSuccessd reads these when it builds the
     * bind-page intent.
     */
    private String openId;
    private String headUrl;
    private String nickName;
    /**
     * Token from an unbound check result, passed on to the bind page.
     */
    private String token;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initviews() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        // Binding must happen before any BindView field is touched, starting with the calls just
        // below.
        ButterKnife.bind(this);
        setInitTvTit(login_dec);
        // Stays disabled until the text watcher sees input.
        login_btn.setEnabled(false);
        platformLoginPresenter = new PlatformLoginPresenter(this);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (mMyReceiver == null) {
            mMyReceiver = new MyReceiver();
        }
        if (loginReceiver == null) {
            loginReceiver = new LoginReceiver();
        }
        // The first action carries WeChat user info for MyReceiver; the second announces a
        // finished login to LoginReceiver.
        IntentFilter filter = new IntentFilter("com.taldario.weselife.BRODCAST_ACTION_WECHAT");
        IntentFilter filter2 = new IntentFilter("com.taldario.weselife.BRODCAST_LOGIN_SUCCESSED");
        mLocalBroadcastManager.registerReceiver(mMyReceiver, filter);
        mLocalBroadcastManager.registerReceiver(loginReceiver, filter2);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("LoginActivity生命周期","onResume()");
    }

    @Override
    protected void initListener() {
        login_mobile_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is tested here; the number format is checked by checkMobile when
                // the button is pressed. Clearing through mobile_clear_btn also lands here, which
                // hides that button and disables login.
                if (s == null || TextUtils.isEmpty(s.toString()) || s.length() == 0) {
                    mobile_clear_btn.setVisibility(View.INVISIBLE);
                    //输入框内容为空时，登录按钮不可用
                    login_btn.setEnabled(false);
                } else {
                    mobile_clear_btn.setVisibility(View.VISIBLE);
                    //输入框有内容时，登录按钮可用
                    login_btn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initviews; without it the manager would keep references
        // to this destroyed activity.
        mLocalBroadcastManager.unregisterReceiver(mMyReceiver);
        mLocalBroadcastManager.unregisterReceiver(loginReceiver);
        Log.v("LoginActivity生命周期","onDestroy()");
    }

    @OnClick({R.id.login_btn,R.id.mobile_clear_btn,R.id.login_by_wx,R.id.login_by_qq})
    public void Onclicked(View view){
        // Every branch except clearing first requires the agreement checkbox to be ticked.
        switch (view.getId()){
            case R.id.login_by_wx:
                if (!agree_check.isChecked()) {
                    showToast("请同意慧生活应用用户协议和隐私政策");
                    return;
                }
                loginType=LOGINTYPE_WX;
                initWXLogin();
                break;
            case R.id.login_by_qq:
                if (!agree_check.isChecked()) {
                    showToast("请同意慧生活应用用户协议和隐私政策");
                    return;
                }
                loginType=LOGINTYPE_QQ;
                loginByQQ();
                break;
            case R.id.mobile_clear_btn:
                // Setting empty text fires the watcher, which hides this button and disables
                // login.
                login_mobile_edit.setText("");
                break;
            case R.id.login_btn:
                // The number is checked before the agreement, so an invalid number shows the
                // mobile toast even when the box is unticked.
                if (checkMobile()) {
                    if (!agree_check.isChecked()) {
                        showToast("请同意慧生活应用用户协议和隐私政策");
                        return;
                    }
                    Intent verifyIntent = new Intent(this, VerifyCodeActivity.class);
                    verifyIntent.putExtra("com.taldario.weselife.activity.VerifyCodeActivity.EXTRA_MOBILE", login_mobile_edit.getText().toString());
                    // Request code 1; onActivityResult finishes this screen on RESULT_OK whatever
                    // the code.
                    startActivityForResult(verifyIntent, 1);
                }
                break;
        }
    }
    /**
     * 验证手机号码
     */
    private boolean checkMobile() {
        // 判断是否为手机号
        if (TextUtils.isEmpty(login_mobile_edit.getText().toString())) {
            // Empty and malformed numbers share one message; StringUtils.isMobileNO decides
            // whether the format is valid.
            showToast(R.string.please_input_right_mobile);
            return false;
        } else if (!StringUtils.isMobileNO(login_mobile_edit.getText().toString())) {
            showToast(R.string.please_input_right_mobile);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("LoginActivity生命周期","onActivityResult()");
        // Any request code counts here, so both the verify-code screen (1) and the bind page (2)
        // end the login flow by returning RESULT_OK.
        if (resultCode == RESULT_OK) {
            Log.v("LoginActivity生命周期","finish()");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v("LoginActivity生命周期","onPause()");
    }
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            Log.i("onReceive", "onReceive.LoginActivity");
            // The extra is cast to WxUserInfo. Its name, avatar and openId are kept in fields in
            // case the presenter reports an unbound account, then the presenter is asked to log
            // in, with sex as the fifth argument.
            wxUserInfo = (WxUserInfo) intent.getSerializableExtra("com.taldario.weselife.BRODCAST_ACTION_WECHAT_USER_INFO");
            nickName=wxUserInfo.getNickName();
            headUrl=wxUserInfo.getHeadimgurl();
            openId=wxUserInfo.getOpenId();
            loginType=LOGINTYPE_WX;
            platformLoginPresenter.platformLogin(loginType,wxUserInfo.getNickName(),wxUserInfo.getHeadimgurl(),wxUserInfo.getOpenId(),wxUserInfo.getSex());
        }
    }

    /**
     * 登录成功之后关闭当前登录页面
     */
    private class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            Log.i("onReceive", "登录成功广播");
            // Closes this screen when a login completed elsewhere is announced.
            finish();
        }
    }

    /**
     * 初始化微信登录
     */
    private void initWXLogin() {
        // scope asks WeChat for profile-level authorization; state is sent along with the request.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.taldario.weselife";

        // The API object is stored in the application-wide static field so code outside this
        // activity can reach it; registerApp is called before any request is sent.
        DDApplication.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        DDApplication.api.registerApp("YOUR_WECHAT_APP_ID");
        // The loading dialog is shown only when a request is actually sent; otherwise the user is
        // told to install WeChat.
        if (DDApplication.api.isWXAppInstalled()) {
            DDApplication.api.sendReq(req);
            showLoading("微信登录中...");
        } else {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Presenter callback after the third-party check: a bound account is logged in directly, and
     * an unbound one is sent to LoginBindMobileActivity.
     */
    @Override
    public void platformCheckSuccessd(ThirdPartCheckEntiy thirdPartCheckEntiy) {
        //true为已绑定账号，不用跳绑定页面，直接跳首页
        if (thirdPartCheckEntiy.isBind()) {
            // The check result is copied field by field into UserInfo, then serialized with Gson
            // and saved under SP_USER so the login survives later launches.
            UserInfo userInfo = new UserInfo();
            userInfo.setDoor_name(thirdPartCheckEntiy.getDoor_name());
            userInfo.setDoor_num_id(thirdPartCheckEntiy.getDoor_num_id());
            userInfo.setHead_portrait(thirdPartCheckEntiy.getHead_portrait());
            userInfo.setNickname(thirdPartCheckEntiy.getNickname());
            userInfo.setToken(thirdPartCheckEntiy.getToken());
            userInfo.setApptoken(thirdPartCheckEntiy.getApptoken());
            userInfo.setSex(thirdPartCheckEntiy.getSex());
            userInfo.setStreet_name(thirdPartCheckEntiy.getStreet_name());
            userInfo.setStreet_num_id(thirdPartCheckEntiy.getStreet_num_id());
            userInfo.setUser_id(thirdPartCheckEntiy.getUser_id());
            userInfo.setVillage_id(thirdPartCheckEntiy.getVillage_id());
            userInfo.setVillage_name(thirdPartCheckEntiy.getVillage_name());
            userInfo.setUser_phone(thirdPartCheckEntiy.getUser_phone());
            //将登录信息存入本地
            SharepreferUtil.saveString(this, "SP_USER", new Gson().toJson(userInfo));
            startActivity(new Intent(this, MainActivity.class));
            // The global token is taken from getToken of the saved record.
            DDApplication.apptoken=userInfo.getToken();
            finish();
        } else {
            // openId, nickName and headUrl here come from the WeChat broadcast or QQ callback that
            // preceded this call; request code 2 routes the bind page's result through
            // onActivityResult.
            token=thirdPartCheckEntiy.getToken();
            //未绑定账号，跳绑定页面
            Intent bindMobileIntent=new Intent(this, LoginBindMobileActivity.class);
            bindMobileIntent.putExtra("com.taldario.weselife.activity.EXTRA_THIRD_TYPE",loginType);
            bindMobileIntent.putExtra("com.taldario.weselife.activity.EXTRA_THIRD_TOKEN",token);
            bindMobileIntent.putExtra("com.taldario.weselife.activity.EXTRA_THIRD_OPENID",openId);
            bindMobileIntent.putExtra("com.taldario.weselife.activity.EXTRA_THIRD_NICK_NAME",nickName);
            bindMobileIntent.putExtra("com.taldario.weselife.activity.EXTRA_THIRD_IMAGE",headUrl);
            startActivityForResult(bindMobileIntent,2);
        }
    }

    /**
     * Presenter callbacks map directly onto the base class's loading dialog and toast.
     */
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
     * QQ登录
     */
    private void loginByQQ() {
        // QQLogin reports through this listener; the map values under gender, nickname, openId and
        // figureurl are cast to String.
        QQLogin qqLogin = new QQLogin(this);
        qqLogin.setFinishListener(new QQLogin.onFinishListener() {
            @Override
            public void onfinish(Map<String, Object> userInfo) {
                String gender = (String) userInfo.get("gender");
                String nickName = (String) userInfo.get("nickname");
                String openId = (String) userInfo.get("openId");
                String figureurl = (String) userInfo.get("figureurl");
                Log.v("QQ信息","gender="+gender+",nickName="+LoginActivity.this.nickName+",openId="+LoginActivity.this.openId+",figureurl="+figureurl);

                // The profile is kept in fields so platformCheckSuccessd can forward it to the
                // bind page if the account turns out to be unbound.
                LoginActivity.this.nickName=nickName;
                LoginActivity.this.headUrl=figureurl;
                LoginActivity.this.openId=openId;
                loginType=LOGINTYPE_QQ;
                platformLoginPresenter.platformLogin(loginType,nickName,figureurl,openId,gender);
            }

            @Override
            public void onCancel() {
                // Cancel and error only dismiss the dialog; loginType stays as the click set it.
                hideLoading();
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
        qqLogin.login();
    }

    /**
     * Builds the agreement sentence with two link spans, each opening a web page whose title comes
     * from a string resource.
     */
    private void setInitTvTit(TextView textView) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        stringBuilder.append("请勾选代表同意慧生活应用用户协议和隐私政策");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                MyFunc.toWeb(LoginActivity.this, getString(R.string.user_contract), "http://app.example/user.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Links take the paint's link color and drop the underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                MyFunc.toWeb(LoginActivity.this, getString(R.string.private_contract), "http://app.example/privacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // Offsets index into the sentence: 7 to 15 is the user-agreement link and 17 to 20 the
        // privacy link, leaving character 16 plain. Changing the text means moving these numbers,
        // and the color spans below use the same ranges.
        stringBuilder.setSpan(clickableSpan1, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(clickableSpan2, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(stringBuilder);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.main_blue));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.main_blue));
        stringBuilder.setSpan(colorSpan, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(colorSpan1, 17, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets taps on a ClickableSpan reach onClick; the text is set
        // again after the color spans are attached.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(stringBuilder);
    }
}
