/*
 * Splash screen that decides where the app goes next. On every resume it checks the IS_FIRST_IN
 * preference. When it is unset, a non-cancelable privacy dialog is shown, and its agree button
 * registers the WeChat API, stores the flag and calls lauch. When it is set, the same steps run
 * without the dialog. lauch routes to LoginActivity or MainActivity depending on whether a SP_USER
 * string is stored, then finishes. A second path starts at getGoverment: its presenter reports
 * back through getRecommentSuccessed or onErrorMessage, which start a one-second Handler countdown
 * that also ends in lauch, and the permission request and its dialogs lead into that path.
 */
package com.taldario.weselife.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.DDApplication;
import com.taldario.weselife.MainActivity;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.RecommentMap;
import com.taldario.weselife.mvp.contract.RecommentContract;
import com.taldario.weselife.mvp.presenter.RecommentPresenter;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

//启动页
public class SplashActivity extends BaseActivity implements RecommentContract.RecommentView {

    @BindView(R.id.lauch_img)
    ImageView lauch_img;
    @BindView(R.id.jump_text)
    TextView jump_text;
    @BindView(R.id.permission_notice)
    View permission_notice;
    @BindView(R.id.tv_declare_title)
    TextView tv_declare_title;
    @BindView(R.id.tv_declare)
    TextView tv_declare;
    /**
     * Seconds left on the skip countdown; only the handler's 101 messages read and decrement it.
     */
    private int mCurrentSecond = 3;
    /**
     * Each 101 message either finishes the countdown or shows the remaining seconds and schedules
     * one more message a second later. Example from 3: the first message, one second after a
     * presenter callback, shows "3秒后跳过" and leaves 2. The next two show 2 and 1. The fourth, about
     * four seconds in, sees 0 and calls lauch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                Log.v("mCurrentSecond", String.valueOf(mCurrentSecond));
                if (mCurrentSecond == 0) {
                    jump_text.setClickable(true);
                    lauch();
                } else {
                    jump_text.setText(String.format("%s秒后跳过", mCurrentSecond));
                    mCurrentSecond--;
                    handler.sendEmptyMessageDelayed(101, 1000);
                }
            }
        }
    };
    /**
     * Privacy consent dialog built in initDialog; onResume shows it while IS_FIRST_IN is not yet
     * stored.
     */
    private Dialog dialog;
    /**
     * Button handler for the privacy dialog only; the permission dialog uses clickListener with
     * the same ids.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_cancel:
                    // Declining closes the splash without storing IS_FIRST_IN, so the dialog
                    // appears again on the next start.
                    SplashActivity.this.finish();
                    break;
                case R.id.dialog_succeed:
                    // The WeChat API object is kept in the static DDApplication.api field, where
                    // the rest of the app can reach it.
                    DDApplication.api = WXAPIFactory.createWXAPI(SplashActivity.this, "YOUR_WECHAT_APP_ID", true);
                    DDApplication.api.registerApp("YOUR_WECHAT_APP_ID");
                    dialog.dismiss();
                    // The flag is written before routing so that later resumes take the direct
                    // branch in onResume.
                    SharepreferUtil.saveBoolean(SplashActivity.this, "IS_FIRST_IN", true);
                    lauch();
                    break;
            }
        }
    };
    /**
     * Permission explanation dialog; a new one is created on each call to
     * initPermissionExplainDialog.
     */
    private Dialog dialogPermission;
    private boolean cangetPermission = true;
    /**
     * Declining the explanation skips the permission request and goes straight to getGoverment.
     * Agreeing starts the request and shows the permission_notice banner, which the XXPermissions
     * callbacks hide again.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_cancel:
                    dialogPermission.dismiss();
                    getGoverment();
                    break;
                case R.id.dialog_succeed:
                    dialogPermission.dismiss();
                    requestPermission();
                    permission_notice.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
    /**
     * Go-to-settings dialog, built lazily the first time showGoSettingDialog runs and reused after
     * that.
     */
    private AlertDialog settingDialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initData() {
    }

    /**
     * Views must be bound before any field such as lauch_img is used. The privacy dialog is built
     * here because onResume calls show or dismiss on it and needs it to exist.
     */
    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        initDialog();
    }

    @Override
    protected void initListener() {

    }

    /**
     * The runnable is posted on lauch_img with a 1 ms delay, so navigation runs after the current
     * callback (a dialog click or handler message) has returned. A null or empty SP_USER sends the
     * user to LoginActivity, anything else to MainActivity. finish removes the splash from the
     * back stack.
     */
    private void lauch() {
        lauch_img.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(SharepreferUtil.getString(SplashActivity.this, "SP_USER"))) {
                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                finish();
            }
        }, 1);
    }

    /**
     * Asks XXPermissions for the camera and all-files storage permissions. Both branches of
     * onGranted continue to getGoverment, so a partial grant still goes on to load data. Only a
     * full grant hides the banner in onGranted.
     */
    private void requestPermission() {
        Log.v("权限", "requestPermission");
        cangetPermission = false;
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            permission_notice.setVisibility(View.GONE);
                            getGoverment();
                            Log.v("权限", "all");
                        } else {
                            getGoverment();
                            Log.v("权限", "!all");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        permission_notice.setVisibility(View.GONE);
                        if (never) {
                            if (!SharepreferUtil.getBoolean(SplashActivity.this, "IS_REFUSE_PERMISSION")) {
                                showToast("被永久拒绝授权，请手动授权");
                            }
                            Log.v("权限", "被永久拒绝授权，请手动授权");
                        } else {
                            cangetPermission = false;
                            Log.v("权限", "!被永久拒绝授权，请手动授权");
                        }
                    }
                });
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    /**
     * The returned default image replaces the launch image, the skip text becomes visible, and the
     * countdown starts.
     */
    @Override
    public void getRecommentSuccessed(RecommentMap map) {
        GlideUtil.loadImage(this, map.getA_default_img(), lauch_img);
        jump_text.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(101, 1000);
    }

    @Override
    public void onErrorMessage(String message) {
        // A failed request still starts the countdown, so the splash moves on without the image.
        handler.sendEmptyMessageDelayed(101, 1000);
    }

    /**
     * setCancelable(false) blocks back-press and outside-touch dismissal, so only the two buttons
     * can close the dialog.
     */
    private void initDialog() {
        dialog = new Dialog(this, R.style.My_DefaultDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_private_explain, null);
        contentView.findViewById(R.id.dialog_cancel).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.dialog_succeed).setOnClickListener(onClickListener);
        TextView dialog_content = contentView.findViewById(R.id.dialog_content);
        setInitTvTit(dialog_content);
        dialog.setCancelable(false);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Runs on every resume, including returns from system permission or settings screens. With the
     * flag already stored, it registers the WeChat API again, rewrites the flag and routes
     * directly.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.v("权限", "onResume()");
        if (!SharepreferUtil.getBoolean(SplashActivity.this, "IS_FIRST_IN")) {
            dialog.show();
        } else {
            DDApplication.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            DDApplication.api.registerApp("YOUR_WECHAT_APP_ID");
            dialog.dismiss();
            SharepreferUtil.saveBoolean(this, "IS_FIRST_IN", true);
            lauch();
        }
    }

    /**
     * Builds the consent text with three links, each at hard-coded character offsets into the
     * appended string, so any edit to the text means recomputing the three ranges. Each link opens
     * MyFunc.toWeb with a title from a string resource. The clickable spans paint in the link
     * color without underline, and a matching blue ForegroundColorSpan is laid over each range.
     */
    private void setInitTvTit(TextView dialog_content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("请您务必审慎阅读、充分理解”服务协议“和”隐私政策“各条款，包括但不限于：为了向您提供文章展示，消息通知等服务，我们需要获取网络访问，手机状态等权限，您可以再设置中查看、变更、删除管理这些权限。1、您可阅读《慧生活应用用户协议》和《隐私政策》了解详细信息。 2、您可以通过《已收集个人信息清单》了解我们收集和共享您个人信息的情况。如果您同意，请点击，同意接受我们的服务。");
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                MyFunc.toWeb(SplashActivity.this, getString(R.string.user_contract), "http://app.example/user.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {// 覆盖组件中索引文字的方法
                // 设置文件颜色
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);// 是否设置下划线
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                MyFunc.toWeb(SplashActivity.this, getString(R.string.private_contract), "http://app.example/privacy.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {// 覆盖组件中索引文字的方法
                // 设置文件颜色
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);// 是否设置下划线
            }
        };
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                MyFunc.toWeb(SplashActivity.this, getString(R.string.list_of_personal_information), "https://app.example/infoCollectionList.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {// 覆盖组件中索引文字的方法
                // 设置文件颜色
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);// 是否设置下划线
            }
        };
        ssb.setSpan(clickableSpan2, 103, 114, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpan3, 115, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(clickableSpan4, 136, 147, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog_content.setText(ssb);
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.main_blue));
        ForegroundColorSpan span3 = new ForegroundColorSpan(getResources().getColor(R.color.main_blue));
        ForegroundColorSpan span4 = new ForegroundColorSpan(getResources().getColor(R.color.main_blue));
        ssb.setSpan(span2, 103, 114, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(span3, 115, 121, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(span4, 136, 147, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
        dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
        // Sets the text again after the color spans and movement method are in place; this second
        // call is the text the dialog displays.
        dialog_content.setText(ssb);
    }

    /**
     * Each call makes a new presenter bound to this view. Its result comes back through
     * getRecommentSuccessed or onErrorMessage.
     */
    private void getGoverment() {
        cangetPermission = false;
        RecommentPresenter recommentPresenter = new RecommentPresenter(SplashActivity.this);
        recommentPresenter.getRecomment();
    }

    /**
     * "去设置" opens the system permission page for the given permissions through XXPermissions. "取消"
     * stores IS_REFUSE_PERMISSION, which silences the permanent-denial toast, and continues to
     * getGoverment. The isShowing check keeps repeated calls from stacking the dialog.
     */
    private void showGoSettingDialog(final List<String> permissions) {
        cangetPermission = false;
        if (settingDialog == null) {
            settingDialog = new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.icon_logo)
                    .setTitle("提示")
                    .setMessage("因为保证服务功能需要相册、相机，存储等权限，如没有权限请去设置页面进行手动设置权限允许！")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cangetPermission = true;
                            XXPermissions.startPermissionActivity(SplashActivity.this, permissions);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SharepreferUtil.saveBoolean(SplashActivity.this, "IS_REFUSE_PERMISSION", true);
                            cangetPermission = true;
                            dialogInterface.dismiss();
                            getGoverment();
                        }
                    })
                    .create();
        }
        if (!settingDialog.isShowing()) {
            settingDialog.show();
        }
    }

    /**
     * Builds and immediately shows a non-cancelable explanation dialog whose buttons go to
     * clickListener.
     */
    private void initPermissionExplainDialog() {
        dialogPermission = new Dialog(this, R.style.My_DefaultDialogStyle);
        View contentView = View.inflate(this, R.layout.dialog_permission_explain, null);
        contentView.findViewById(R.id.dialog_cancel).setOnClickListener(clickListener);
        contentView.findViewById(R.id.dialog_succeed).setOnClickListener(clickListener);
        dialogPermission.setCancelable(false);
        dialogPermission.setContentView(contentView);
        dialogPermission.getWindow().setGravity(Gravity.CENTER);
        dialogPermission.show();
    }
}
