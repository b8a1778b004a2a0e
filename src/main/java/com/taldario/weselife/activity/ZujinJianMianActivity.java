/*
 * Shows a static page whose title comes from a fixed string, with two actions: the back icon
 * closes the page and the view_address view opens ShouliAddressActivity. Nothing is loaded, and
 * initListener and initData are left empty.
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

public class ZujinJianMianActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_zujin_jianmian);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.20f)
                .init();
        icon_back.setVisibility(View.VISIBLE);
        // The title is set from a literal string, not from a resource.
        title_text.setText("租金减免");
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids share one handler, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.icon_back,R.id.view_address})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.icon_back:
                finish();
                break;
            case R.id.view_address:
                // Opens the address screen on top without calling finish, so this screen stays
                // underneath it.
                Intent intent = new Intent(this,ShouliAddressActivity.class);
                startActivity(intent);
                break;
        }
    }
}
