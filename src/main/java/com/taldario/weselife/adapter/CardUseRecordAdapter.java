/*
 * Lists CardChongzhiEntity records in a RecyclerView with the item_recharge_record row, using the
 * record's type as the row title. setInformationEntities swaps in the whole list and redraws it.
 * onBindViewHolder fills the balance, amount, time, title and icon for one position, and chooses
 * the title suffix and amount color from the type.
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

public class CardUseRecordAdapter extends RecyclerView.Adapter<CardUseRecordAdapter.CardChongzhiRecordHolder> {

    private Context mContext;
    /**
     * Empty until setInformationEntities is called. The list passed in is stored by reference, and
     * null results in zero rows.
     */
    private List<CardChongzhiEntity> cardChongzhiEntities = new ArrayList<>();

    public CardUseRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setInformationEntities(List<CardChongzhiEntity> cardChongzhiEntities) {
        this.cardChongzhiEntities = cardChongzhiEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CardChongzhiRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself; parent only provides the
        // layout params.
        return new CardChongzhiRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardChongzhiRecordHolder holder, int position) {
        CardChongzhiEntity cardChongzhiEntity=cardChongzhiEntities.get(position);
        holder.item_remain.setText(cardChongzhiEntity.getRemainAmount());
        holder.recharge_money.setText(cardChongzhiEntity.getAmount());
        holder.recharge_time.setText(cardChongzhiEntity.getDateTime());
        holder.title.setText(cardChongzhiEntity.getType());
        // The final title comes from this branch. For type "结束" with getCostPower() returning 3,
        // the title reads "结束  使用3度电". Any other type shows the type text alone.
        if(TextUtils.equals("结束",cardChongzhiEntity.getType())){
            holder.title.setText(cardChongzhiEntity.getType()+"  使用"+cardChongzhiEntity.getCostPower()+"度电");
        }else {
            holder.title.setText(cardChongzhiEntity.getType());
        }
        // In this adapter the type "结束" gets main_color and every other type gets black. Both
        // branches set a color so recycled rows are recolored.
        if(TextUtils.equals("结束",cardChongzhiEntity.getType())){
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
            // Fills the five @BindView fields from the row and throws at row creation if an id is
            // missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
