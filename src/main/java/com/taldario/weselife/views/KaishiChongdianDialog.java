/*
 * Centered, wrap-content dialog showing a device number, a start time and a money amount; its one
 * button dismisses it. The text views are bound when onCreate runs, so the setters work only after
 * show().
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

public class KaishiChongdianDialog extends Dialog {

    @BindView(R.id.tv_bianhao)
    TextView tv_bianhao;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_money)
    TextView tv_money;
    private EnsureOpionIml ensureOpionIml;


    public KaishiChongdianDialog(Context context) {
        super(context, R.style.dialog_full);
    }


    /**
     * The text is shown exactly as given, with no formatting.
     */
    public void setDiviceId(String bianhao) {
        tv_bianhao.setText(bianhao);
    }

    public void setStartTime(String time) {
        tv_time.setText(time);
    }

    public void setmoney(String money) {
        tv_money.setText(money);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.dialog_kaishichongdian);
        ButterKnife.bind(this);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.btn_ensure)
    public void onViewClicked(View view) {
        // Only btn_ensure is wired to this method by the binding, so the check passes for every
        // bound click.
        int i = view.getId();
        if (i == R.id.btn_ensure) {
            dismiss();
        }
    }

    public void setEnsureOpionIml(EnsureOpionIml ensureOpionIml) {
        this.ensureOpionIml = ensureOpionIml;
    }

    /**
     * Listener type with OK and cancel outcomes, separate from EnsureDialog's interface of the
     * same name.
     */
    public interface EnsureOpionIml {
        void optionOK();

        void optionCancel();
    }
}
