/*
 * Lets the user add an address by typing a community name and a detailed address when the
 * community lists have no match. The inputs are trimmed and checked, then sent through
 * AddAddressPresenter as a hand-type address for the user read from SP_USER. The presenter reports
 * back through the view callbacks. Success ends the screen with RESULT_OK, and a failure only
 * shows a toast so the user can correct the text and retry.
 */
package com.taldario.weselife.activity;

import android.app.Activity;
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
import com.taldario.weselife.mvp.contract.AddAddressContract;
import com.taldario.weselife.mvp.presenter.AddAddressPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

/*
 * 手动添加地址
 * For an address the search does not find: the community name and the detailed address are typed
 * in and added to the user's list. Started for a result (request 11) by MatchAddressActivity,
 * MatchVillageActivity and AddAddressActivituy; a saved address ends the screen with RESULT_OK.
 */
public class AddAddressHandActivity extends BaseActivity implements AddAddressContract.AddAddressView {
    /**
     * add_address.do type of a hand-written address (picked ones are "1").
     */
    private static final String ADDRESS_TYPE_HAND = "2";

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.edt_xiaoqu_name)
    EditText edt_xiaoqu_name;
    @BindView(R.id.edt_detail)
    EditText edt_detail;

    /**
     * Only its user_id is used, as the owner of the new address.
     */
    private UserInfo userInfo;
    private AddAddressPresenter addAddressPresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_add_address_hand);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.add_address_hand_title);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // Read once when the views are set up; the save handler uses it without reading SP_USER
        // again.
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        addAddressPresenter = new AddAddressPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Both clicks are wired through the ViewBinding class; back finishes without setting a result,
     * so callers receive RESULT_CANCELED.
     */
    @OnClick({R.id.icon_back, R.id.save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.save_address:
                // Trimmed before checking, so input made only of spaces counts as empty and is
                // rejected.
                String xiaoquName = edt_xiaoqu_name.getText().toString().trim();
                String detail = edt_detail.getText().toString().trim();
                // The community name is checked before the detail, so only the first empty field
                // is reported.
                if (TextUtils.isEmpty(xiaoquName)) {
                    showToast("请输入小区名称！");
                    return;
                }
                if (TextUtils.isEmpty(detail)) {
                    showToast("请输入详细地址！");
                    return;
                }
                // add_address.do (GET) fields in order: user_id, type, detail, xiaoqu_name.
                addAddressPresenter.addAddressByHand(userInfo.getUser_id(), ADDRESS_TYPE_HAND, detail, xiaoquName);
                break;
        }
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
        // Only a toast: the screen stays open with the typed text, so saving can be tried again.
        showToast(msg);
    }

    /**
     * The callers close themselves on RESULT_OK (the match screens pass 12 on to theirs).
     */
    @Override
    public void addAddressSuccessed(EmptyResult emptyResult) {
        showToast("添加地址成功！");
        // The result is set before finish() so the caller receives RESULT_OK when this screen
        // closes.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
