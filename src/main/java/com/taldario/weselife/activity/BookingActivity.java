/*
 * Shows a two-page booking screen with a tab bar above a ViewPager whose pages come from
 * ServiceBookingAdapter. initviews reads the logged-in user from shared preferences and the chosen
 * service item, service type and shop id from the intent. These values are exposed through
 * getters, and the adapter is given this activity, so its pages can read them. Two listeners keep
 * the tabs and the pager in step: swiping selects the matching tab, and picking a tab moves the
 * pager.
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
import com.taldario.weselife.adapter.ServiceBookingAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

public class BookingActivity extends BaseActivity {
    public static final String EXTRA_SHOP_ID = "com.taldario.weselife.activity.BookingActivity.EXTRA_SHOP_ID";
    /**
     * Pager indices for the two pages, in the same order the tabs are added in initviews.
     */
    private static final int BOOKING_INLINE = 0;
    private static final int BOOKING_PHONE = 1;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.detail_tabs)
    TabLayout detail_tabs;
    @BindView(R.id.detail_fragment_container)
    ViewPager detail_fragment_container;
    private ServiceBookingAdapter serviceBookingAdapter;
    /**
     * Holds -1 when the caller did not put EXTRA_SERVICE_TYPE in the intent.
     */
    private int serviceType;
    private ServerChildItemEntity serverChildItemEntity;
    private UserInfo userInfo;
    private String shopId;
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_booking_service);
    }

    public ServerChildItemEntity getServerChildItemEntity() {
        return serverChildItemEntity;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getShopId() {
        return shopId;
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.booking_online)));
        detail_tabs.addTab(detail_tabs.newTab().setText(getString(R.string.booking_mobile)));
        // Sizes the spacer view to the real status bar height, so the content starts below the
        // transparent status bar set up by ImmersionBar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        String userJson = SharepreferUtil.getString(this, "SP_USER");
        userInfo = new Gson().fromJson(userJson, new TypeToken<UserInfo>() {
        }.getType());
        // The service item and type are read under literal keys, unlike the shop id constant, so
        // callers must use these exact strings. All three extras are read before the adapter is
        // created and attached.
        serverChildItemEntity = (ServerChildItemEntity) getIntent().getSerializableExtra("EXTRA_CHILD_SERVICE_ITEM");
        serviceType = getIntent().getIntExtra("EXTRA_SERVICE_TYPE", -1);
        shopId = getIntent().getStringExtra(EXTRA_SHOP_ID);
        serviceBookingAdapter = new ServiceBookingAdapter(getSupportFragmentManager(), this);
        detail_fragment_container.setAdapter(serviceBookingAdapter);
        detail_fragment_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab also fires onTabSelected below, which sets the same page again
                // and has no further effect.
                detail_tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        detail_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their label, not their position. Any tab whose text differs
                // from booking_online goes to page 1, the phone booking page.
                if (TextUtils.equals(tab.getText(), (getString(R.string.booking_online)))) {
                    detail_fragment_container.setCurrentItem(BOOKING_INLINE);
                } else {
                    detail_fragment_container.setCurrentItem(BOOKING_PHONE);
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
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.icon_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                // The back icon is the only view bound to this handler.
                finish();
                break;
        }
    }
}
