/*
 * Displays the user's most recent charging record, acting as the view side of the
 * LastRechargeContract pair. initviews reads the stored user JSON saved under "SP_USER" in
 * preferences and creates a LastRechagePresenter with this activity as its view. It then asks that
 * presenter for the record matching the user's id. The presenter reports back through onLoading,
 * onFinishloading, onErrorMessage and getLastRechargeSuccessed, and the last of these passes the
 * record to setUI. All three buttons simply close the screen.
 */
package com.taldario.weselife.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.LastRechargeMap;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.LastRechargeContract;
import com.taldario.weselife.mvp.presenter.LastRechagePresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class LastRechargeActivity extends BaseActivity implements LastRechargeContract.LastRechargeView {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.address_title)
    TextView address_title;
    @BindView(R.id.device_id)
    TextView device_id;
    @BindView(R.id.port_id)
    TextView port_id;
    @BindView(R.id.start_time)
    TextView start_time;
    @BindView(R.id.end_time)
    TextView end_time;
    @BindView(R.id.duration_time)
    TextView duration_time;
    @BindView(R.id.use_dianliang)
    TextView use_dianliang;
    @BindView(R.id.last_layout)
    LinearLayout last_layout;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    /**
     * Created in initviews and kept for the screen's lifetime; it holds this activity as its view
     * for callbacks.
     */
    private LastRechagePresenter lastRechagePresenter;
    private UserInfo userInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_last_recharge);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.last_ele);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // A user must already be stored under "SP_USER" before this screen opens, because its user
        // id is read at once to start the request.
        String userJson = SharepreferUtil.getString(LastRechargeActivity.this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        lastRechagePresenter = new LastRechagePresenter(this);
        // The request starts inside initviews, so the bound views already exist by the time any
        // callback updates them.
        lastRechagePresenter.getLastRechage(userInfo.getUser_id());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * "Recharge again", "return" and the back icon all just call finish, so each one returns to
     * the screen that opened this one.
     */
    @OnClick({R.id.icon_back, R.id.recharge_again, R.id.return_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.recharge_again:
                finish();
                break;
            case R.id.return_recharge:
                finish();
                break;
        }
    }

    @Override
    public void getLastRechargeSuccessed(LastRechargeMap lastRechargeMap) {
        //设置页面展示
        setUI(lastRechargeMap);
    }

    /**
     * A null or empty address marks "no record", showing no_data_layout and hiding last_layout;
     * any other address does the reverse.
     */
    public void setUI(LastRechargeMap lastRechargeMap) {
        if (TextUtils.isEmpty(lastRechargeMap.getAddress())) {
            no_data_layout.setVisibility(View.VISIBLE);
            last_layout.setVisibility(View.GONE);
        } else {
            no_data_layout.setVisibility(View.GONE);
            last_layout.setVisibility(View.VISIBLE);
        }
        // The text fields are filled in both cases, so in the empty case they take empty values
        // while hidden.
        address_title.setText(lastRechargeMap.getAddress());
        device_id.setText(lastRechargeMap.getDeviceId());
        port_id.setText(lastRechargeMap.getPortId());
        start_time.setText(lastRechargeMap.getStartTime());
        end_time.setText(lastRechargeMap.getEnd_time());
        duration_time.setText(lastRechargeMap.getDuration());
        // Adds the unit "度" after the value, so a cost power of 1.5 shows as "1.5度".
        use_dianliang.setText(lastRechargeMap.getCostPower() + "度");
    }

    @Override
    public void onLoading() {
        // Shows the base loading indicator with an empty message; the presenter's onFinishloading
        // call hides it.
        showLoading("");
    }

    @Override
    public void onFinishloading() {
        hideLoading();
    }

    @Override
    public void onErrorMessage(String message) {
        showToast(message);
    }
}
