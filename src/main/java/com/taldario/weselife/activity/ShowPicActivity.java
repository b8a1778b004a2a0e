/*
 * Displays a single image handed over in the intent. initviews loads the "imageUrl" extra into
 * show_pic_iv through GlideUtil, and initListener makes a tap close the activity. The status bar
 * uses light icons so they stay visible on the dark page.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.GlideUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 查看大图
 * One picture full screen on black, opened by MyFunc.showPictureLarge and the repair, upload and
 * car screens with its address under "imageUrl" (a web address or a local file path). A tap
 * anywhere closes it.
 */
public class ShowPicActivity extends BaseActivity {
    /**
     * The key every caller uses for the picture's address.
     */
    private static final String EXTRA_IMAGE_URL = "imageUrl";

    private ImageView show_pic_iv;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_show_pic);
    }

    @Override
    protected void initviews() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        show_pic_iv = findViewById(R.id.show_pic_iv);
        // If the extra is missing, getStringExtra returns null, and that null is passed to
        // GlideUtil as it is.
        GlideUtil.loadImage(this, getIntent().getStringExtra(EXTRA_IMAGE_URL), show_pic_iv);
    }

    @Override
    protected void initListener() {
        // The root and the picture both get a closing listener, so a tap on the image or on the
        // space around it ends the activity.
        findViewById(R.id.show_pic_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        show_pic_iv.setOnClickListener(new View.OnClickListener() {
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
