/*
 * Shows a help screen for changing the lease holder's name, with a back icon, an entry into
 * ShouliAddressActivity and a button that copies a fixed download link to the clipboard. The tip
 * text is an HTML string resource rendered as styled text. initviews binds the views and styles
 * the title bar. The generated binding class sends clicks on all three ids to onViewClicked, which
 * picks the action by view id.
 */
package com.taldario.weselife.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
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

/**
 * 变更租赁户名
 */
public class BianGengZuLinHuMingActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.title_text)
    TextView title_text;

    @BindView(R.id.text_tips)
    TextView text_tips;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_biangeng_zuling_huming);
    }

    @Override
    protected void initviews() {
        // Binding has to happen before the field accesses below, because the fields stay null
        // until ButterKnife fills them from the layout that initLayout set.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText("变更租赁户名");
        // Sizes the placeholder view to the status bar height, so the title row starts below the
        // bar that ImmersionBar styles.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);

        // Html.fromHtml turns the markup in the resource into styled text, so tags in the string
        // are not shown literally.
        text_tips.setText(Html.fromHtml(this.getResources().getString(R.string.tip_one)));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * A single handler serves every listed id, so an id added to this annotation also needs a
     * matching case below.
     */
    @OnClick({R.id.icon_back, R.id.view_address, R.id.download_pakcage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                finish();
                break;
            case R.id.view_address:
                startActivity(new Intent(this, ShouliAddressActivity.class));
                break;
            case R.id.download_pakcage:
                // The link is copied, not opened, and the TipsDialog then tells the user about it;
                // tapping outside the dialog closes it.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("simple text", "http://downloads.example/material.zip"));
                TipsDialog tipsDialog = new TipsDialog(this);
                tipsDialog.setCanceledOnTouchOutside(true);
                tipsDialog.show();
                break;
        }
    }
}
