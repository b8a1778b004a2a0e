/*
 * Shows area choices from HouseTypeConditionEntity objects, drawing each key in black when
 * selected and grey otherwise. Taps are reported to the listener given through
 * setOnItemClickListener. Selection lives only on the entities, so a change appears only after a
 * redraw through setEntities, addEntities or a notify call.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.HouseTypeConditionEntity;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SaleAreaAdapter extends RecyclerView.Adapter<SaleAreaAdapter.NewViewHolder> {

    private OnItemClickListener mItemClickListener;
    private List<HouseTypeConditionEntity> entities = new ArrayList<>();
    private Context mContext;

    public SaleAreaAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends in place, first creating a list if the stored one is null. A null argument throws
     * from addAll.
     */
    public void addEntities(List<HouseTypeConditionEntity> list) {
        if (entities == null) {
            entities = new ArrayList<>();
        }
        entities.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Stores the reference as given. A null list yields zero rows.
     */
    public void setEntities(List<HouseTypeConditionEntity> list) {
        entities = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NewViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new NewViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_sale_area, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewViewHolder holder, int i) {
        holder.nameTv.setText(entities.get(i).getKey());
        // Both branches set the colour, so a recycled holder never keeps the colour of an earlier
        // row.
        if (entities.get(i).isSelect()) {
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            holder.nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.c_999999));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured from i, so a row shifted
                // by later inserts or removals still reports its current index. It can be
                // NO_POSITION (-1) while the adapter is updating.
                int index = holder.getAdapterPosition();
                // setOnItemClickListener must be called before any row is tapped.
                mItemClickListener.onItemClick(v, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class NewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;

        public NewViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
