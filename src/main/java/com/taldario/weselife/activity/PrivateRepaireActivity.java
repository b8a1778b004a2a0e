/*
 * Hosts a two-tab screen where a TabLayout and a ViewPager backed by PrivateRepaireAdapter are
 * kept in step. Two listeners do this: a swipe selects the tab at the same index, and a tab tap
 * moves the pager by matching the tab's label. initviews binds the views, styles the status bar,
 * builds the tabs and registers a receiver for one pay action, which shows a toast and closes the
 * screen. onDestroy unregisters that receiver.
 */
package com.taldario.weselife.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.PrivateRepaireAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

/*
 * 私人维修
 * */

public class PrivateRepaireActivity extends BaseActivity {
    /**
     * Pager indices chosen by onTabSelected: the first tab added maps to 0 and any other tab to 1.
     */
    private static final int TAB_SERVICE = 0;
    private static final int TAB_HUISHENGHUO = 1;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.tl_tabs)
    TabLayout tl_tabs;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Set in initBroadcastReceiver and cleared in onDestroy, so null means nothing is registered.
     */
    private BroadcastReceiver receiver;

    private PrivateRepaireAdapter privateRepaireAdapter;


    @Override
    protected void initLayout() {
        setContentView(R.layout.actvity_private_repaire);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initviews() {
        // Must run before any bound field is used below, otherwise icon_back, title_text and the
        // other fields are still null.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();

        //返回按钮
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.private_component);
        // Changes the existing layout params in place; the new height takes effect on the view's
        // next layout pass.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        initBroadcastReceiver();
        //添加tab
        tl_tabs.addTab(tl_tabs.newTab().setText(getString(R.string.service_indoor)));  //到家服务
        tl_tabs.addTab(tl_tabs.newTab().setText(getString(R.string.app_indoor)));      //惠生活

        privateRepaireAdapter = new PrivateRepaireAdapter(getSupportFragmentManager(), PrivateRepaireActivity.this);
        vp_content.setAdapter(privateRepaireAdapter);

        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipes drive the tabs. Selecting a tab that is already selected reaches
                // onTabReselected, which does nothing, so this does not bounce back through
                // onTabSelected.
                tl_tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by label, not by index: the tab showing service_indoor goes to
                // page 0, and every other tab, here the app_indoor one, goes to page 1.
                if (TextUtils.equals(tab.getText(), getString(R.string.service_indoor)))
                    vp_content.setCurrentItem(TAB_SERVICE);
                else
                    vp_content.setCurrentItem(TAB_HUISHENGHUO);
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

    private void initBroadcastReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only this action is acted on: a toast is shown and the screen finishes.
                if (TextUtils.equals("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY", intent.getAction())) {
                    showToast("支付成功");
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.taldario.weselife.BRODCAST_ACTION_WECHAT_PAY");
        // Registered as not exported, so broadcasts from other apps don't reach it; registration
        // happens during initviews, before the tabs are added.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initviews ran, and clearing the field afterwards
        // keeps a second call from unregistering twice, which would throw.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.icon_back})
    public void onViewClicked(View view) {
        // Only the back icon is listed in @OnClick, and the id check makes any other id added
        // there do nothing.
        if (view.getId() == R.id.icon_back)
            finish();

    }
}
