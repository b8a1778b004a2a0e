/*
 * Takes a handwritten signature and hands it back to the caller as a file path. onClick routes the
 * back icon, clear and save; only saveSign sets a result, and only after the PNG stream closes
 * without an IOException. Leaving by the back icon finishes with no result set, so the caller
 * receives RESULT_CANCELED. A failed save keeps the screen open with a toast. Each save creates a
 * new file, so files from earlier saves stay in the directory.
 */
package com.taldario.weselife.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldario.weselife.R;
import com.taldario.weselife.base.BaseActivity;
import com.taldario.weselife.utils.MyFunc;
import com.taldario.weselife.views.SignNameView;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名
 * Opened by HouseSaleAgreementActivity (id:issuanceTv) with no extras. The owner signs on the
 * board; sign_save writes the signature as a PNG into the app's files (sign/), answers
 * RESULT_OK with its path under EXTRA_SIGN_PATH and closes. sign_clear starts over.
 */
public class SignNameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The saved signature's file path in the result.
     */
    public static final String EXTRA_SIGN_PATH = "com.taldario.weselife.activity.SignNameActivity.EXTRA_SIGN_PATH";

    private View statusBarView;
    private ImageView icon_back;
    private TextView title_text;
    private SignNameView sign_view;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_sign_name);
    }

    @Override
    protected void initviews() {
        statusBarView = findViewById(R.id.statusBarView);
        icon_back = findViewById(R.id.icon_back);
        title_text = findViewById(R.id.title_text);
        sign_view = findViewById(R.id.sign_view);
        // Dark status bar icons over a light bar; the 0.2f is the status bar alpha ImmersionBar
        // applies on devices that cannot darken the font.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
        icon_back.setVisibility(View.VISIBLE);
        title_text.setText(R.string.sign_name);
        // The placeholder view gets exactly the status bar's height, so the title row starts below
        // the system icons.
        statusBarView.getLayoutParams().height = MyFunc.getStatusBarHeight(this);
    }

    @Override
    protected void initListener() {
        icon_back.setOnClickListener(this);
        findViewById(R.id.sign_clear).setOnClickListener(this);
        findViewById(R.id.sign_save).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.icon_back) {
            finish();
        } else if (id == R.id.sign_clear) {
            sign_view.clear();
        } else if (id == R.id.sign_save) {
            saveSign();
        }
    }

    private void saveSign() {
        // A blank board is refused before any directory or file is created, so nothing is written
        // for an empty signature.
        if (sign_view.isEmpty()) {
            showToast("请先签名");
            return;
        }
        File dir = new File(getFilesDir(), "sign");
        // mkdirs is tried only when the directory is missing; if it cannot be created, the save
        // stops and the screen stays open.
        if (!dir.exists() && !dir.mkdirs()) {
            showToast("签名保存失败");
            return;
        }
        // The millisecond timestamp gives each save its own name, so a new save never overwrites
        // an earlier one.
        File file = new File(dir, "sign_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = sign_view.getSignBitmap();
        // try-with-resources closes the stream on both the normal path and the IOException path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            showToast("签名保存失败");
            // Returning here skips setResult and finish, so the caller is never handed the path of
            // a file that failed to write.
            return;
        }
        showToast("签名已保存");
        Intent data = new Intent();
        // An absolute path, so the caller can open the file without knowing this directory layout.
        data.putExtra(EXTRA_SIGN_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }
}
