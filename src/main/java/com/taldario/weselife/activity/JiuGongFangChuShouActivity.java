/*
 * Shows a fixed information screen whose taps all go through onViewClicked. The back icon closes
 * the screen. The address entry opens ShouliAddressActivity. The download entry copies a fixed
 * download link to the system clipboard and then shows a TipsDialog. initviews binds the views
 * with ButterKnife before it touches any bound field, so the binding must stay first in that
 * method.
 */
package com.taldario.weselife.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.taldario.weselife.views.TipsDialog;
import com.gyf.immersionbar.ImmersionBar;

public class JiuGongFangChuShouActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_jiu_gongfang_chushou);
    }

    @Override
    protected void initviews() {
        ButterKnife.bind(this);
        // Asks ImmersionBar for dark status-bar icons so they stay visible over this screen's
        // light header.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText("旧公房出售");
        // Sizes the spacer view to the real status bar height, so the title row starts just below
        // the status bar rather than underneath it.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.icon_back, R.id.view_address, R.id.download_pakcage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.view_address:
                Intent intent = new Intent(this, ShouliAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.download_pakcage:
                // Puts the link on the clipboard as plain text under the label "simple text",
                // replacing whatever the clipboard held before.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("simple text", "http://downloads.example/material_2.zip");// 将ClipData内容放到系统剪贴板里。
                cmb.setPrimaryClip(mClipData);
                // The dialog appears only after the copy, and tapping outside it dismisses it.
                TipsDialog dialog = new TipsDialog(JiuGongFangChuShouActivity.this);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

}
