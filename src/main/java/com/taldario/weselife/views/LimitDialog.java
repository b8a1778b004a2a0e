/*
 * Full-screen dialog anchored to the bottom of its window and closed by its close image.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;

public class LimitDialog extends Dialog {

    public LimitDialog(Context context) {
        super(context, R.style.dialog_full);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.limit_dialog);
        // Binding must follow setContentView so that close_img exists in the window.
        ButterKnife.bind(this);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Any bound click closes the dialog, and the close_img case adds nothing further.
     */
    @OnClick(R.id.close_img)
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.close_img:
                break;
        }
    }
}
