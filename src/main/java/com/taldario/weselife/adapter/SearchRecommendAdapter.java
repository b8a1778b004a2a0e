/*
 * Shows recommended villages as rows with a name, an address and a sale-count string, with an
 * optional icon. Tapping a row opens a house search result screen, sale or rent depending on the
 * type string given at construction, with the village name passed as the keyword. The list is
 * filled through setEntities or addEntities, which both redraw all rows. A listener can be stored
 * with setOnItemClickListener, but row clicks are handled inside this adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.SearchRentHouseResultActivity;
import com.taldario.weselife.activity.SearchSaleHouseResultActivity;
import com.taldario.weselife.entity.SearchRecommendEntity;
import com.luck.picture.lib.listener.OnItemClickListener;

import enumerate.HouseType;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendAdapter extends RecyclerView.Adapter<SearchRecommendAdapter.ViewHolder> {
    /**
     * Initialised empty so appends and counts work before setEntities.
     */
    private List<SearchRecommendEntity.VillageList> entities = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private Context mContext;
    /**
     * When true every bound row makes iv visible; when false the icon keeps the visibility the
     * layout gives it.
     */
    private boolean isShowAddressIv;
    /**
     * Compared against HouseType constant names, so it should be exactly "sale" or "rent" as
     * returned by name().
     */
    private String type;

    public SearchRecommendAdapter(Context context, boolean isShowAddressIv, String type) {
        mContext = context;
        this.isShowAddressIv = isShowAddressIv;
        this.type = type;
    }

    /**
     * Appends into the held list, which after setEntities is the caller's object, then rebinds all
     * rows; a null list is replaced first.
     */
    public void addEntities(List<SearchRecommendEntity.VillageList> entities) {
        if (this.entities == null) {
            this.entities = new ArrayList<>();
        }

        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference; null means no rows.
     */
    public void setEntities(List<SearchRecommendEntity.VillageList> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchRecommendAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_search_recommend,
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchRecommendAdapter.ViewHolder holder, int position) {
        // Captured as final so the click opens the search for the village this row was bound to.
        final SearchRecommendEntity.VillageList entity = entities.get(position);
        holder.nameTv.setText(entity.getVillageName());
        holder.addressTv.setText(entity.getAddress());
        // getSaleCountStr supplies the text shown, not a number formatted here.
        holder.numTv.setText(entity.getSaleCountStr());
        if (isShowAddressIv) {
            holder.iv.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen follows type: "sale" goes to SearchSaleHouseResultActivity and
                // "rent" to SearchRentHouseResultActivity, for example type "rent" with village
                // name X starts the rent results with keyword X. type must be non-null for equals.
                Intent intent = null;
                if (type.equals(HouseType.sale.name())) {
                    intent = new Intent(mContext, SearchSaleHouseResultActivity.class);
                }
                if (type.equals(HouseType.rent.name())) {
                    intent = new Intent(mContext, SearchRentHouseResultActivity.class);
                }
                intent.putExtra("keyword", entity.getVillageName());
                // No FLAG_ACTIVITY_NEW_TASK is added, so mContext should be an Activity context.
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Handles a list set to null.
        return entities == null ? 0 : entities.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    /**
     * Holder for the row's icon and three labels, filled by ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.numTv)
        TextView numTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
