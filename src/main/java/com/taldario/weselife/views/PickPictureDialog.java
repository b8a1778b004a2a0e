/*
 * Shows a bottom sheet from dialog_pick_picture whose three buttons all share the dialog's own
 * onClick. That handler always dismisses first, then maps the clicked view id to takePhoto,
 * selectPic or cancel on the listener set through setOnPickPictureclickLitener.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.taldario.weselife.R;

/**
 * Bottom dialog offering "take a photo" or "pick from the album". It only reports the choice;
 * the caller opens PictureSelector's camera or gallery in the callback.
 */
public class PickPictureDialog extends Dialog implements View.OnClickListener {

    /**
     * One callback per button. Back or an outside touch closes the dialog without a callback.
     */
    public interface OnPickPictureclickLitener {
        void takePhoto();

        void selectPic();

        void cancel();
    }

    private OnPickPictureclickLitener onPickPictureclickLitener;

    public PickPictureDialog(Context context) {
        super(context, R.style.dialog_full);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.dialog_pick_picture);
        // Full width, content height and bottom gravity make the sheet span the bottom edge of the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // An outside touch closes the dialog without any callback, unlike the cancel button.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.pick_take_photo).setOnClickListener(this);
        findViewById(R.id.pick_select_pic).setOnClickListener(this);
        findViewById(R.id.pick_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismissed before the callback, so the picker screen opens over the host screen.
        dismiss();
        // Without a listener the tap still closes the dialog.
        if (onPickPictureclickLitener == null) {
            return;
        }
        // Only the three ids wired in onCreate are routed here; each one maps to exactly one
        // callback.
        int id = view.getId();
        if (id == R.id.pick_take_photo) {
            onPickPictureclickLitener.takePhoto();
        } else if (id == R.id.pick_select_pic) {
            onPickPictureclickLitener.selectPic();
        } else if (id == R.id.pick_cancel) {
            onPickPictureclickLitener.cancel();
        }
    }

    public void setOnPickPictureclickLitener(OnPickPictureclickLitener listener) {
        this.onPickPictureclickLitener = listener;
    }
}
