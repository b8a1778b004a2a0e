/*
 * Centered, wrap-content dialog with a title, an image loaded from a URL and two buttons. Either
 * button dismisses the dialog and then reports cancel or OK to an optional EnsureOpionIml. Views
 * are bound in onCreate, so setTipTitle, hasTitle and setImage must run after show().
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.utils.GlideUtil;

public class LingQuDialog extends Dialog {

    /**
     * Outcomes of the two buttons: optionCancel for btn_cancel and optionOK for btn_ensure.
     */
    public interface EnsureOpionIml{
        void optionOK();
        void optionCancel();
    }

    @BindView(R.id.tip_title)
    TextView tip_title;
    @BindView(R.id.lipin_img)
    ImageView lipin_img;

    private EnsureOpionIml ensureOpionIml;
    public LingQuDialog(Context context) {
        super(context, R.style.dialog_full);
    }


    public void setTipTitle(String title){
        tip_title.setText(title);
    }

    /**
     * Takes a string resource id rather than literal text.
     */
    public void setTipTitle(int res){
        tip_title.setText(res);
    }
    public void hasTitle(boolean has){
        tip_title.setVisibility(has? View.VISIBLE:View.GONE);
    }

    /**
     * The URL is passed to GlideUtil.loadImage together with lipin_img as the target view.
     */
    public void setImage(String url){
        GlideUtil.loadImage(getContext(),url,lipin_img);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.layout_lingqu_dialog);
        ButterKnife.bind(this);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ensure})
    public void onViewClicked(View view) {
        // The dialog is dismissed first; with no listener set, a tap just closes it.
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
