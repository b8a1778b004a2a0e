/*
 * Shows a centered, content-sized dialog that displays one order number and closes when its close
 * button is tapped.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;

public class SuccessedDialog extends Dialog {
    @BindView(R.id.bao_xiu_number)
    TextView bao_xiu_number;


    public SuccessedDialog(Context context) {
        super(context, R.style.dialog_full);

    }

    /**
     * Writes into a view bound in onCreate, so it must be called after the dialog has been shown.
     */
    public void setOrderSN(String orderSN) {
        bao_xiu_number.setText(orderSN);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        setContentView(R.layout.dialog_wu_ye_bao_xiu_success);
        ButterKnife.bind(this);
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.bao_xiu_close)
    public void onViewClicked(View view) {
        // The close button is the only bound click target, so every click just dismisses.
        dismiss();
        switch (view.getId()) {
            case R.id.bao_xiu_close:
                break;
        }
    }
}
