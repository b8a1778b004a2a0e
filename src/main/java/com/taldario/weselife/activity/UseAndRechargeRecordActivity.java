/*
 * Shows a card's recharge and usage records on three pages (all, recharge, use), with a tab row
 * and a swipeable pager kept in step. initviews does all the setup. It binds the views and reads
 * the saved user JSON and the card number passed in the intent. It then adds the tabs in page
 * order and hands this activity to UseAndRechargeAdapter, which can read both values through the
 * getters. Swiping a page selects the tab at the same index. Picking a tab moves the pager to the
 * page whose label matches.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.UseAndRechargeAdapter;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.entity.UserInfo;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.utils.SharepreferUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

/*
 * 充值及使用记录
 * */
public class UseAndRechargeRecordActivity extends BaseActivity {

    /**
     * Intent extra key for the card number; initviews reads it once, and cardNum is null if the
     * caller did not set it.
     */
    public static final String EXTRA_CARD_NUM = "com.taldario.weselife.activity.UseAndRechargeRecordActivity.EXTRA_CARD_NUM";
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
     * Parsed from the JSON stored under "SP_USER", which VerifyCodeActivity writes after a
     * successful login.
     */
    private UserInfo userInfo;
    private String cardNum;
    private UseAndRechargeAdapter useAndRechargeAdapter;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getCardNum() {
        return cardNum;
    }

    @Override
    protected void initLayout() {
        // The layout must contain every id bound in UseAndRechargeRecordActivity_ViewBinding, or
        // binding throws.
        setContentView(R.layout.actvity_private_repaire);
    }

    @OnClick({ R.id.icon_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initviews() {
        // Must come before any use of the bound fields below, which stay null until then.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.chongzhi_and_use);
        // Gives the placeholder view the exact status bar height so the title row is not covered
        // by the immersive status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        //用户信息
        String userStr = (String) SharepreferUtil.getString(UseAndRechargeRecordActivity.this, "SP_USER");
        Gson gson = new Gson();
        // Gson returns null for null or empty input, so getUserInfo can return null when nothing
        // was saved.
        userInfo = gson.fromJson(userStr, new TypeToken<UserInfo>() {}.getType());
        //获取传递过来的数据
        Intent intent = getIntent();
        cardNum = intent.getStringExtra(EXTRA_CARD_NUM);

        //add Tab
        tl_tabs.addTab(tl_tabs.newTab().setText(getString(R.string.all)));
        tl_tabs.addTab(tl_tabs.newTab().setText(getString(R.string.recharge)));
        tl_tabs.addTab(tl_tabs.newTab().setText(getString(R.string.use)));

        useAndRechargeAdapter = new UseAndRechargeAdapter(getSupportFragmentManager(),this);
        //初始化ViewPager
        vp_content.setAdapter(useAndRechargeAdapter);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Assumes the adapter has no more pages than the three tabs, since getTabAt
                // returns null for a missing index.
                tl_tabs.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //选中Tab时切换ViewPager页面
        tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by their shown text, not by position; any tab that is neither
                // "all" nor "recharge" falls through to page 2, so selecting the "use" tab sets
                // item 2.
                if( TextUtils.equals(tab.getText(),getString(R.string.all))){
                    vp_content.setCurrentItem(0);
                }else if(TextUtils.equals(tab.getText(),getString(R.string.recharge))){
                    vp_content.setCurrentItem(1);
                }else {
                    vp_content.setCurrentItem(2);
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

}
