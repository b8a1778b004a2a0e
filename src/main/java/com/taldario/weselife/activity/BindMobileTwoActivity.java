/*
 * Collects a new phone number, checks it, and passes it to BindVerifyCodeActivity in the
 * EXTRA_MOBILE extra. That screen is started for a result. When the verification screen reports
 * RESULT_OK, meaning the change was saved, this screen also finishes. The user then returns to
 * BindMobileOneActivity, which shows the new number.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 绑定手机号页面
 */
public class BindMobileTwoActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.new_phone_edit)
    EditText new_phone_edit;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_bind_mobile_two);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.change_mobile);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.icon_back, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.next_btn:
                // Only a number that passes checkMobile leaves this screen, and a failing one gets
                // a toast inside checkMobile.
                if (checkMobile()) {
                    Intent intent = new Intent(this, BindVerifyCodeActivity.class);
                    intent.putExtra(BindVerifyCodeActivity.EXTRA_MOBILE, new_phone_edit.getText().toString());
                    // The request code 1 is not checked when the result comes back, so any
                    // RESULT_OK from a child closes this screen.
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press on the verification screen returns RESULT_CANCELED, so this screen stays
        // open and the number can be edited and sent again.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Empty and badly formed input show the same toast. Emptiness is checked first, so isMobileNO
     * only ever sees non-empty text, and the format rule itself lives in StringUtils.isMobileNO.
     */
    private boolean checkMobile() {
        if (TextUtils.isEmpty(new_phone_edit.getText().toString())) {
            showToast(R.string.please_input_right_mobile);
            return false;
        }
        if (!StringUtils.isMobileNO(new_phone_edit.getText().toString())) {
            showToast(R.string.please_input_right_mobile);
            return false;
        }

        return true;
    }
}
