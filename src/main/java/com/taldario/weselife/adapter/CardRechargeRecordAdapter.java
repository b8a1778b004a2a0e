/*
 * Lists CardChongzhiEntity records in a RecyclerView using the item_recharge_record row. Each row
 * shows the remaining amount, the amount, the time and an icon. setInformationEntities swaps in
 * the whole list and redraws every row. onBindViewHolder fills one row for a position and colors
 * the amount according to the record's type.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.taldario.weselife.entity.CardChongzhiEntity;
import com.taldario.weselife.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CardRechargeRecordAdapter extends RecyclerView.Adapter<CardRechargeRecordAdapter.CardChongzhiRecordHolder> {

    private Context mContext;
    /**
     * Empty until setInformationEntities is called. The list passed in is stored by reference.
     * Null is tolerated because getItemCount treats it as zero rows.
     */
    private List<CardChongzhiEntity> cardChongzhiEntities = new ArrayList<>();

    public CardRechargeRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the entire list at once; there is no per-item change notification, so every visible
     * row is rebound.
     */
    public void setInformationEntities(List<CardChongzhiEntity> cardChongzhiEntities) {
        this.cardChongzhiEntities = cardChongzhiEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardChongzhiRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself; parent only supplies the
        // layout params.
        return new CardChongzhiRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardChongzhiRecordHolder holder, int position) {
        CardChongzhiEntity cardChongzhiEntity=cardChongzhiEntities.get(position);
        holder.item_remain.setText(cardChongzhiEntity.getRemainAmount());
        holder.recharge_money.setText(cardChongzhiEntity.getAmount());
        holder.recharge_time.setText(cardChongzhiEntity.getDateTime());
        // A type equal to "充值" colors the amount with main_color, and any other type, including
        // null, colors it black. Both branches set a color so that a recycled row never keeps the
        // previous record's color.
        if(TextUtils.equals("充值",cardChongzhiEntity.getType())){
            holder.recharge_money.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            holder.recharge_money.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        GlideUtil.loadImage(mContext, cardChongzhiEntity.getIcon(), holder.item_icon);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setInformationEntities was given null.
        return cardChongzhiEntities == null ? 0 : cardChongzhiEntities.size();
    }

    class CardChongzhiRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recharge_money)
        TextView recharge_money;
        @BindView(R.id.recharge_time)
        TextView recharge_time;
        @BindView(R.id.item_remain)
        TextView item_remain;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.item_icon)
        ImageView item_icon;

        public CardChongzhiRecordHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields from the row and throws if any id is missing from
            // item_recharge_record.
            ButterKnife.bind(this, itemView);
        }
    }
}
