/*
 * Lists RecordEntity card records in a RecyclerView, using the item_recharge_record row layout.
 * Each row shows the balance, amount, time, a title and an icon. setInformationEntities swaps in
 * the whole list and triggers a full redraw. onBindViewHolder builds the row's title and amount
 * color from the record's type.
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
import com.taldario.weselife.entity.RecordEntity;
import com.taldario.weselife.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CardRecordAdapter extends RecyclerView.Adapter<CardRecordAdapter.CardRecordHolder> {

    private Context mContext;
    /**
     * Empty until data is set. The list passed in is stored by reference, and null is tolerated
     * because getItemCount reports 0 for it.
     */
    private List<RecordEntity> recordEntities = new ArrayList<>();

    public CardRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setInformationEntities(List<RecordEntity> recordEntities) {
        this.recordEntities = recordEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the recharge record adapters, so the holder binds the same
        // five view ids.
        return new CardRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardRecordHolder holder, int position) {
        RecordEntity cardChongzhiEntity = recordEntities.get(position);
        holder.item_remain.setText(cardChongzhiEntity.getBalance());
        holder.recharge_money.setText(cardChongzhiEntity.getAmount());
        holder.recharge_time.setText(cardChongzhiEntity.getTime());
        // For type "结束", the power cost is appended to the title. For example, title "A" with
        // getCostPower() returning 5 shows "A  使用5度电". Any other type shows the title alone.
        if(TextUtils.equals("结束",cardChongzhiEntity.getType())){
            holder.title.setText(cardChongzhiEntity.getTitle()+"  使用"+cardChongzhiEntity.getCostPower()+"度电");
        }else {
            holder.title.setText(cardChongzhiEntity.getTitle());
        }
        // Type "充值" colors the amount with main_color and every other type colors it black. Both
        // branches set a color because holders are recycled between records.
        if(TextUtils.equals("充值",cardChongzhiEntity.getType())){
            holder.recharge_money.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            holder.recharge_money.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        GlideUtil.loadImage(mContext, cardChongzhiEntity.getIcon(), holder.item_icon);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list was set to null.
        return recordEntities == null ? 0 : recordEntities.size();
    }

    class CardRecordHolder extends RecyclerView.ViewHolder {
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

        public CardRecordHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields from itemView and throws at row creation if any id
            // is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
