/*
 * Shows the phone number from the user record cached as JSON under "SP_USER" and lets the user
 * start changing it. The user first has to confirm a warning dialog. The record is parsed in
 * initviews and parsed again in onResume. This screen stays under BindMobileTwoActivity and
 * BindVerifyCodeActivity, so when they finish after a successful change it shows the number they
 * saved. Confirming the dialog opens BindMobileTwoActivity, and cancelling does nothing.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.taldario.weselife.views.EnsureDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 绑定手机号页面
 */
public class BindMobileOneActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.mobile_num)
    TextView mobile_num;

    /**
     * Holds the parsed copy of the cached user, which onResume replaces, so it can differ from the
     * copy read at creation.
     */
    private UserInfo userInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_bind_mobile_one);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.bind_mobile);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        // Precondition: a user record must already be stored under this key, because the number is
        // read from the parsed object right after parsing.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        mobile_num.setText(userInfo.getUser_phone());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is read again here because BindVerifyCodeActivity rewrites it after a
        // successful change, and this is the screen the user comes back to.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        mobile_num.setText(userInfo.getUser_phone());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.icon_back, R.id.change_mobile_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.change_mobile_btn:
                    // The dialog's text is set after show() and only optionOK moves on. So
                    // dismissing or cancelling leaves the user here with the number unchanged.
                    final EnsureDialog dialog = new EnsureDialog(this);
                    dialog.show();
                    dialog.hasTitle(false);
                    dialog.setTipContent("修改绑定的手机号码后，原手机号码的数据将被清空！");
                    dialog.setEnsureOpionIml(new EnsureDialog.EnsureOpionIml() {
                        @Override
                        public void optionOK() {
                            // The next screen is started without finishing this one, which keeps
                            // this screen in the back stack for the re-read in onResume.
                            startActivity(new Intent(BindMobileOneActivity.this,BindMobileTwoActivity.class));
                        }

                        @Override
                        public void optionCancel() {

                        }
                    });
                break;
        }
    }
}
