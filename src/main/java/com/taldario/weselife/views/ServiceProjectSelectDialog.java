/*
 * Shows a full-window bottom sheet listing the child items of one service entity, lets the user
 * set a count for each item, and reports the resulting total price. onCreate inflates the layout,
 * binds the views, builds the adapter and hooks its count-change callback to setPrice, which
 * recomputes the total and displays it. Pressing confirm dismisses the dialog and hands the latest
 * price string and the count map to the registered OnEnsureListenr, while cancel only dismisses.
 * The bound views exist only after onCreate, so setters that touch them must run after the dialog
 * is shown.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.ChildServiceProjectAdapter;
import com.taldario.weselife.entity.ChildServiceEntity;
import com.taldario.weselife.entity.ChildServiceItemEntity;

import java.math.BigDecimal;
import java.util.Map;

public class ServiceProjectSelectDialog extends Dialog {
    @BindView(R.id.service_project_name)
    TextView service_project_name;
    @BindView(R.id.child_list)
    RecyclerView child_list;
    @BindView(R.id.expect_price)
    TextView expect_price;


    private ChildServiceEntity serviceEntity;
    private Context mContext;
    private ChildServiceProjectAdapter childServiceProjectAdapter;
    private String mSelectedItem;
    /**
     * Starts at "0", so confirming before any count change reports a price of zero.
     */
    private String mPrice = "0";
    /**
     * Count map taken from the adapter in onCreate; it stays null until onCreate has run.
     */
    private Map<Integer, Integer> integerMap;
    private OnEnsureListenr onEnsureListenr;

    public String getmPrice() {
        return mPrice;
    }

    public Map<Integer, Integer> getIntegerMap() {
        return integerMap;
    }

    public ServiceProjectSelectDialog(Context context, ChildServiceEntity serviceEntity) {
        super(context, R.style.dialog_full);
        mContext = context;
        this.serviceEntity = serviceEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view and fails when a required one is missing.
        setContentView(R.layout.layout_service_select_dialog);
        ButterKnife.bind(this);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.BOTTOM);



        childServiceProjectAdapter = new ChildServiceProjectAdapter(mContext);
        // Each count change in the list reruns setPrice, so the shown total follows the adapter's
        // counts.
        childServiceProjectAdapter.setOnNumChangeListener(new ChildServiceProjectAdapter.onNumChangeListener() {
            @Override
            public void onNumChanged(Map<Integer, Integer> mapNumbs) {
                setPrice(mapNumbs);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        child_list.setLayoutManager(layoutManager);
        child_list.setAdapter(childServiceProjectAdapter);
        if (serviceEntity != null && serviceEntity.getShop_itemDetails() != null) {

            childServiceProjectAdapter.setInformationEntities(serviceEntity.getShop_itemDetails());
        }
        integerMap = childServiceProjectAdapter.getMapNumbs();

    }

    /**
     * Writes to a bound view, so call it only after onCreate has run.
     */
    public void setProjectName(String project_name) {
        service_project_name.setText(project_name);
    }

    @OnClick({R.id.dialog_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        // Both buttons dismiss first, and only then is the clicked view's id checked; the confirm
        // listener is optional.
        dismiss();
        switch (view.getId()) {
            case R.id.dialog_cancel:
                break;
            case R.id.btn_sure:
                if (onEnsureListenr != null)
                    onEnsureListenr.onEnsured(mPrice, integerMap);
                break;
        }
    }

    // Expected price: sum of item price times selected count for every item
    private void setPrice(Map<Integer, Integer> mapNumbs) {
        // Looks up each item's count by its item id and adds price times count, e.g. 12.5 × 2 plus
        // 3 × 1 gives 28. The result is kept in mPrice for the confirm button and shown with a
        // yuan suffix.
        BigDecimal price = new BigDecimal(0);
        for (ChildServiceItemEntity itemEntity : serviceEntity.getShop_itemDetails()) {
            int numsColect = mapNumbs.get(Integer.valueOf(itemEntity.getItem_id()));
            BigDecimal itemPrice = new BigDecimal(itemEntity.getItem_price());
            price = price.add(itemPrice.multiply(new BigDecimal(numsColect)));
        }
        mPrice = price.toString();
        expect_price.setText(mPrice + "元");

    }

    public void setOnEnsureListenr(OnEnsureListenr onEnsureListenr) {
        this.onEnsureListenr = onEnsureListenr;
    }

    public interface OnEnsureListenr {
        void onEnsured(String price, Map<Integer, Integer> mapNums);
    }
}
