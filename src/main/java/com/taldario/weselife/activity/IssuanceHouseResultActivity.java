/*
 * Confirms a published listing and offers a link to it. initData keeps the "houseId" extra in
 * mHouseId, and a tap on lookMyHouseTv hands that id to MyHouseResultActivity under the same key.
 * The title bar shows the back icon and the newsV view, and the status bar spacer is sized to the
 * system bar.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

/**
 *  发布完成
 *  Shown by IssuanceHouseActivity after createSale succeeds, with the new listing's id under
 *  "houseId". lookMyHouseTv follows that listing in MyHouseResultActivity.
 */
public class IssuanceHouseResultActivity extends BaseActivity {

    @BindView(R.id.icon_back)       ImageView icon_back;//后退按钮
    @BindView(R.id.title_text)      TextView title_text;//公共抬头
    @BindView(R.id.newsV)           View mNewsV;//右侧消息
    @BindView(R.id.titleV)          View mTitleV;
    @BindView(R.id.statusBarView)   View statusBarView;
    /**
     * 0 when the launching intent carries no "houseId"; passed on unchanged.
     */
    private int mHouseId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_issuance_house_result);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.issuance_results);
        // The spacer takes the status bar's height so the title row starts below the system bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @OnClick({R.id.icon_back, R.id.lookMyHouseTv})
    public void onViewclicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                // Back only closes this page. IssuanceHouseActivity finished itself after starting
                // this page, so the filled form is not shown again.
                finish();
                break;
            case R.id.lookMyHouseTv:
                Intent intent = new Intent(IssuanceHouseResultActivity.this, MyHouseResultActivity.class);
                // The id goes on under the same key, "houseId", so MyHouseResultActivity can read
                // it the way this page did.
                intent.putExtra("houseId", mHouseId);
                startActivity(intent);
                // Back from MyHouseResultActivity does not return to this result page.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mHouseId = getIntent().getIntExtra("houseId", 0);
    }
}
