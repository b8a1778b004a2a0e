/*
 * Shows the result screen after a house is put up for rent. It binds the title bar, shows its back
 * button and message icon, sets the title, and reads the house id it was given. The back button
 * closes the screen, and the look-at-house link opens RentInfoActivity with that id and closes
 * this one.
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
 *  出租完成
*/
public class RentHouseResultActivity extends BaseActivity{

    @BindView(R.id.icon_back)       ImageView icon_back;//后退按钮
    @BindView(R.id.title_text)      TextView title_text;//公共抬头
    @BindView(R.id.newsV)           View mNewsV;//右侧消息
    @BindView(R.id.titleV)          View mTitleV;
    @BindView(R.id.statusBarView)    View statusBarView;
    /**
     * House id from the launching intent, or 0 when the "houseId" extra is absent; it is passed on
     * unchanged.
     */
    private int mHouseId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_rent_house_result);
    }

    @Override
    protected void initviews() {
        // Binding looks the views up in the window, so the layout must already be set.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        mNewsV.setVisibility(View.VISIBLE);
        title_text.setText(R.string.entrusted_results);
        // Sizes the placeholder view to the status bar's height so the title bar sits below it.
        statusBarView.getLayoutParams().height= MyFunc.getStatusBarHeight(this);
    }
    /**
     * Both ids share this handler; the binding passes in whichever view was clicked.
     */
    @OnClick({R.id.icon_back,R.id.lookMyHouseTv})
    public void onViewclicked(View view){
        switch (view.getId()){
            case R.id.icon_back:
                finish();
                break;
            case R.id.lookMyHouseTv:
                Intent intent=new Intent(RentHouseResultActivity.this,RentInfoActivity.class);
                // Same key this screen read its own id under.
                intent.putExtra("houseId",mHouseId);
                startActivity(intent);
                // Closing here keeps back from returning to this result screen.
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
