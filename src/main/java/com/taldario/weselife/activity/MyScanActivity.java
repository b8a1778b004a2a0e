/*
 * Scan screen built on the zxing CaptureActivity, adding its own layout with a back icon and a
 * flashlight toggle. onCreate lets the parent set up first, then sets this layout as the content
 * view, binds the views and sizes the status bar spacer. Clicks on the back icon and the light
 * button go to OnViewClicked.
 */
package com.taldario.weselife.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class MyScanActivity extends CaptureActivity {

    @BindView(R.id.light_btn)
    ImageView light_btn;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.icon_back)
    ImageView icon_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_myzxing);
        // Binding must follow setContentView, since it looks up views in the layout just set.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment,R.layout.activtiy_myzxing);
    }
    @OnClick({R.id.icon_back,R.id.light_btn})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.light_btn:
                // The button's selected state mirrors the torch and each tap flips both: from off,
                // the first tap selects the button and turns the light on, and the next tap turns
                // both off.
                if (light_btn.isSelected()) {
                    light_btn.setSelected(false);
                    CodeUtils.isLightEnable(false);
                } else {
                    light_btn.setSelected(true);
                    CodeUtils.isLightEnable(true);
                }
                break;

        }

    }
}
