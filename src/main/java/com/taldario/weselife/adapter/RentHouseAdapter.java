/*
 * Lists rental houses from HouseListEntity objects. Each row shows a picture, an optional
 * recommendation badge, title lines, village name, total price, check-in time and a horizontal
 * strip of tags. Callers append a page with addEntities or replace the list with setEntities, and
 * both redraw every row. Binding loads images through GlideUtil, builds a fresh
 * SaleHouseTagAdapter for the nested list, and sends a tap to RentHouseDetailActivity with the
 * house id. The isShowAddress flag, fixed at construction, drives the village-name visibility
 * step.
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
import com.taldario.weselife.activity.RentHouseDetailActivity;
import com.taldario.weselife.activity.SaleHouseTagAdapter;
import com.taldario.weselife.entity.HouseListEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RentHouseAdapter extends RecyclerView.Adapter<RentHouseAdapter.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    private List<HouseListEntity> mEntities = new ArrayList<>();
    private Context mContext;
    /**
     * Set only in the constructor. When true, each bind marks the village name visible.
     */
    private boolean isShowAddress;

    public RentHouseAdapter(Context context, boolean isShow) {
        mContext = context;
        this.isShowAddress = isShow;
    }

    /**
     * Appends to the current list, first creating one if setEntities stored null. The argument
     * must not be null, since addAll would throw. If setEntities stored the caller's list, that
     * list grows too.
     */
    public void addEntities(List<HouseListEntity> entities) {
        if (mEntities == null) {
            mEntities = new ArrayList<>();
        }
        mEntities.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given reference without copying it. Passing null empties the view, because
     * getItemCount then reports zero.
     */
    public void setEntities(List<HouseListEntity> entities) {
        mEntities = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_rent_house, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Position i stays below the size getItemCount last reported. The list must therefore not
        // shrink between that report and this bind unless a notify call follows.
        HouseListEntity data = mEntities.get(i);
        holder.houseNameTv.setText(data.getTitle());
        holder.detailTv.setText(data.getSecondTitle());
        holder.villageNameTv.setText(data.getVillageName());
        holder.totalPriceTv.setText(data.getTotalPrice());
        // Here priceTv shows the check-in time, while the sale list shows getPrice in the same
        // view.
        holder.priceTv.setText(data.getCheckinTime());
        GlideUtil.loadRadiusImage(mContext, data.getPic(), holder.houseIv);
        // Both branches set visibility, so a recycled holder never keeps a badge from an earlier
        // row.
        if (data.isRecommend()) {
            holder.houseTagIv.setVisibility(View.VISIBLE);
            GlideUtil.loadRadiusImage(mContext, data.getRecommendLink(), holder.houseTagIv);
        } else {
            holder.houseTagIv.setVisibility(View.GONE);
        }
        // The listener closes over data, so a tap opens the detail screen for this row's house id
        // under the houseId extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RentHouseDetailActivity.class);
                intent.putExtra("houseId", data.getId());
                mContext.startActivity(intent);
            }
        });
        // A new tag adapter and horizontal layout manager are made on every bind and replace what
        // the recycled holder carried. The tags are filled in before the adapter is attached.
        SaleHouseTagAdapter adapter = new SaleHouseTagAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        adapter.setEntities(data.getTagList());
        holder.recyclerView.setAdapter(adapter);
        // Only the visible case is set here. Otherwise the village name keeps whatever visibility
        // the layout or an earlier bind gave it.
        if (isShowAddress) {
            holder.villageNameTv.setVisibility(View.VISIBLE);

        }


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
        @BindView(R.id.detailTv)
        TextView detailTv;
        @BindView(R.id.villageNameTv)
        TextView villageNameTv;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.totalPriceTv)
        TextView totalPriceTv;
        @BindView(R.id.priceTv)
        TextView priceTv;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they can be used only
         * after this constructor returns.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
