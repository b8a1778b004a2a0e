/*
 * Lists plain search-history strings in a RecyclerView, one text row per string. Callers set or
 * append the strings and register an OnItemClickListener. That listener receives the row's adapter
 * position at click time, so it can look the string up in its own copy of the list.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {
    /**
     * Empty rather than null at start so addEntities and getItemCount work before any data is set.
     */
    private List<String> entities = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    private Context mContext;

    public SearchHistoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Adds to the held list, which is the caller's object after setEntities, then rebinds
     * everything. For example, after setEntities with a list of 2 strings and addEntities with 3
     * more, that same list holds 5.
     */
    public void addEntities(List<String> entities) {
        if (this.entities == null) {
            this.entities = new ArrayList<>();
        }

        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * Takes the list by reference; null gives an empty view.
     */
    public void setEntities(List<String> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_search_history,
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryAdapter.ViewHolder holder, int position) {
        // Each string is shown as is; holders are recycled, so text is always reset here.
        holder.nameTv.setText(entities.get(position));
        // The listener is replaced on each bind, so a recycled holder reports its new item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on click so the index follows later moves; a removed holder yields
                // NO_POSITION (-1).
                int adapterPosition = holder.getAdapterPosition();
                mItemClickListener.onItemClick(v, adapterPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null-safe because setEntities may store null.
        return entities == null ? 0 : entities.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTv)
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
