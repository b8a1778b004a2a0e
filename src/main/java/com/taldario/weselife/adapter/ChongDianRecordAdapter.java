/*
 * Renders a list of charging records. setChongzhiRecordEntities swaps in a new list and redraws.
 * Each bind fills in the address, start time, duration, amount and power used, then shows either
 * an in-progress look or a completed look, depending on whether the record has an end time. The
 * holder's views are bound when it is constructed.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.ChongDianRecordEntity;

import java.util.ArrayList;
import java.util.List;

public class ChongDianRecordAdapter extends RecyclerView.Adapter<ChongDianRecordAdapter.ChongDianRecordHolder> {

    private Context mContext;
    /**
     * setChongzhiRecordEntities may set this to null. getItemCount then reports zero rows, so no
     * bind is ever requested for an index.
     */
    private List<ChongDianRecordEntity> chongzhiRecordEntities = new ArrayList<>();

    public ChongDianRecordAdapter(Context context) {
        this.mContext = context;
    }


    public void setChongzhiRecordEntities(List<ChongDianRecordEntity> recordEntityList) {
        this.chongzhiRecordEntities = recordEntityList;
        notifyDataSetChanged() ;

    }

    @Override
    public ChongDianRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChongDianRecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chongdian_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChongDianRecordHolder holder, int position) {
        ChongDianRecordEntity chongzhiRecordEntity = chongzhiRecordEntities.get(position);
        holder.chongdian_address.setText(chongzhiRecordEntity.getAddress());
        holder.start_time.setText(chongzhiRecordEntity.getStartTime());
        holder.chogndian_duration.setText(chongzhiRecordEntity.getDuration());
        // Amount and power are each joined with a fixed unit character, so the getters' string
        // form is shown as it is.
        holder.chogndian_moeny.setText(chongzhiRecordEntity.getAmount() + "元");
        holder.use_dianliang.setText(chongzhiRecordEntity.getCostPower() + "度");
        // TextUtils.isEmpty treats both a null and a zero-length end time as a session that is
        // still running.
        if (TextUtils.isEmpty(chongzhiRecordEntity.getEndTime())) {
            // Both branches set the visibility of the two layouts and the status colour and text,
            // because a recycled holder would otherwise keep the look of its previous record.
            holder.chongdian_status_layout.setVisibility(View.GONE);
            holder.end_time_layout.setVisibility(View.GONE);
            holder.chongdian_status.setTextColor(mContext.getResources().getColor(R.color.color_green));
            holder.chongdian_status.setText(R.string.chongdian_ing);
        } else {
            holder.chongdian_status.setTextColor(mContext.getResources().getColor(R.color.color_text_gray_dark));
            holder.chongdian_status.setText(R.string.completed);
            holder.end_time_layout.setVisibility(View.VISIBLE);
            holder.chongdian_status_layout.setVisibility(View.VISIBLE);
            holder.end_time.setText(chongzhiRecordEntity.getEndTime());
            // The status detail is a fixed literal, shown for every completed record whatever the
            // record holds. In the running branch, the end time and detail views keep their old
            // text but stay hidden.
            holder.chogndian_zhuangtai.setText("充电状态：设备电量已充满，自动结束");
        }

    }


    @Override
    public int getItemCount() {
        return chongzhiRecordEntities == null ? 0 : chongzhiRecordEntities.size();
    }


    class ChongDianRecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chongdian_address)
        TextView chongdian_address;
        @BindView(R.id.chongdian_status)
        TextView chongdian_status;
        @BindView(R.id.start_time)
        TextView start_time;
        @BindView(R.id.end_time)
        TextView end_time;
        @BindView(R.id.chogndian_duration)
        TextView chogndian_duration;
        @BindView(R.id.chogndian_zhuangtai)
        TextView chogndian_zhuangtai;
        @BindView(R.id.chogndian_moeny)
        TextView chogndian_moeny;

        @BindView(R.id.use_dianliang)
        TextView use_dianliang;
        @BindView(R.id.end_time_layout)
        LinearLayout end_time_layout;

        @BindView(R.id.chongdian_status_layout)
        LinearLayout chongdian_status_layout;
        public ChongDianRecordHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
