/*
 * Shows one service order in two tabs, order detail and processing steps, backed by a ViewPager
 * whose pages come from ServiceOrderDetailAdapter. It reads the order from the intent and the
 * stored user from shared preferences, and exposes both through public getters. Two listeners keep
 * the tabs and the pager in step: a page change selects the matching tab, and a tab tap moves the
 * pager.
 */
package com.taldario.weselife.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.ServiceOrderDetailAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class ServiceOrderDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.detail_tabs)
    TabLayout detail_tabs;
    @BindView(R.id.detail_fragment_container)
    ViewPager detail_fragment_container;



    private static final int TAB_DETAIL = 0;
    private static final int TAB_JINDU = 1;
    public static final String EXTRA_ORDER = "com.taldario.weselife.activity.TousuDetailActivity.EXTRA_ORDER";

    private ServiceOrderDetailAdapter serviceOrderDetailAdapter;
    private ServiceOrderEntity serviceOrderEntity;
    private UserInfo userInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tousu_detail);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        // Tabs are added in order, index 0 for detail and index 1 for steps, which matches the
        // pager positions used below.
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.order_detail)));
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.deal_step)));
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        layoutParams.height = MyFunc.getStatusBarHeight(this);
        String userStr = SharepreferUtil.getString(this, "SP_USER");
        Gson gson = new Gson();
        // The user and the order are both assigned before the pager adapter is set.
        userInfo = gson.fromJson(userStr, new TypeToken<UserInfo>(){}.getType());
        serviceOrderEntity = (ServiceOrderEntity) getIntent().getSerializableExtra(EXTRA_ORDER);
        serviceOrderDetailAdapter = new ServiceOrderDetailAdapter(getSupportFragmentManager(),this);
        detail_fragment_container.setAdapter(serviceOrderDetailAdapter);
        detail_fragment_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for an index with no tab, so the pager must not have more
                // pages than the two tabs added above.
                detail_tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        detail_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are told apart by their text: the detail label goes to page 0 and any other
                // tab to page 1. When onPageSelected selects the tab that is already current, the
                // call lands in the empty onTabReselected, so the two listeners do not keep
                // calling each other.
                if(TextUtils.equals(tab.getText(),getString(R.string.order_detail))) {
                    detail_fragment_container.setCurrentItem(0);
                }else {
                    detail_fragment_container.setCurrentItem(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initListener() {

    }
    @OnClick({
            R.id.icon_back,
    })
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public ServiceOrderEntity getServiceOrderEntity() {
        return serviceOrderEntity;
    }
}
