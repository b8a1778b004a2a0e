/*
 * Shows a centered amount entry from layout_money_dialog. onCreate sizes the window, attaches
 * CashierInputFilter to the field and wires the two buttons. Both buttons dismiss before calling
 * the EnsureOpionIml set through setEnsureOpionIml: ensure hands over the trimmed text of the
 * field, cancel passes nothing.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.taldario.weselife.R;
import com.taldario.weselife.utils.CashierInputFilter;

/**
 * Centered dialog for a custom recharge amount. The field takes digits with at most two
 * decimals; confirming passes the typed text (possibly empty) to optionOK, and the caller checks
 * it.
 */
public class MoneyDialog extends Dialog {

    /**
     * Callbacks for the cancel and ensure buttons. Back or an outside touch calls neither.
     */
    public interface EnsureOpionIml {
        void optionOK(String money);

        void optionCancel();
    }

    private EditText money_input;
    private EnsureOpionIml ensureOpionIml;

    public MoneyDialog(Context context) {
        super(context, R.style.dialog_full);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        setContentView(R.layout.layout_money_dialog);
        // WRAP_CONTENT in both directions sizes the window to the layout, and CENTER keeps it in
        // the middle of the screen.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        money_input = findViewById(R.id.money_input);
        // setFilters replaces any filters the field already has, so a maxLength given in the
        // layout XML would no longer apply.
        money_input.setFilters(new InputFilter[]{new CashierInputFilter()});
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (ensureOpionIml != null) {
                    ensureOpionIml.optionCancel();
                }
            }
        });
        findViewById(R.id.btn_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the callback may open another dialog.
                dismiss();
                if (ensureOpionIml != null) {
                    // trim() removes surrounding spaces, so "  " becomes "" and " 50 " becomes
                    // "50".
                    ensureOpionIml.optionOK(money_input.getText().toString().trim());
                }
            }
        });
    }

    /**
     * May be set before or after show(); the buttons read it when clicked.
     */
    public void setEnsureOpionIml(EnsureOpionIml ensureOpionIml) {
        this.ensureOpionIml = ensureOpionIml;
    }
}
