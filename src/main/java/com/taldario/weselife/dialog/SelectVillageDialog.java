/*
 * Bottom sheet that lets the user pick a village entity from a wheel of village names.
 * `setDefaultValue` keeps the entity list and shows only the names, in the same order. A selection
 * at wheel position i therefore returns the entity at index i. The cancel icon dismisses the
 * sheet, and the listener receives the whole entity rather than its name.
 */
package com.taldario.weselife.dialog;

import android.app.Activity;
import android.view.View;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.VillageListEntity;
import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectVillageDialog extends BottomDialog {
    /*
        列表选择框布局
     */
    protected OptionWheelLayout wheelLayout;
    private OnPickedSelectListener onAddressPickedListener;
    /**
     * Kept parallel to the wheel's names; the wheel position is used directly as an index into
     * this list.
     */
    private List<VillageListEntity> mList;

    public SelectVillageDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected View createContentView() {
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

        // Assigned here, so `setDefaultValue` works only after `initView` has run.
        wheelLayout = contentView.findViewById(R.id.wheel_picker_address_wheel);
        wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // Example: entities named `"East"` and `"West"` show as two rows, and choosing the
                // second row passes the `"West"` entity. The listener must already be set, since
                // there is no null check.
                onAddressPickedListener.onPickedSelect(mList.get(position));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Example: two entities become the names list `["East", "West"]`, which replaces the wheel's
     * options.
     */
    public void setDefaultValue(List<VillageListEntity> list) {
        this.mList = list;
        List<String> names = new ArrayList<>();
        for (VillageListEntity village : list) {
            names.add(village.getVillageName());
        }
        wheelLayout.getWheelView().setData(names);
    }

    /**
     * 选中回调
     */
    public interface OnPickedSelectListener {
        void onPickedSelect(VillageListEntity addressList);
    }

    public void setOnPickedSelectListener(OnPickedSelectListener listener) {
        this.onAddressPickedListener = listener;
    }
}
