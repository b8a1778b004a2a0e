/*
 * Complaint detail screen with two tabs kept in step with a ViewPager. initviews binds the views,
 * sizes the status-bar spacer, parses the stored SP_USER JSON into a UserInfo, reads the
 * TousuEntity passed under EXTRA_ORDER, and installs a TousuDetailAdapter that is given this
 * activity. getTousuEntity and getUserInfo expose those two values, which stay null until
 * initviews has run or when nothing was stored or passed.
 */
package com.taldario.weselife.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.TousuDetailAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.TousuEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 投诉详情
 */
public class TousuDetailActivity extends BaseActivity {

    /**
     * Intent key under which callers must put a Serializable TousuEntity; an extra of another type
     * makes the cast in initviews throw ClassCastException.
     */
    public static final String EXTRA_ORDER = "com.taldario.weselife.activity.TousuDetailActivity.EXTRA_ORDER";
    /**
     * Page indices of the ViewPager. They must match the order in which initviews adds the two
     * tabs.
     */
    private static final int TAB_DETAIL = 0;
    private static final int TAB_JINDU = 1;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.detail_tabs)
    TabLayout detail_tabs;
    @BindView(R.id.detail_fragment_container)
    ViewPager detail_fragment_container;
    private TousuDetailAdapter tousuDetailAdapter;
    private UserInfo userInfo;
    private TousuEntity tousuEntity;

    public TousuEntity getTousuEntity() {
        return tousuEntity;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tousu_detail);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.tousu_detail)));
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.deal_step)));
        // The spacer's height is set to the status bar height reported by MyFunc.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        // Gson returns null for a null string, so a missing SP_USER leaves userInfo null.
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // Null when the starting intent carries no EXTRA_ORDER.
        tousuEntity = (TousuEntity) getIntent().getSerializableExtra(EXTRA_ORDER);
        tousuDetailAdapter = new TousuDetailAdapter(getSupportFragmentManager(), this);
        detail_fragment_container.setAdapter(tousuDetailAdapter);
        detail_fragment_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the tab with the same index. Selecting the tab that is already
                // selected goes to onTabReselected, which does nothing, so the two listeners do
                // not keep calling each other.
                detail_tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        detail_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is identified by comparing its text with the tousu_detail string. Any
                // other tab, including one with changed text, shows TAB_JINDU.
                if (TextUtils.equals(tab.getText(), getString(R.string.tousu_detail))) {
                    detail_fragment_container.setCurrentItem(TAB_DETAIL);
                } else {
                    detail_fragment_container.setCurrentItem(TAB_JINDU);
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

    /**
     * Bound by ButterKnife to the back icon; it closes the screen.
     */
    @OnClick(R.id.icon_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {

    }
}
