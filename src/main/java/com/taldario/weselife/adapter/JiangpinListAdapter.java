/*
 * Shows a list of prize records in a RecyclerView, one row per entity, and reports row taps to a
 * listener. setJianpinEntities swaps in the list and redraws every row. onCreateViewHolder
 * inflates a row whose views the holder binds, and onBindViewHolder fills them from the entity at
 * that position. The record's state, delivery type and pay status decide the texts, the background
 * and which views show. The listener may be set before or after binding, since it is read only
 * when a row is tapped.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.taldario.weselife.entity.JianpinEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JiangpinListAdapter extends RecyclerView.Adapter<JiangpinListAdapter.JiangpinListViewHolder> {
    /**
     * Null until the first setJianpinEntities call; getItemCount treats null as empty, so no rows
     * bind before then.
     */
    private List<JianpinEntity> jianpinEntities;

    public void setJianpinEntities(List<JianpinEntity> jianpinEntities) {
        this.jianpinEntities = jianpinEntities;
        notifyDataSetChanged();
    }

    private Context mContext;

    public JiangpinListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public JiangpinListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JiangpinListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jiangpin_list,parent,false));
    }

    @Override
    public void onBindViewHolder(JiangpinListViewHolder holder, int position) {
        JianpinEntity jianpinEntity = jianpinEntities.get(position);
        // crdate is read as epoch milliseconds and formatted in the device's default time zone.
        // The fixed pattern puts the month at characters 5–6 and the day at 8–9, so a value
        // beginning "yyyy-03-07" shows 03月 and 07日.
        long crdate = jianpinEntity.getCrdate();
        Date date = new Date();
        date.setTime(crdate);
        SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = formats.format(date);
        if(format!=null&&format.length()>=10) {
            String yue = format.substring(5, 7);
            String ri = format.substring(8, 10);
            holder.tv_yue.setText(yue + "月");
            holder.tv_ri.setText(ri + "日");
        }
        holder.item_prize_title.setText(jianpinEntity.getRewardInfo().getName());
        // Holders are reused across positions, so the visibility and address text are reset here
        // before the branches below hide or fill them for this record.
        holder.tv_address.setVisibility(View.VISIBLE);
        holder.icon_right.setVisibility(View.VISIBLE);
        holder.tv_address.setText("");
        // State 4 gets the gray date background. There, delivery type "0" means self pickup, which
        // hides the address and the arrow; any other delivery type shows contact and address.
        if (jianpinEntity.getState() == 4) {
            holder.date_layout.setBackground(mContext.getDrawable(R.drawable.bg_light_gray_retang_radius_small));
            if (TextUtils.equals(jianpinEntity.getDelivery_type(), "0")) {
                holder.tv_phone.setText("送货方式：上门自取");
                holder.tv_address.setVisibility(View.GONE);
                holder.tv_phone.setVisibility(View.VISIBLE);
            holder.icon_right.setVisibility(View.INVISIBLE);
            }else{
                holder.tv_phone.setVisibility(View.VISIBLE);
                holder.tv_address.setVisibility(View.VISIBLE);
                holder.tv_phone.setText("联系电话："+jianpinEntity.getName()+" "+jianpinEntity.getContact_tel());
                holder.tv_address.setText("送货地址："+jianpinEntity.getDelivery_address());
            }
        } else {
            // Every other state uses the main background. State 0 prompts the user to fill in
            // delivery details, and 1 shows self pickup without the arrow. State 2 prompts or
            // shows contact details depending on pay status "0" or "1", and any remaining state
            // shows contact and address.
            holder.date_layout.setBackground(mContext.getDrawable(R.drawable.bg_button_main));
            if (jianpinEntity.getState() == 0) {
                holder.tv_phone.setText("点击填写收货方式");
            } else if (jianpinEntity.getState() == 1) {
                holder.tv_phone.setText("送货方式：上门自取");
                holder.icon_right.setVisibility(View.INVISIBLE);
            } else if (jianpinEntity.getState() == 2) {
                if (TextUtils.equals(jianpinEntity.getPay_status(), "0")) {
                    holder.tv_phone.setText("点击填写收货方式");
                } else if ("1".equals(jianpinEntity.getPay_status())) {
                    holder.tv_phone.setText("联系电话："+jianpinEntity.getName()+" "+jianpinEntity.getContact_tel());
                    holder.tv_address.setText("送货地址："+jianpinEntity.getDelivery_address());
                }

            } else {

                holder.tv_phone.setText("联系电话："+jianpinEntity.getName()+" "+jianpinEntity.getContact_tel());
                holder.tv_address.setText("送货地址："+jianpinEntity.getDelivery_address());
            }

        }
        // A fresh listener is set on each bind so that it carries the entity of the current
        // position, not one from the holder's earlier use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemclickedListener!=null){
                    onItemclickedListener.onItemClicked(jianpinEntity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return jianpinEntities == null ? 0 : jianpinEntities.size();
    }

    class JiangpinListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_layout)
        LinearLayout date_layout;


        @BindView(R.id.tv_yue)
        TextView tv_yue;
        @BindView(R.id.tv_ri)
        TextView tv_ri;
        @BindView(R.id.item_prize_title)
        TextView item_prize_title;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.icon_right)
        ImageView icon_right;

        public JiangpinListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemclickedListener onItemclickedListener;
    public void setOnItemclickedListener(OnItemclickedListener onItemclickedListener){
        this.onItemclickedListener=onItemclickedListener;
    }
    public interface OnItemclickedListener{
        void onItemClicked(JianpinEntity jianpinEntity);
    }
}
