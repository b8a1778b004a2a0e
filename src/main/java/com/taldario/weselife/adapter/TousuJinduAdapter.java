/*
 * Shows TousuJinduEntity records as RecyclerView rows with a dot and connecting lines.
 * setTousuJinduEntities replaces the data and redraws, onCreateViewHolder inflates
 * item_tousu_jindu rows whose views TousuJinduHolder binds through ButterKnife, and
 * onBindViewHolder styles each row by position and fills its three texts from the entity at that
 * position.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.TousuJinduEntity;

import java.util.ArrayList;
import java.util.List;

public class TousuJinduAdapter extends RecyclerView.Adapter<TousuJinduAdapter.TousuJinduHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives.
     */
    private List<TousuJinduEntity> tousuJinduEntities = new ArrayList<>();
    private Context mContext;
    public TousuJinduAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Keeps the caller's list object rather than a copy and redraws all rows; null is accepted and
     * yields zero rows through getItemCount.
     */
    public void setTousuJinduEntities(List<TousuJinduEntity> tousuJinduEntities) {
        this.tousuJinduEntities = tousuJinduEntities;
        notifyDataSetChanged();
    }

    @Override
    public TousuJinduHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TousuJinduHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tousu_jindu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(TousuJinduHolder holder, int position) {
        TousuJinduEntity entity = tousuJinduEntities.get(position);
        // Only position 0 gets a hidden top line, the main-color dot and main-color status text;
        // the else branch sets all three back. Both branches are needed because RecyclerView
        // reuses holders, so a holder recycled from row 0 would otherwise keep its first-row look
        // in a later row.
        if (position == 0){
            holder.line_top.setVisibility(View.INVISIBLE);
            holder.jindu_dot.setImageResource(R.drawable.drawable_dot_main_color);
            holder.status.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            holder.line_top.setVisibility(View.VISIBLE);
            holder.jindu_dot.setImageResource(R.drawable.drawable_dot_gray_color);
            holder.status.setTextColor(mContext.getResources().getColor(R.color.color_text_gray_dark));
        }
        holder.status.setText(entity.getProcess_latest_status_chinese_desc());
        holder.status_dec.setText(entity.getProcess_status_desc());
        holder.status_time.setText(entity.getStatus_changed_time());
    }

    @Override
    public int getItemCount() {
        return tousuJinduEntities == null ? 0 : tousuJinduEntities.size();
    }

    class TousuJinduHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.line_top)
        View line_top;
        @BindView(R.id.lint_bottom)
        View lint_bottom;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.status_dec)
        TextView status_dec;
        @BindView(R.id.status_time)
        TextView status_time;
        @BindView(R.id.jindu_dot)
        ImageView jindu_dot;
        public TousuJinduHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so the view passed in must contain every
            // id those fields name.
            ButterKnife.bind(this,itemView);
        }
    }
}
