/*
 * Shows two pages in a ViewPager under a TabLayout with two tabs, and keeps the selected tab and
 * the current page in step in both directions. initviews binds the views, adds the tabs and sizes
 * the status-bar spacer. It then parses the stored user record from shared preferences and
 * attaches a DalyFeeAdapter built from this activity.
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
import com.taldario.weselife.adapter.DalyFeeAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class DalyRecordActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.detail_tabs)
    TabLayout detail_tabs;
    @BindView(R.id.detail_fragment_container)
    ViewPager detail_fragment_container;
    private UserInfo userInfo;
    private DalyFeeAdapter dalyFeeAdapter;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_booking_service);
    }

    /**
     * Returns the user parsed in initviews. It is null before that runs, and also null if the
     * stored string was null, since Gson returns null for null input.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        //左边返回按钮
        icon_back.setVisibility(View.VISIBLE);
        // Tab order sets positions: the first tab is index 0 and the second is index 1, matching
        // the page numbers used in the tab listener.
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.wuye_jiaofei)));
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.feijidong_jiaofei)));
        ViewGroup.LayoutParams layoutParams= statusBarView.getLayoutParams();
        layoutParams.height= MyFunc.getStatusBarHeight(this);
        //初始化用户数据
        String userJson= SharepreferUtil.getString(this,"SP_USER");
        // The SP_USER value is expected to be UserInfo JSON. Malformed text makes Gson throw here.
        userInfo=new Gson().fromJson(userJson,new TypeToken<UserInfo>(){}.getType());
        // The adapter is given this activity after userInfo has been set, so anything it reads
        // through getUserInfo is already filled.
        dalyFeeAdapter=new DalyFeeAdapter(getSupportFragmentManager(),this);
        detail_fragment_container.setAdapter(dalyFeeAdapter);
        detail_fragment_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             @Override
             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                 
             }

             @Override
             public void onPageSelected(int position) {
                // getTabAt returns null for a position past the two tabs, so the adapter must not
                // offer more than two pages. When select is called on a tab that is already
                // selected, TabLayout calls onTabReselected, which is empty, so the two listeners
                // do not loop.
                detail_tabs.getTabAt(position).select();
             }

             @Override
             public void onPageScrollStateChanged(int state) {
                 
             }
         });
        detail_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by text rather than position. For example, tapping the second
                // tab matches the feijidong_jiaofei text and calls setCurrentItem(1). That
                // triggers onPageSelected(1), which reselects tab 1, and the chain stops there. A
                // tab with any other text changes nothing.
                if(TextUtils.equals(tab.getText(),getString(R.string.wuye_jiaofei))){
                    detail_fragment_container.setCurrentItem(0);
                }else if(TextUtils.equals(tab.getText(),getString(R.string.feijidong_jiaofei))){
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

    @OnClick(R.id.icon_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }
}
