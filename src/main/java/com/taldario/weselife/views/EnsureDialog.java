/*
 * Centered, wrap-content confirm dialog with a title, a content text and two buttons. A caller
 * sets the texts and an optional EnsureOpionIml; either button dismisses the dialog and then
 * reports cancel or OK to that listener. The title and content views are bound in onCreate, so the
 * text setters must run after show() has created the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;

public class EnsureDialog extends Dialog {

    /**
     * Listener for the two button outcomes: optionCancel comes from btn_cancel and optionOK from
     * btn_ensure.
     */
    public interface EnsureOpionIml{
        void optionOK();
        void optionCancel();
    }

    @BindView(R.id.tip_title)
    TextView tip_title;
    @BindView(R.id.tip_content)
    TextView tip_content;
    private EnsureOpionIml ensureOpionIml;
    public EnsureDialog(Context context) {
        super(context, R.style.dialog_full);
    }


    public void setTipTitle(String title){
        tip_title.setText(title);
    }

    public void setTipTitle(int res){
        tip_title.setText(res);
    }
    /**
     * GONE removes the title from layout, so the content moves up rather than leaving a blank gap.
     */
    public void hasTitle(boolean has){
        tip_title.setVisibility(has? View.VISIBLE:View.GONE);
    }


    public void setTipContent(String content){
        tip_content.setText(content);
    }


    public void setTipContent(int content){
        tip_content.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.layout_ensure_dialog);
        ButterKnife.bind(this);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ensure})
    public void onViewClicked(View view) {
        // The dialog is dismissed before the listener runs; with no listener set, a tap just
        // closes it.
        dismiss();
        switch (view.getId()) {
            case R.id.btn_cancel:
                if (ensureOpionIml!=null)
                    ensureOpionIml.optionCancel();
                break;
            case R.id.btn_ensure:
                if (ensureOpionIml!=null)
                    ensureOpionIml.optionOK();
                break;
        }
    }

    public void setEnsureOpionIml(EnsureOpionIml ensureOpionIml) {
        this.ensureOpionIml = ensureOpionIml;
    }
}
