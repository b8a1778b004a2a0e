/*
 * Bottom sheet that lets the user pick one plain string from a wheel. `setDefaultValue` fills the
 * wheel, so it must come after `initView` has assigned the wheel layout. The cancel icon dismisses
 * the sheet. Each option selection passes the chosen string, taken from the wheel's data at the
 * selected position, to the registered listener.
 */
package com.taldario.weselife.dialog;

import android.app.Activity;
import android.view.View;

import com.taldario.weselife.R;
import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

public class SelectVillageAddressDialog extends BottomDialog {
    /*
        列表选择框布局
     */
    protected OptionWheelLayout wheelLayout;
    /**
     * No null check is made on it, so it must be set before the user selects an option.
     */
    private OnPickedSelectListener onAddressPickedListener;

    public SelectVillageAddressDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected View createContentView() {
        // Uses the same layout as `SelectVillageDialog`.
        return View.inflate(activity, R.layout.dialog_select_village, null);
    }

    @Override
    protected void initView() {
        super.initView();
        contentView.findViewById(R.id.cancelIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        wheelLayout = contentView.findViewById(R.id.wheel_picker_address_wheel);
        wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // The string comes from the wheel's own data, which is the list last passed to
                // `setDefaultValue`.
                onAddressPickedListener.onPickedSelect(wheelLayout.getWheelView().getData().get(position).toString());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Replaces the wheel's options with the given strings, in order.
     */
    public void setDefaultValue(List<String> list) {
        wheelLayout.getWheelView().setData(list);
    }

    /**
     * 选中回调
     */
    public interface OnPickedSelectListener {
        void onPickedSelect(String addressList);
    }

    public void setOnPickedSelectListener(OnPickedSelectListener listener) {
        this.onAddressPickedListener = listener;
    }
}
