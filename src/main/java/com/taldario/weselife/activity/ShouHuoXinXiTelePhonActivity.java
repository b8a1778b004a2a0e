/*
 * Collects a recipient name and mobile number for a gift and submits them with the stored user id
 * and the gift id from the intent. Tapping commit runs checkData first, and only if it passes does
 * SubmitReciveInfoPresenter send the data. The presenter reports back through the view callbacks.
 * On success the screen shows the result's reason text and closes.
 */
package com.taldario.weselife.activity;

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
import com.taldario.weselife.entity.EmptyResult;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.SubmitReciveInfo;
import com.taldario.weselife.mvp.presenter.SubmitReciveInfoPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShouHuoXinXiTelePhonActivity extends BaseActivity implements SubmitReciveInfo.SummitReciveInfoView {


    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.et_shouhuo_name)
    EditText et_shouhuo_name;
    @BindView(R.id.et_shouhuo_telep)
    EditText et_shouhuo_telep;
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Parsed from the JSON saved under SP_USER. sumitInfo calls userInfo.getUser_id(), so a user
     * must have been stored there before this screen submits.
     */
    private UserInfo userInfo;
    /**
     * Taken from an extra whose key names FenXiangDeHaoLiActivity; it is null if that extra is
     * absent.
     */
    private String giftId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_shou_huo_xin_xi_tele_phon);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.recive_info);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        String sp_user = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(sp_user, new TypeToken<UserInfo>() {
        }.getType());
        giftId = getIntent().getStringExtra("com.taldario.weselife.activity.FenXiangDeHaoLiActivity.EXTR_GIFT_ID");

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.icon_back, R.id.btn_shouhuo_commit})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.btn_shouhuo_commit:
                if (checkData())
                    sumitInfo();
                break;
        }
    }

    private void sumitInfo() {
        // Sends the text exactly as typed, without trimming; it is the same text checkData has
        // just validated.
        new SubmitReciveInfoPresenter(this).submitReciveInfo(userInfo.getUser_id(), giftId, et_shouhuo_name.getText().toString(),
                et_shouhuo_telep.getText().toString());
    }


    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty name, then
     * empty number, then format. An empty number therefore never reaches the pattern check.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(et_shouhuo_name.getText().toString())) {
            showToast("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(et_shouhuo_telep.getText().toString())) {
            showToast("手机号不能为空");
            return false;
        }
        if (!isMobileNO(et_shouhuo_telep.getText().toString())) {
            showToast("手机号不符合规则");
            return false;
        }
        return true;
    }

    public boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits. For
        // example, "13000000000" passes, "12000000000" fails on the second digit, and "1300000000"
        // fails on length. Spaces or a leading plus sign also fail.
        Pattern p = Pattern.compile("^1[3-9]\\d{9}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    @Override
    public void summitReciveInfoSuccessed(EmptyResult entity) {
        // The toast shows the reason text from the result's info map, then the screen closes.
        showToast(entity.getInfoMap().getReason());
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
    public void onErrorMessage(String errorMessage) {
        showToast(errorMessage);
    }
}
