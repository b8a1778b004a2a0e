/*
 * Shows the visitor registration screen: a title bar over two tabs, search-select and scan-code,
 * kept in step with a ViewPager whose pages come from VisitorAdapter. initviews binds the views,
 * sizes the status-bar spacer, builds both tabs, then wires a page listener that selects the
 * matching tab and a tab listener that moves the pager according to the tab's tag.
 */
package com.taldario.weselife.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.VisitorAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

public class VisitorActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View               statusBarView;
    @BindView(R.id.title_text)
    TextView           title_text;
    @BindView(R.id.icon_back)
    ImageView          icon_back;
    @BindView(R.id.tl_tabs)
    TabLayout          tl_tabs;
    @BindView(R.id.vp_content)
    ViewPager          vp_content;
    private VisitorAdapter mAdapter;
    /**
     * Title ids for the tabs; index 0 is search-select and index 1 is scan-code, the same order
     * onTabSelected uses to pick pages 0 and 1.
     */
    private int[] tabtTitle = {R.string.search_select, R.string.scan_code};

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_visitor);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    /**
     * Only the back icon is routed here, and tapping it closes the activity.
     */
    @OnClick({R.id.icon_back})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
        }
    }

    @Override
    protected void initviews() {
        // Binding must come first, as every line below reads a bound field.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.visitor_registration);
        // The spacer takes the status bar height so the title bar sits below the status bar that
        // ImmersionBar has set up.
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        lp.height                 = MyFunc.getStatusBarHeight(this);
        // Each tab's tag is the same string as its title, and onTabSelected compares tags, not
        // positions, to choose the page.
        tl_tabs.addTab(tl_tabs.newTab().setCustomView(getTabView(0)).setTag(getString(R.string.search_select)));
        tl_tabs.addTab(tl_tabs.newTab().setCustomView(getTabView(1)).setTag(getString(R.string.scan_code)));
        mAdapter = new VisitorAdapter(getSupportFragmentManager(), this);
        vp_content.setAdapter(mAdapter);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only two tabs exist and getTabAt returns null past them, so this relies on the
                // pager never reporting a page index above 1.
                tl_tabs.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab whose tag equals the scan-code string goes to page 1; any other tag, here
                // only search-select, goes to page 0.
                if (TextUtils.equals(tab.getTag().toString(), getString(R.string.scan_code)))
                    vp_content.setCurrentItem(1);
                else
                    vp_content.setCurrentItem(0);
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
     * Inflates a fresh tab view with no parent and sets its text from tabtTitle; position must be
     * 0 or 1, or the array access throws.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_layout_no_image, null);
        TextView txt_title = (TextView) view.findViewById(R.id.tab_text);
        txt_title.setText(tabtTitle[position]);
        return view;
    }

}
