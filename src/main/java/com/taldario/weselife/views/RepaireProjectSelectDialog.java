/*
 * Fills a full-screen sheet from layout_repaire_select_dialog with a RecyclerView backed by
 * ChildRepairProjectAdapter. After each toggle the adapter reports the current selection through
 * onNumChanged, and the dialog keeps that latest list in mSelected. The sure button dismisses and
 * hands joinNames(mSelected) to OnEnsureListenr, while the cancel button only dismisses.
 */
package com.taldario.weselife.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.adapter.ChildRepairProjectAdapter;
import com.taldario.weselife.entity.RepairChildEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen bottom dialog listing the repair faults of a service. Rows toggle on tap (several
 * may be chosen); confirming passes the chosen type names, in tap order and joined by ",", to the
 * listener.
 */
public class RepaireProjectSelectDialog extends Dialog {

    private final Context mContext;
    private final List<RepairChildEntity> repairChildEntities;
    /**
     * The adapter's live selection, replaced on every toggle.
     */
    private List<RepairChildEntity> mSelected = new ArrayList<>();
    private OnEnsureListenr onEnsureListenr;

    /**
     * entities may be null (not loaded yet); the list is then empty.
     */
    public RepaireProjectSelectDialog(Context context, List<RepairChildEntity> entities) {
        super(context, R.style.dialog_full);
        mContext = context;
        this.repairChildEntities = entities;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        setContentView(R.layout.layout_repaire_select_dialog);
        // MATCH_PARENT in both directions makes the window cover the screen.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.setGravity(Gravity.BOTTOM);

        RecyclerView child_list = findViewById(R.id.child_list);
        ChildRepairProjectAdapter adapter = new ChildRepairProjectAdapter(mContext);
        // Set before the list shows, because the adapter calls it on the first tap without a
        // null check.
        adapter.setOnNumChangeListener(new ChildRepairProjectAdapter.onContentSelectListener() {
            @Override
            public void onNumChanged(List<RepairChildEntity> entities) {
                mSelected = entities;
            }
        });
        child_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        child_list.setAdapter(adapter);
        adapter.setInformationEntities(repairChildEntities);

        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback; the listener receives the names even when nothing
                // was chosen.
                dismiss();
                // With no listener the choice is dropped.
                if (onEnsureListenr != null) {
                    onEnsureListenr.onEnsured(joinNames(mSelected));
                }
            }
        });
    }

    /**
     * ["漏水", "堵塞"] gives "漏水,堵塞"; an empty selection gives "".
     */
    private static String joinNames(List<RepairChildEntity> entities) {
        // A comma goes in only once the builder already holds text, so there is never a leading or
        // trailing comma; a first name of "" also adds no comma, e.g. ["", "堵塞"] gives "堵塞".
        StringBuilder sb = new StringBuilder();
        for (RepairChildEntity entity : entities) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            // getType_name() is appended as given, with no trimming or escaping, so a name that
            // contains "," cannot be told apart in the result.
            sb.append(entity.getType_name());
        }
        return sb.toString();
    }

    /**
     * Read when the sure button is clicked, so it may be set after show().
     */
    public void setOnEnsureListenr(OnEnsureListenr onEnsureListenr) {
        this.onEnsureListenr = onEnsureListenr;
    }

    public interface OnEnsureListenr {
        void onEnsured(String selected);
    }
}
