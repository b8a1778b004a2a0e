/*
 * Fee menu screen with a title, a back icon and two entries. feijidong_fee opens
 * FeiJidongAddressListActivity, while wuye_fee only shows the waiting_for_open toast. All three
 * clicks reach the single onViewClicked handler, which tells them apart by view id.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

public class DaylyFeeActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @Override
    protected void initLayout() {
        setContentView(R.layout.layout_activity_daily_fee);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        //左边返回按钮
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.daily_fee);
        ViewGroup.LayoutParams layoutParams= statusBarView.getLayoutParams();
        // Gives the spacer view the status bar height reported by MyFunc.
        layoutParams.height= MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.feijidong_fee, R.id.icon_back, R.id.wuye_fee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feijidong_fee:
                // The new screen is stacked on top. This one stays underneath and shows again when
                // the new one closes.
                startActivity(new Intent(this, FeiJidongAddressListActivity.class));
                break;
            case R.id.icon_back:
                finish();
                break;
            case R.id.wuye_fee:
                // This entry leaves the screen open and starts nothing.
                showToast(R.string.waiting_for_open);
                break;
        }
    }
}
