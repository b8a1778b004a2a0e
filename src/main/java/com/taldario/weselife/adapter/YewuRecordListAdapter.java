/*
 * Lists YeWuRecordEntity items, styling each row by the entity's status, showing its detail text,
 * and opening YeWuRecordDetailActivity for that entity on tap. setYeWuRecordEntities replaces the
 * whole list and redraws every row; a null list shows no rows.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.YeWuRecordDetailActivity;
import com.taldario.weselife.entity.YeWuRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class YewuRecordListAdapter extends RecyclerView.Adapter<YewuRecordListAdapter.YewuViewHolder> {

    private Context mContext;
    /**
     * Starts empty so the list shows nothing until setYeWuRecordEntities is called.
     */
    private List<YeWuRecordEntity> yeWuRecordEntities = new ArrayList<>();

    public YewuRecordListAdapter(Context context) {
        mContext = context;
    }


    /**
     * Stores the caller's list object itself, not a copy, so outside changes appear on the next
     * bind.
     */
    public void setYeWuRecordEntities(List<YeWuRecordEntity> yeWuRecordEntities) {
        this.yeWuRecordEntities = yeWuRecordEntities;
        notifyDataSetChanged();
    }

    @Override
    public YewuRecordListAdapter.YewuViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new YewuRecordListAdapter.YewuViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_business_record_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(YewuRecordListAdapter.YewuViewHolder holder, int i) {
        YeWuRecordEntity yeWuRecordEntit = yeWuRecordEntities.get(i);
        // Status 0 and -1 set the state label text, a background, show the text block and hide the
        // image; status 1 shows the image, hides the text block and sets its own background; any
        // other status leaves these views as they were.
        if (yeWuRecordEntit.getStatus() == 0) {
            holder.tv_state.setText("待审核");
            holder.v_state_bg.setBackgroundResource(R.drawable.bao_xiu_ji_lu_status_orange_bg);
            holder.v_text_oontent.setVisibility(View.VISIBLE);
            holder.iv_tong_guo.setVisibility(View.GONE);
        } else if (yeWuRecordEntit.getStatus() == 1) {
            holder.v_state_bg.setBackgroundResource(R.drawable.ye_wu_ban_li_ji_lu_item_2);
            holder.iv_tong_guo.setVisibility(View.VISIBLE);
            holder.v_text_oontent.setVisibility(View.GONE);
        } else if (yeWuRecordEntit.getStatus() == -1) {
            holder.tv_state.setText("退回");
            holder.v_state_bg.setBackgroundResource(R.drawable.ye_wu_ban_li_ji_lu_item_3);
            holder.v_text_oontent.setVisibility(View.VISIBLE);
            holder.iv_tong_guo.setVisibility(View.GONE);
        }

        // The detail text is set for every status.
        holder.tv_text2.setText(yeWuRecordEntit.getDetail());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entity object itself goes into the intent under this key, and the detail
                // screen has to read it with the same key string.
                Intent intent = new Intent(mContext, YeWuRecordDetailActivity.class);
                intent.putExtra("com.taldario.weselife.activity.YeWuRecordDetailActivity.EXTRA_RECORD_ENTITY",
                        yeWuRecordEntit);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so setYeWuRecordEntities(null) shows no rows.
        return yeWuRecordEntities == null ? 0 : yeWuRecordEntities.size();
    }


    /**
     * ButterKnife.bind fills the annotated fields from the row view, so every id listed must exist
     * in item_business_record_layout.
     */
    class YewuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text1)
        TextView tv_text1;
        @BindView(R.id.tv_text2)
        TextView tv_text2;
        @BindView(R.id.v_state_bg)
        LinearLayout v_state_bg;
        @BindView(R.id.v_text_oontent)
        LinearLayout v_text_oontent;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.iv_tong_guo)
        ImageView iv_tong_guo;

        public YewuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
