/*
 * Shows repair sub-types as tappable rows that toggle in and out of a multi-selection. The caller
 * supplies rows through setInformationEntities and a listener through setOnNumChangeListener. Each
 * tap flips the row's selected state, updates the selection list and hands that list to the
 * listener. The selection is kept apart from the row list, so it is not reset when a new row list
 * arrives.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.RepairChildEntity;

import java.util.ArrayList;
import java.util.List;

public class ChildRepairProjectAdapter extends RecyclerView.Adapter<ChildRepairProjectAdapter.ChildRepaireHolder> {

    private Context mContext;
    /**
     * Rows to display. setInformationEntities can set this to null, which getItemCount treats as
     * zero rows.
     */
    private List<RepairChildEntity> repairChildEntities = new ArrayList<>();
    /**
     * Currently selected rows. Membership checks and removal go through List.contains and
     * List.remove, so they rely on the entities' equals.
     */
    private List<RepairChildEntity> entities=new ArrayList<>();

    class ChildRepaireHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.select_image)
        ImageView select_image;

        public ChildRepaireHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ChildRepairProjectAdapter(Context context) {
        this.mContext = context;
    }

    public void setInformationEntities(List<RepairChildEntity> entities) {
        this.repairChildEntities = entities;
        notifyDataSetChanged();
    }

    @Override
    public ChildRepaireHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildRepaireHolder(LayoutInflater.from(mContext).inflate(R.layout.item_child_repaire_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChildRepaireHolder holder, final int position) {

        holder.item_name.setText(repairChildEntities.get(position).getType_name());
        // Selection is restored from the list on every bind, because a recycled holder may still
        // carry the selected state of the row it showed before.
        holder.itemView.setSelected(entities.contains(repairChildEntities.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.itemView.isSelected()) {
                    holder.itemView.setSelected(false);
                    entities.remove(repairChildEntities.get(position));

                } else {
                    holder.itemView.setSelected(true);
                    entities.add(repairChildEntities.get(position));
                }
                // The listener receives the adapter's own selection list, not a copy, so later
                // taps change the same object it was given.
                onContentSelectListener.onNumChanged(entities);
            }
        });

    }

    private onContentSelectListener onContentSelectListener;

    @Override
    public int getItemCount() {
        return repairChildEntities == null ? 0 : repairChildEntities.size();
    }

    public void setOnNumChangeListener(onContentSelectListener listener) {
        this.onContentSelectListener = listener;
    }


    public interface onContentSelectListener {
        void onNumChanged( List<RepairChildEntity> repairChildEntities);
    }
}
