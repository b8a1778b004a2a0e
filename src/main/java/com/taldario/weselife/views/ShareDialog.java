/*
 * Shows a bottom sheet, full width and sized to its content, with four share targets, and forwards
 * each tap to the matching method of a caller-supplied ShareOpionIml. Every tap closes the dialog
 * before the callback runs. With no callback set, a tap only closes it.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;

public class ShareDialog extends Dialog {

    public ShareDialog(Context context) {
        super(context, R.style.dialog_full);
    }

    /**
     * Optional; it is set through setShareOpionIml and read on each tap.
     */
    private ShareOpionIml shareOpionIml;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        // Content is set before binding because the click bindings look the buttons up in the
        // window.
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }


    @OnClick({R.id.share_friends, R.id.share_qq, R.id.share_qq_zoom, R.id.share_zoom})
    public void onViewClicked(View view) {
        // Dismissal comes first for every target, so the chosen callback runs with the sheet
        // already closing.
        dismiss();
        switch (view.getId()) {

            case R.id.share_friends:
                if (shareOpionIml != null) {
                    shareOpionIml.shareToFriends();
                }
                break;
            case R.id.share_qq:
                if (shareOpionIml != null) {
                    shareOpionIml.shareToQQ();
                }

                break;
            case R.id.share_qq_zoom:
                if (shareOpionIml != null) {
                    shareOpionIml.shareToQQZoom();
                }

                break;
            case R.id.share_zoom:
                if (shareOpionIml != null) {
                    shareOpionIml.shareToZoom();
                }
                break;
        }
    }

    public void setShareOpionIml(ShareOpionIml shareOpionIml) {
        this.shareOpionIml = shareOpionIml;
    }

    public interface ShareOpionIml {
        void shareToFriends();

        void shareToQQ();

        void shareToQQZoom();

        void shareToZoom();
    }
}
