/*
 * Lists records in a RecyclerView, one row per BaoxiuRecord, and opens a detail screen when a row
 * is tapped. setDataList replaces the list and redraws all rows. onBindViewHolder copies the
 * record's text fields into the row and maps its integer state to a label and a badge background.
 * The row's click handler maps the same state to one of six activities and passes the record id
 * under a shared extra key. Both switches cover states -1 through 4, so the label mapping and the
 * screen mapping must change together.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.BaoXiuDaiHuiFangActivity;
import com.taldario.weselife.activity.BaoxiuBuShouLiActivity;
import com.taldario.weselife.activity.BaoxiuCompleteActivity;
import com.taldario.weselife.activity.BaoxiuDaiJieDanActivity;
import com.taldario.weselife.activity.BaoxiuDaiWanGongActivity;
import com.taldario.weselife.activity.BaoxiuDaiZhiFuActivity;
import com.taldario.weselife.entity.BaoxiuRecord;

import java.util.List;

public class MineBaoXiuJiLuAdapter extends RecyclerView.Adapter<MineBaoXiuJiLuAdapter.BaoxiuRecordViewHolder> {

    /**
     * Used both to inflate rows and to start the detail activities from row taps.
     */
    private Context mContext;
    /**
     * Null until setDataList is called; until then getItemCount reports no rows.
     */
    private List<BaoxiuRecord> mBeanList;


    public MineBaoXiuJiLuAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<BaoxiuRecord> beanList) {
        mBeanList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public BaoxiuRecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        return new BaoxiuRecordViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mine_bao_xiu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaoxiuRecordViewHolder holder, int position) {
        // There is no bounds or null check here, so position must be below the size getItemCount
        // reported for the current list.
        final BaoxiuRecord resultListBean = mBeanList.get(position);
        holder.tv_lei_xing.setText(resultListBean.type);
        holder.tv_dan_hao.setText(resultListBean.orderSn);
        holder.tv_shi_jian.setText(resultListBean.dateTime);
        holder.tv_bu_wei.setText(resultListBean.position);
        holder.tv_xiang_qing.setText(resultListBean.detail);
        holder.tv_shou_ji.setText(resultListBean.tel);
        holder.tv_di_zhi.setText(resultListBean.address);

        // States map as 4 gray, 3 and 2 red, 1 and 0 orange, and -1 blue; for example, state 1
        // shows 待完工 on the orange background. Any other value sets only the label text.
        switch (resultListBean.state) {
            case 4:
                holder.tv_state.setText("已完成");
                holder.v_state_bg.setBackgroundResource(R.drawable.bao_xiu_ji_lu_status_gray_bg);
                break;
            case 3:
                holder.tv_state.setText("待回访");
                holder.v_state_bg.setBackgroundResource(R.drawable.bao_xiu_ji_lu_status_red_bg);
                break;
            case 2:
                holder.tv_state.setText("待付款");
                holder.v_state_bg.setBackgroundResource(R.drawable.bao_xiu_ji_lu_status_red_bg);
                break;
            case 1:
                holder.tv_state.setText("待完工");
                holder.v_state_bg.setBackgroundResource(R.drawable.bao_xiu_ji_lu_status_orange_bg);
                break;
            case 0:
                holder.tv_state.setText("待接单");
                holder.v_state_bg.setBackgroundResource(R.drawable.bao_xiu_ji_lu_status_orange_bg);
                break;
            case -1:
                holder.tv_state.setText("不受理");
                holder.v_state_bg.setBackgroundResource(R.drawable.bao_xiu_ji_lu_status_blue_bg);
                break;
            default:
                holder.tv_state.setText("无状态");
                break;
        }

        // resultListBean is final so the anonymous listener can use this bind's record. Each bind
        // replaces the listener, so a reused holder opens the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Every case puts the record id under the same extra key, and the opened activity
                // must read it back by that exact string. A state outside -1 to 4 makes the tap do
                // nothing.
                switch (resultListBean.state) {
                    case 4:
                        Intent completeIntent = new Intent(mContext, BaoxiuCompleteActivity.class);
                        completeIntent.putExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID", resultListBean.getId());
                        mContext.startActivity(completeIntent);
                        break;
                    case 3:
                        Intent daihuifangIntent = new Intent(mContext, BaoXiuDaiHuiFangActivity.class);
                        daihuifangIntent.putExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID", resultListBean.getId());
                        mContext.startActivity(daihuifangIntent);
                        break;
                    case 2:
                        Intent paidIntent = new Intent(mContext, BaoxiuDaiZhiFuActivity.class);
                        paidIntent.putExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID", resultListBean.getId());
                        mContext.startActivity(paidIntent);
                        break;
                    case 1:
                        Intent completedIntent = new Intent(mContext, BaoxiuDaiWanGongActivity.class);
                        completedIntent.putExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID", resultListBean.getId());
                        mContext.startActivity(completedIntent);
                        break;
                    case 0:
                        Intent intent = new Intent(mContext, BaoxiuDaiJieDanActivity.class);
                        intent.putExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID", resultListBean.getId());
                        mContext.startActivity(intent);
                        break;
                    case -1:
                        Intent buShouliIntent = new Intent(mContext, BaoxiuBuShouLiActivity.class);
                        buShouliIntent.putExtra("com.taldario.weselife.activity.MineBaoxiuListActivity.EXTRA_ORDER_ID", resultListBean.getId());
                        mContext.startActivity(buShouliIntent);
                        break;
                }
            }
        });
    }

    class BaoxiuRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lei_xing)
        TextView tv_lei_xing;
        @BindView(R.id.tv_dan_hao)
        TextView tv_dan_hao;
        @BindView(R.id.tv_shi_jian)
        TextView tv_shi_jian;
        @BindView(R.id.tv_bu_wei)
        TextView tv_bu_wei;
        @BindView(R.id.tv_xiang_qing)
        TextView tv_xiang_qing;
        @BindView(R.id.tv_shou_ji)
        TextView tv_shou_ji;
        @BindView(R.id.tv_di_zhi)
        TextView tv_di_zhi;

        @BindView(R.id.v_state_bg)
        LinearLayout v_state_bg;
        @BindView(R.id.tv_state)
        TextView tv_state;

        /**
         * ButterKnife.bind fills the annotated fields from the row view and fails if any id is
         * missing from the inflated layout.
         */
        public BaoxiuRecordViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Returns the position itself, so an id identifies a slot in the list rather than a particular
     * record.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
