/*
 * Builds a small centered dialog from layout_tips_dialog whose only button dismisses it. onCreate,
 * which show() triggers, inflates the layout, sizes the window to its content and looks up the
 * three text views. The public setters then change those views, and hasTitle(false) sets the title
 * to GONE, so it takes no room in the layout.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.taldario.weselife.R;

/**
 * Centered notice with a title, a message and one button that closes it. Shown as is, it tells
 * that a download link was copied; callers may replace the texts after show().
 */
public class TipsDialog extends Dialog {

    private TextView tip_title;
    private TextView tip_content;
    private TextView tip_button;

    public TipsDialog(Context context) {
        super(context, R.style.dialog_full);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.layout_tips_dialog);
        // Set after setContentView; WRAP_CONTENT on both sides makes the window only as large as
        // the layout needs, and CENTER puts it in the middle of the screen.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        tip_title = findViewById(R.id.tip_title);
        tip_content = findViewById(R.id.tip_content);
        tip_button = findViewById(R.id.tip_button);
        // Tapping the button does nothing but dismiss, so a caller that must react to the closing
        // has to set a dismiss listener on the dialog itself.
        tip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The setters below use views made in onCreate, so they work only after show().
     */
    public void hasTitle(boolean has) {
        // GONE rather than INVISIBLE, so the message moves up into the title's place.
        tip_title.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    public void setTipTitle(String title) {
        tip_title.setText(title);
    }

    public void setTipTitle(int res) {
        tip_title.setText(res);
    }

    public void setContent(String content) {
        tip_content.setText(content);
    }

    public void setContent(int res) {
        tip_content.setText(res);
    }

    public void setButtonText(int res) {
        tip_button.setText(res);
    }
}
