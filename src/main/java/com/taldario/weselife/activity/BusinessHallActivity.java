/*
 * Shows a menu of six housing-service entries and two collapsible tip sections. Tapping an entry
 * does not open its screen at once. gotoHall stores the entry id in optionId and asks
 * AddViewPresenter to record a view of that module. Only when the presenter calls addCompleted
 * does the activity start the screen that matches the stored optionId. Navigation therefore
 * depends on that request completing, and optionId is the state shared between the two steps.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.mvp.contract.ViewModuleCountContract;
import com.taldario.weselife.mvp.presenter.AddViewPresenter;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 业务大厅Activity
 */
public class BusinessHallActivity extends BaseActivity implements ViewModuleCountContract.ViewModuleCountView {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.top_title_one)
    RelativeLayout top_title_one;
    @BindView(R.id.tips_one_layout)
    LinearLayout tips_one_layout;
    @BindView(R.id.top_title_two)
    RelativeLayout top_title_two;
    @BindView(R.id.tips_two_layout)
    LinearLayout tips_two_layout;
    /**
     * These ids do two jobs: each is sent to the presenter as a string module id, and addCompleted
     * switches on it to choose the screen.
     */
    private static final int ID_BGZLHM = 1;
    private static final int ID_JGFCS = 2;
    private static final int ID_ZJJM = 3;
    private static final int ID_BKS = 4;
    private static final int ID_CQGH = 5;
    private static final int ID_WXJJJG = 6;
    private UserInfo userInfo;
    private AddViewPresenter addViewPresenter;
    /**
     * Starts at 1 and is overwritten on every entry tap. If a second tap comes before the first
     * callback, the later id decides which screen opens.
     */
    private int optionId = 1;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_business_hall);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.yewu_dating);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // The presenter is given this activity as its view, so its results come back through
        // addCompleted and the callbacks below.
        addViewPresenter = new AddViewPresenter(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves nine ids: the back icon, the six entries and the two tip headers.
     */
    @OnClick({R.id.icon_back, R.id.layout_change_account_name, R.id.layout_maintenance_fund_delivery, R.id.layout_old_public_housing_for_rent,
            R.id.layout_property_owner_transfer, R.id.layout_rent_reduction, R.id.layout_unsaleable_house_price_change_room,R.id.top_title_one,
            R.id.top_title_two})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            //变更租赁户名
            case R.id.layout_change_account_name:
                gotoHall(ID_BGZLHM);
                break;
            //维修基金交割
            case R.id.layout_maintenance_fund_delivery:
                gotoHall(ID_WXJJJG);
                break;
            //旧公房出售
            case R.id.layout_old_public_housing_for_rent:
                gotoHall(ID_JGFCS);
                break;
            //产权人过户
            case R.id.layout_property_owner_transfer:
                gotoHall(ID_CQGH);
                break;
            //租金减免
            case R.id.layout_rent_reduction:
                gotoHall(ID_ZJJM);
                break;
            //不可售房屋差价换房
            case R.id.layout_unsaleable_house_price_change_room:
                gotoHall(ID_BKS);
                break;
            //顶部提示隐藏 与显示
            case R.id.top_title_one:
                // A selected header means its tips are hidden. Starting unselected, the first tap
                // selects the header and hides the tips, and the next tap shows them again.
                if (top_title_one.isSelected()) {
                    top_title_one.setSelected(false);
                    tips_one_layout.setVisibility(View.VISIBLE);
                } else {
                    top_title_one.setSelected(true);
                    tips_one_layout.setVisibility(View.GONE);
                }
                break;
            case R.id.top_title_two:
                // Same toggle for the second tip section.
                if (top_title_two.isSelected()) {
                    top_title_two.setSelected(false);
                    tips_two_layout.setVisibility(View.VISIBLE);
                } else {
                    top_title_two.setSelected(true);
                    tips_two_layout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    /**
     * Empty, so a failed count request opens no screen and shows no message.
     */
    @Override
    public void onErrorMessage(String errorMessage) {

    }

    @Override
    public void addCompleted() {
        // An optionId outside 1 to 6 starts nothing.
        switch (optionId) {
            case ID_BGZLHM:
                startActivity(new Intent(this, BianGengZuLinHuMingActivity.class));
                break;
            case ID_JGFCS:
                startActivity(new Intent(this, JiuGongFangChuShouActivity.class));
                break;
            case ID_ZJJM:
                startActivity(new Intent(this, ZujinJianMianActivity.class));
                break;
            case ID_BKS:
                startActivity(new Intent(this, ChajiaHuanFangActivity.class));
                break;
            case ID_CQGH:
                startActivity(new Intent(this, ChanquanRenGuohuActivity.class));
                break;
            case ID_WXJJJG:
                startActivity(new Intent(this, WeixiuJiJinJiaogeActivity.class));
                break;
        }
    }

    /**
     * Sets optionId before sending the request, so the value is already stored when addCompleted
     * runs. For example, gotoHall(ID_ZJJM) sends "3", and addCompleted then opens
     * ZujinJianMianActivity.
     */
    private void gotoHall(int id) {
        optionId = id;
        // Requires a user saved under SP_USER, because userInfo is dereferenced here.
        addViewPresenter.addViewModuleCount(userInfo.getUser_id(), String.valueOf(id));
    }
}
