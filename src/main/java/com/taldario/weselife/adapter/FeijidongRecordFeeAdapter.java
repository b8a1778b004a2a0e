/*
 * Binds the payment record list to rows. setFeijidongcheRecordEntities replaces the list and
 * refreshes everything, and getItemCount treats a null list as empty. onBindViewHolder fills each
 * row's six TextViews from the entity at that position. Four of them are formatted through string
 * resources, and the status text and colour are chosen from isValid.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.FeijidongcheRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * E-bike ("非机动车") parking fee payment records: one row per FeijidongcheRecordEntity with the car,
 * the amount, where it was paid and parked, the date, and whether the payment is still valid.
 */
public class FeijidongRecordFeeAdapter extends RecyclerView.Adapter<FeijidongRecordFeeAdapter.FeeRecordHolder> {

    /**
     * Used both to inflate rows and to resolve strings and colours while binding.
     */
    private Context mContext;
    /**
     * Starts empty, so the list can be drawn before any data arrives.
     */
    private List<FeijidongcheRecordEntity> feijidongcheRecordEntities = new ArrayList<>();

    public FeijidongRecordFeeAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list as given and redraws all rows. A null list shows no rows.
     */
    public void setFeijidongcheRecordEntities(List<FeijidongcheRecordEntity> entities) {
        // The list is shared, not copied, so changing it later without another notify leaves the
        // rows out of date.
        this.feijidongcheRecordEntities = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeeRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the row itself.
        return new FeeRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_feijidong_fee_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeeRecordHolder holder, int position) {
        // Only called for positions below getItemCount, so the list is non-null here.
        FeijidongcheRecordEntity entity = feijidongcheRecordEntities.get(position);
        holder.fee_record_name.setText(entity.getName());
        // Each value is placed into a resource format string, so labels and units live in the
        // string resources, not in code.
        holder.fee_record_amount.setText(mContext.getString(R.string.fee_record_amount, entity.getAmount()));
        holder.fee_record_pay_address.setText(mContext.getString(R.string.fee_record_pay_address, entity.getPayAddress()));
        holder.fee_record_parking_address.setText(mContext.getString(R.string.fee_record_parking_address, entity.getParkingAddress()));
        holder.fee_record_date.setText(mContext.getString(R.string.fee_record_date, entity.getDate()));
        // Both branches set text and colour, so a recycled row does not keep the other state.
        if (entity.isValid()) {
            holder.fee_record_status.setText(R.string.fee_record_valid);
            holder.fee_record_status.setTextColor(ContextCompat.getColor(mContext, R.color.fee_record_valid));
        } else {
            holder.fee_record_status.setText(R.string.fee_record_invalid);
            holder.fee_record_status.setTextColor(ContextCompat.getColor(mContext, R.color.fee_record_invalid));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return feijidongcheRecordEntities == null ? 0 : feijidongcheRecordEntities.size();
    }

    /**
     * Looks every TextView up once when the row is created, so binding does no view searches.
     */
    static class FeeRecordHolder extends RecyclerView.ViewHolder {
        TextView fee_record_name;
        TextView fee_record_amount;
        TextView fee_record_pay_address;
        TextView fee_record_parking_address;
        TextView fee_record_date;
        TextView fee_record_status;

        FeeRecordHolder(@NonNull View itemView) {
            super(itemView);
            fee_record_name = itemView.findViewById(R.id.fee_record_name);
            fee_record_amount = itemView.findViewById(R.id.fee_record_amount);
            fee_record_pay_address = itemView.findViewById(R.id.fee_record_pay_address);
            fee_record_parking_address = itemView.findViewById(R.id.fee_record_parking_address);
            fee_record_date = itemView.findViewById(R.id.fee_record_date);
            fee_record_status = itemView.findViewById(R.id.fee_record_status);
        }
    }
}
