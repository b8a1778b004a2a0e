/*
 * Shows the second-level list of service items. Each row has a name, a completed-order count, an
 * optional price, a star rating and an icon. setServerChildItemEntities replaces the list and
 * redraws it. setServiceType stores a number that every row's tap passes on. A tap opens
 * ServiceDetailActivity with the tapped item and that service type as extras.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.ServiceDetailActivity;
import com.taldario.weselife.entity.ServerChildItemEntity;
import com.taldario.weselife.utils.GlideUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 服务类型-二级列表(服务单品列表)
 */
public class ServerChildListAdapter extends RecyclerView.Adapter<ServerChildListAdapter.ServerChildHolder> {
    /**
     * Starts empty so the list shows no rows before data is set. A null passed to the setter is
     * also counted as 0 rows.
     */
    private List<ServerChildItemEntity> serverChildItemEntities = new ArrayList<>();
    private Context mContext;
    /**
     * Stays at -1 if setServiceType is never called. It is read when a row is tapped, not when the
     * row is bound, so a later setServiceType call also applies to rows already on screen.
     */
    private int serviceType = -1;

    public ServerChildListAdapter(Context context) {
        this.mContext = context;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Keeps the caller's list rather than building a new one, and redraws all rows.
     */
    public void setServerChildItemEntities(List<ServerChildItemEntity> serverChildItemEntities) {
        this.serverChildItemEntities = serverChildItemEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServerChildListAdapter.ServerChildHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ServerChildHolder(LayoutInflater.from(mContext).inflate(R.layout.item_server_child_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerChildListAdapter.ServerChildHolder holder, int i) {
        holder.title.setText(serverChildItemEntities.get(i).getNode_name());
        // The string resource is used as a String.format pattern, with the item's count as its
        // only argument.
        holder.tv_dansu.setText(String.format(mContext.getString(R.string.format_complete_order_num) , serverChildItemEntities.get(i).getNode_count()));

        // An empty or null price hides the price block with INVISIBLE, which keeps its space in
        // the row, unlike GONE. Rows with and without a price therefore keep the same layout.
        if (!TextUtils.isEmpty(serverChildItemEntities.get(i).getNode_price())) {
            holder.price_title_layout.setVisibility(View.VISIBLE);
            // Every occurrence of 元起 is removed, so a price of 50元起 shows as 50.
            holder.price_title.setText(serverChildItemEntities.get(i).getNode_price().replace("元起",""));
        } else {
            holder.price_title_layout.setVisibility(View.INVISIBLE);
        }
        holder.second_row_ratingservice.setRating(serverChildItemEntities.get(i).getNode_star());
        // Loads the icon through GlideUtil, which handles every row, including recycled ones.
        GlideUtil.loadImage(mContext, serverChildItemEntities.get(i).getNode_icon(), holder.thumb_imageview);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read from the adapter's current list at the position this row was
                // bound with, when the tap happens.
                Intent intent = new Intent(mContext, ServiceDetailActivity.class);
                // The cast needs ServerChildItemEntity to implement Serializable, or a tap throws
                // ClassCastException.
                intent.putExtra("EXTRA_CHILD_SERVICE_ITEM", (Serializable) serverChildItemEntities.get(i));
                intent.putExtra("EXTRA_SERVICE_TYPE", serviceType);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return serverChildItemEntities == null ? 0 : serverChildItemEntities.size();
    }

    class ServerChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price_title)
        TextView price_title;
        @BindView(R.id.price_title_layout)
        LinearLayout price_title_layout;
        @BindView(R.id.thumb_imageview)
        ImageView thumb_imageview;
        @BindView(R.id.second_row_ratingservice)
        RatingBar second_row_ratingservice;
        @BindView(R.id.tv_dansu)
        TextView tv_dansu;

        public ServerChildHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
