/*
 * Shows a static about page: the app logo and name, the version name read from the build config,
 * and an introduction text, under the shared title bar with a back arrow. Nothing is loaded, so
 * initData stays empty.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldario.weselife.BuildConfig;
import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 关于我们
 * Opened by SettingActivity (id:about_us) with no extras: the app's logo, name, version
 * (BuildConfig.VERSION_NAME) and a short introduction.
 */
public class AboutUsActivity extends BaseActivity {

    private View statusBarView;
    private ImageView icon_back;
    private TextView title_text;
    private TextView about_version;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initviews() {
        statusBarView = findViewById(R.id.statusBarView);
        icon_back = findViewById(R.id.icon_back);
        title_text = findViewById(R.id.title_text);
        about_version = findViewById(R.id.about_version);
        // Dark status-bar icons for the light page; the 0.2f is the status-bar alpha ImmersionBar
        // applies where dark icons are not supported.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.about_us);
        // The spacer view is sized to the real status-bar height so the title bar starts just
        // below the status bar.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
        // format_version takes one string argument, which is filled with BuildConfig.VERSION_NAME.
        about_version.setText(String.format(getString(R.string.format_version), BuildConfig.VERSION_NAME));
    }

    @Override
    protected void initListener() {
        // The back arrow only finishes this screen; it returns no result.
        icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
