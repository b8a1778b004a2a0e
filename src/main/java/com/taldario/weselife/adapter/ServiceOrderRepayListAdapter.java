/*
 * Lists repayment records in a RecyclerView, one row per RepayEntity. The list is replaced with
 * setRepayEntities or extended with addServiceOrderEntities, and either call redraws all rows.
 * Each bind writes the title, time, reason and amount into the row's TextViews. Rows have no click
 * handling.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.RepayEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderRepayListAdapter extends RecyclerView.Adapter<ServiceOrderRepayListAdapter.OrderListRepayViewHolder> {

    private Context mContext;
    private List<RepayEntity> repayEntities = new ArrayList<>();

    public ServiceOrderRepayListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends into the current list, and recreates it first if setRepayEntities stored null. A
     * null argument makes addAll throw.
     */
    public void addServiceOrderEntities(List<RepayEntity> serviceOrderEntities) {
        if (this.repayEntities == null)
            this.repayEntities = new ArrayList<>();
        this.repayEntities.addAll(serviceOrderEntities);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference, so the adapter and the caller share one list afterwards.
     */
    public void setRepayEntities(List<RepayEntity> serviceOrderEntities) {
        this.repayEntities = serviceOrderEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderListRepayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OrderListRepayViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_order_repay_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListRepayViewHolder orderListViewHolder, int i) {
        final RepayEntity serviceOrderEntity = repayEntities.get(i);
        orderListViewHolder.repay_title.setText(serviceOrderEntity.getTitle());
        orderListViewHolder.repay_time.setText(serviceOrderEntity.getDateTime());
        // TextUtils.isEmpty is true for both null and "". Clearing the text in that case stops a
        // recycled row from still showing the reason of the record it showed before.
        if (!TextUtils.isEmpty(serviceOrderEntity.getReason())) {
            orderListViewHolder.repay_reson.setText(serviceOrderEntity.getReason());
        } else {
            orderListViewHolder.repay_reson.setText("");
        }
        // String concatenation turns a null amount into the text "null" followed by the fixed unit
        // suffix.
        orderListViewHolder.repay_money.setText(serviceOrderEntity.getAmount() + "元");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return repayEntities == null ? 0 : repayEntities.size();
    }

    class OrderListRepayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.repay_title)
        TextView repay_title;
        @BindView(R.id.repay_money)
        TextView repay_money;
        @BindView(R.id.repay_time)
        TextView repay_time;
        @BindView(R.id.repay_reson)
        TextView repay_reson;

        public OrderListRepayViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
