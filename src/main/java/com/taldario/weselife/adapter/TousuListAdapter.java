/*
 * Lists TousuEntity records in a RecyclerView and opens TousuDetailActivity for a tapped row. Data
 * comes in through setInformationEntities, which replaces the list, or addInformationEntities,
 * which appends to it; both redraw every row. onBindViewHolder fills four texts from the entity,
 * attaches the click handler, and shows the bottom spacer only on the last row.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.TousuDetailActivity;
import com.taldario.weselife.entity.TousuEntity;

import java.util.ArrayList;
import java.util.List;

public class TousuListAdapter extends RecyclerView.Adapter<TousuListAdapter.TousuHolder> {
    /**
     * Starts empty so appending works before any set call; setInformationEntities may later
     * replace it with the caller's list or with null.
     */
    private List<TousuEntity> tousuEntities = new ArrayList<>();
    private Context mContext;

    public TousuListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends in place to whatever list is held. After setInformationEntities this is the caller's
     * own list object, so that object grows too. A null held list is first replaced with a new
     * empty one.
     */
    public void addInformationEntities(List<TousuEntity> tousuEntitiesData) {
        if (tousuEntities == null) {
            tousuEntities = new ArrayList<>();
        }
        tousuEntities.addAll(tousuEntitiesData);
        notifyDataSetChanged();
    }

    /**
     * Stores the given list itself, not a copy; null is allowed and shows zero rows.
     */
    public void setInformationEntities(List<TousuEntity> tousuEntitiesData) {
        this.tousuEntities = tousuEntitiesData;
        notifyDataSetChanged();
    }

    @Override
    public TousuListAdapter.TousuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TousuListAdapter.TousuHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tousu_list, parent, false));
    }

    @Override
    public void onBindViewHolder(TousuListAdapter.TousuHolder holder, final int position) {
        final TousuEntity tousuEntity = tousuEntities.get(position);
        holder.tousu_type.setText(tousuEntity.getType());
        holder.tousu_status.setText(tousuEntity.getProcess_latest_status_chinese_desc());
        holder.tousu_dec.setText(tousuEntity.getOrder_desc());
        holder.tousu_time.setText(tousuEntity.getCreate_time());

        // A new listener is set on every bind so the click always carries the entity now at this
        // position, not one left from a recycled holder. The entity travels to TousuDetailActivity
        // as an intent extra under the key shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TousuDetailActivity.class);
                intent.putExtra("com.taldario.weselife.activity.TousuDetailActivity.EXTRA_ORDER",tousuEntity);
                mContext.startActivity(intent);
            }
        });
        // The spacer shows only under the final row. With 5 items, position 4 shows it and
        // positions 0 to 3 hide it. Because appending calls notifyDataSetChanged, the former last
        // row is rebound and loses its spacer.
        if (position == tousuEntities.size() - 1) {
            holder.bottom_space.setVisibility(View.VISIBLE);
        } else {
            holder.bottom_space.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return tousuEntities == null ? 0 : tousuEntities.size();
    }
    class TousuHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tousu_type)
        TextView tousu_type;
        @BindView(R.id.tousu_time)
        TextView tousu_time;
        @BindView(R.id.tousu_dec)
        TextView tousu_dec;
        @BindView(R.id.tousu_status)
        TextView tousu_status;
        @BindView(R.id.bottom_space)
        View bottom_space;

        public TousuHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
