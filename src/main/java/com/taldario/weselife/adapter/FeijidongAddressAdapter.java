/*
 * Lists saved addresses, with each row showing a name and an address, and reports taps to two
 * optional listeners: one for the delete button and one for the rest of the row.
 * setFeijidongAddressEntities replaces the list and redraws. The adapter never edits its own list,
 * so removing an entry is left to whoever handles the delete callback.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.FeijidongAddressEntity;

import java.util.ArrayList;
import java.util.List;

public class FeijidongAddressAdapter extends RecyclerView.Adapter<FeijidongAddressAdapter.ChongDianRecordHolder> {

    private Context mContext;
    private List<FeijidongAddressEntity> feijidongAddressEntities = new ArrayList<>();

    public FeijidongAddressAdapter(Context context) {
        this.mContext = context;
    }


    public void setFeijidongAddressEntities(List<FeijidongAddressEntity> recordEntityList) {
        this.feijidongAddressEntities = recordEntityList;
        notifyDataSetChanged();

    }

    @Override
    public ChongDianRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChongDianRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_feijidong_address, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChongDianRecordHolder holder, int position) {
        // The entity is captured as final, so both click handlers report the entity bound here
        // rather than looking up a position later.
        final FeijidongAddressEntity chongzhiRecordEntity = feijidongAddressEntities.get(position);
        // Name and address are joined with a single space. For example, the name Home and the
        // address 12 Road show as "Home 12 Road".
        holder.address_dec.setText(chongzhiRecordEntity.getName() + " " + chongzhiRecordEntity.getAddress());

        holder.delte_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both listeners are optional; when none is set, a tap does nothing.
                if (onAddressItemDeletListener != null)
                    onAddressItemDeletListener.onItemDelete(chongzhiRecordEntity);
            }
        });

        // The delete button is a clickable view inside the row, so its own listener takes its taps
        // and this row listener gets taps elsewhere in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onAddressItemClickListener != null) {
                    onAddressItemClickListener.onItemClicked(chongzhiRecordEntity);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Null-safe, because the setter accepts a null list.
        return feijidongAddressEntities == null ? 0 : feijidongAddressEntities.size();
    }


    private OnAddressItemDeletListener onAddressItemDeletListener;
    private OnAddressItemClickListener onAddressItemClickListener;

    public void setOnAddressItemDeletListener(OnAddressItemDeletListener listener) {
        this.onAddressItemDeletListener = listener;
    }

    public void setOnAddressItemClickListener(OnAddressItemClickListener onAddressItemClickListener) {
        this.onAddressItemClickListener = onAddressItemClickListener;
    }

    public interface OnAddressItemDeletListener {
        void onItemDelete(FeijidongAddressEntity addressEntity);
    }

    public interface OnAddressItemClickListener {
        void onItemClicked(FeijidongAddressEntity addressEntity);
    }

    /**
     * Holds the row's two views, bound by ButterKnife when the holder is constructed.
     */
    class ChongDianRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_dec)
        TextView address_dec;

        @BindView(R.id.delte_btn)
        TextView delte_btn;

        public ChongDianRecordHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
