/*
 * Shows viewing-appointment records in three tabs over a ViewPager filled by
 * LookHouseRecordAdapter. Each tab gets a custom title view and a tag holding its localized title.
 * Selecting a tab maps the tag to a page index, and swiping to a page selects the tab at the same
 * position, so the two stay in step. The back icon closes the screen.
 */
package com.taldario.weselife.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.LookHouseRecordAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

public class LookHouseRecordActivity extends BaseActivity {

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

    private LookHouseRecordAdapter mAdapter;
    /**
     * The order here fixes each tab's position, its title through getTabView, and the page index
     * it maps to.
     */
    private int[] tabtTitle = {R.string.to_see_room, R.string.have_see_room, R.string.lost_effectiveness};

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_look_house_record);
    }

    @OnClick(R.id.icon_back)
    public void OnViewClicked(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.appointment_look_house_record);
        // Sizes the spacer view to the status bar's height so the title bar sits below the status
        // bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // The tag holds the same localized string that onTabSelected compares against to pick the
        // page.
        tl_tabs.addTab(tl_tabs.newTab().setCustomView(getTabView(0)).setTag(getString(R.string.to_see_room)));
        tl_tabs.addTab(tl_tabs.newTab().setCustomView(getTabView(1)).setTag(getString(R.string.have_see_room)));
        tl_tabs.addTab(tl_tabs.newTab().setCustomView(getTabView(2)).setTag(getString(R.string.lost_effectiveness)));
        mAdapter = new LookHouseRecordAdapter(getSupportFragmentManager(), this);
        vp_content.setAdapter(mAdapter);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab triggers onTabSelected, which calls setCurrentItem on the page
                // that is already current, so the two listeners do not keep calling each other.
                tl_tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag comparison mirrors tabtTitle's order: lost_effectiveness goes to page 2,
                // have_see_room to page 1, and any other tag to page 0.
                if (TextUtils.equals(tab.getTag().toString(), getString(R.string.lost_effectiveness))) {
                    vp_content.setCurrentItem(2);
                } else if (TextUtils.equals(tab.getTag().toString(), getString(R.string.have_see_room))) {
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
    }

    /**
     * Inflates a new title view for each call; position must be 0 to 2, or the tabtTitle lookup
     * throws ArrayIndexOutOfBoundsException.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_layout_no_image, null);
        TextView textView = view.findViewById(R.id.tab_text);
        textView.setText(tabtTitle[position]);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
