/*
 * Lets the user change their nickname. initviews binds the views and loads the stored user from
 * the "SP_USER" preference. The save button then sends the user's phone and the typed text to
 * ModifyUserNickPresenter. When the presenter reports success, modifyUserNickSuccessed writes that
 * text into the stored UserInfo through saveUser and closes the screen. The error and loading
 * callbacks do nothing here.
 */
package com.taldario.weselife.activity;

import android.util.Log;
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
import com.taldario.weselife.mvp.contract.UserNickContract;
import com.taldario.weselife.mvp.presenter.ModifyUserNickPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class NickNameActivty extends BaseActivity implements UserNickContract.UserNickView {
    /**
     * Parsed from preferences in initviews, then updated with the new nickname on success before
     * being saved back.
     */
    private UserInfo userInfo;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.icon_back)
    ImageView icon_back;

    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.nick_edt)
    EditText nick_edt;

    private ModifyUserNickPresenter userNickPresenter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_nick_name);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initviews() {
        // Binding must come first, because the following lines use icon_back, title_text and
        // statusBarView.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.modify_nick);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userString = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userString, new TypeToken<UserInfo>() {
        }.getType());

        userNickPresenter = new ModifyUserNickPresenter(this);

    }


    @OnClick({R.id.icon_back, R.id.save_nick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.save_nick:
                Log.v("昵称", nick_edt.getText().toString());
                String nick = nick_edt.getText().toString();
                // The phone number identifies the user for the request. The text is sent exactly
                // as typed, including an empty string.
                userNickPresenter.modifyUserNick(userInfo.getUser_phone(), nick);
                break;
        }
    }

    @Override
    public void modifyUserNickSuccessed(EmptyResult emptyResult) {
        showToast("修改昵称成功！");
        // Reads the edit box again at success time, so if the text changed while the request was
        // pending, the changed text is what gets saved locally.
        userInfo.setNickname(nick_edt.getText().toString());
        saveUser(userInfo);
        finish();
    }

    @Override
    public void onErrorMessage(String message) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }
}
