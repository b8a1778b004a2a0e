/*
 * Hosts two pages, prise at index 0 and tousu at index 1, in a ViewPager paired with a TabLayout,
 * plus a header text that opens TousuListActivity. Two listeners keep the tabs and the pager in
 * step. A swipe selects the tab at the same position, and selecting a tab moves the pager to the
 * index that matches the tab's tag. getTabView builds each tab from parallel icon and title arrays
 * indexed by the TAB_ constants.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.TousuAndPriseAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

public class TousuPriseActivty extends BaseActivity{
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tl_tabs)
    TabLayout tl_tabs;
    @BindView(R.id.vp_content)
    ViewPager vp_content;
    private TousuAndPriseAdapter tousuAndPriseAdapter;
    /**
     * These indexes serve as positions in tabIcon and tabtTitle and as the order the tabs are
     * added, which the pager positions must match.
     */
    private final static int TAB_PRISE = 0;
    private final static int TAB_TOUSU = 1;
    /**
     * Both arrays have two entries, in the TAB_PRISE, TAB_TOUSU order.
     */
    private int[] tabIcon = new int[]{R.drawable.tab_prise_selctor, R.drawable.tab_tousu_selctor};
    private int[] tabtTitle = new int[]{R.string.prise, R.string.tousu};
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_prise_and_tousu);
    }

    @OnClick({R.id.icon_back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        right_text.setVisibility(View.VISIBLE);
        title_text.setText(R.string.tousu_and_prise);
        right_text.setText(R.string.history_record);
        right_text.setTextColor(ContextCompat.getColor(this,R.color.c_333333));
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // Each tab is tagged with its localized title, and the tab listener compares against that
        // same getString value, so the match holds in any locale.
        tl_tabs.addTab(tl_tabs.newTab().setCustomView(getTabView(TAB_PRISE)).setTag(getString(R.string.prise)));
        tl_tabs.addTab(tl_tabs.newTab().setCustomView(getTabView(TAB_TOUSU)).setTag(getString(R.string.tousu)));
        // The adapter's pages must come in the same order as the tabs, since positions are mapped
        // one to one.
        tousuAndPriseAdapter = new TousuAndPriseAdapter(getSupportFragmentManager(), this);
        vp_content.setAdapter(tousuAndPriseAdapter);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which asks the pager for the page it
                // already shows.
                tl_tabs.getTabAt(position).select();
            }
        });
        tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, the tab tagged with the tousu string moves the pager to item 1, and
                // any other tag, here the prise tab, moves it to 0.
                if (TextUtils.equals(tab.getTag().toString(), getString(R.string.tousu))) {
                    vp_content.setCurrentItem(1);
                } else {
                    vp_content.setCurrentItem(0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The history text opens the record list screen.
        right_text.setOnClickListener(view->{
            startActivity(new Intent(this,TousuListActivity.class));
        });
    }
    public View getTabView(int position) {
        // The view is inflated with no parent because the TabLayout attaches it as the tab's
        // custom view.
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab_layout, null);
        ImageView imageView = v.findViewById(R.id.tab_img);
        TextView textView = v.findViewById(R.id.tab_text);
        // position must be TAB_PRISE or TAB_TOUSU, as the arrays hold only two entries.
        imageView.setImageResource(tabIcon[position]);
        textView.setText(tabtTitle[position]);
        return v;
    }
}
