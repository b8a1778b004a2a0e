/*
 * Shows recharge records, one row per ChongzhiRecordEntity, with remaining amount, recharged
 * amount and creation time. Tapping a row opens RechargeRecordDetailActivity with the whole record
 * attached. The caller replaces the list through setInformationEntities, which redraws every row.
 * RecyclerView then calls getItemCount, onCreateViewHolder and onBindViewHolder, and the holder's
 * ButterKnife-bound fields give each row's views.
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
import com.taldario.weselife.activity.RechargeRecordDetailActivity;
import com.taldario.weselife.entity.ChongzhiRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.RechargeRecordHolder> {

    private List<ChongzhiRecordEntity> chongzhiRecordEntities = new ArrayList<>();

    private Context mContext;

    public RechargeRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setInformationEntities(List<ChongzhiRecordEntity> list) {
        // The list is stored by reference, so later changes the caller makes appear on the next
        // bind. A null list gives zero rows through getItemCount.
        this.chongzhiRecordEntities = list;
        notifyDataSetChanged();
    }

    @Override
    public RechargeRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RechargeRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recharge_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RechargeRecordHolder holder, final int position) {
        // The entity is captured as final, so the click listener sends the record bound at this
        // position. Rebinding a recycled holder replaces the listener with one for the new record.
        final ChongzhiRecordEntity chongzhiRecordEntity = chongzhiRecordEntities.get(position);
        holder.item_remain.setText(chongzhiRecordEntity.getRemainAmount());
        holder.recharge_money.setText(chongzhiRecordEntity.getChongzhiAmount());
        holder.recharge_time.setText(chongzhiRecordEntity.getCreateTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, RechargeRecordDetailActivity.class);
                // The record travels as a single extra under this full key, and the detail screen
                // must read the same key to get it back.
                intent.putExtra("com.taldario.weselife.activity.RechargeRecordDetailActivity.EXTRA_RECHARGE_ITEM", chongzhiRecordEntity);
                mContext.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return chongzhiRecordEntities == null ? 0 : chongzhiRecordEntities.size();
    }

    /**
     * The three views are usable only after ButterKnife.bind in the constructor has filled the
     * annotated fields.
     */
    class RechargeRecordHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.recharge_money)
        TextView recharge_money;

        @BindView(R.id.recharge_time)
        TextView recharge_time;

        @BindView(R.id.item_remain)
        TextView item_remain;

        public RechargeRecordHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
