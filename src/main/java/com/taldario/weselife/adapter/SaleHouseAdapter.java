/*
 * Lists houses for sale from HouseListEntity objects. Each row shows a picture, an optional
 * recommendation badge, title, second title as address, total price, price and a horizontal strip
 * of tags. The list is filled page by page through addEntities or swapped through setEntities, and
 * both redraw every row. A tap opens SaleHouseDetailActivity with the house id as the houseId
 * extra. Entity, tag adapter and image loader are the same as in RentHouseAdapter, but there is no
 * address-visibility flag.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.SaleHouseDetailActivity;
import com.taldario.weselife.activity.SaleHouseTagAdapter;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SaleHouseAdapter extends RecyclerView.Adapter<SaleHouseAdapter.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    private List<HouseListEntity> mEntities = new ArrayList<>();
    private Context mContext;

    public SaleHouseAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends in place, so if setEntities stored the caller's list, that list grows too. A null
     * argument throws from addAll, while a null stored list is first replaced by an empty one.
     */
    public void addEntities(List<HouseListEntity> entities) {
        if (mEntities == null) {
            mEntities = new ArrayList<>();
        }
        mEntities.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given reference. Null empties the view, since getItemCount then reports zero.
     */
    public void setEntities(List<HouseListEntity> entities) {
        mEntities = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_sale_house, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // i is below the size last reported by getItemCount, so the list must not shrink without a
        // notify call.
        HouseListEntity data = mEntities.get(i);
        holder.houseNameTv.setText(data.getTitle());
        // The address line takes getSecondTitle, the same value the rental row puts in detailTv.
        holder.houseAddressTv.setText(data.getSecondTitle());
        holder.totalPriceTv.setText(data.getTotalPrice());
        // Here priceTv shows getPrice, where the rental list shows the check-in time.
        holder.priceTv.setText(data.getPrice());
        GlideUtil.loadRadiusImage(mContext, data.getPic(), holder.houseIv);
        // Setting visibility in both branches stops a recycled holder from showing a badge left
        // over from its previous row.
        if (data.isRecommend()) {
            holder.houseTagIv.setVisibility(View.VISIBLE);
            GlideUtil.loadRadiusImage(mContext, data.getRecommendLink(), holder.houseTagIv);
        } else {
            holder.houseTagIv.setVisibility(View.GONE);
        }
        // The listener closes over data, so each row sends its own house id, and a rebound holder
        // gets a new listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SaleHouseDetailActivity.class);
                intent.putExtra("houseId", data.getId());
                mContext.startActivity(intent);
            }
        });
        // A fresh tag adapter per bind means a recycled holder never shows the tags of its
        // previous row. The horizontal layout manager is set before the adapter is attached.
        SaleHouseTagAdapter adapter = new SaleHouseTagAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        adapter.setEntities(data.getTagList());
        holder.recyclerView.setAdapter(adapter);


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mEntities == null ? 0 : mEntities.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.houseIv)
        ImageView houseIv;
        @BindView(R.id.houseTagIv)
        ImageView houseTagIv;
        @BindView(R.id.houseNameTv)
        TextView houseNameTv;
        @BindView(R.id.houseAddressTv)
        TextView houseAddressTv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.totalPriceTv)
        TextView totalPriceTv;
        @BindView(R.id.priceTv)
        TextView priceTv;

        /**
         * The view fields are null until ButterKnife.bind returns here.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
