/*
 * Shows a list of received gifts in a RecyclerView, one inflated item row per entry. Callers hand
 * in the whole list through setLipinEntities, which swaps the reference and redraws every row;
 * onBindViewHolder then fills a reused holder from the entry at its position. The entry's type
 * picks which detail areas show: type 1 shows the address and tracking-number areas, a completed
 * type 2 hides them, and type 3 hides the details block. When a type 2 entry still needs its info
 * completed, tapping the prompt view opens another activity with the gift id.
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
import com.taldario.weselife.activity.ShouHuoXinXiTelePhonActivity;
import com.taldario.weselife.entity.LipinEntity;
import com.taldario.weselife.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 已获得礼品适配器
 */
public class YihuoDeLiPinAdapter extends RecyclerView.Adapter<YihuoDeLiPinAdapter.LipinViewHolder> {
    private Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setLipinEntities may later
     * replace it with null, which getItemCount also treats as 0.
     */
    private List<LipinEntity> lipinEntities = new ArrayList<>();

    public YihuoDeLiPinAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show only after
     * another notify call.
     */
    public void setLipinEntities(List<LipinEntity> lipinEntities) {
        this.lipinEntities = lipinEntities;
        notifyDataSetChanged();
    }

    @Override
    public LipinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it; the RecyclerView adds it itself.
        return new LipinViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_yi_huo_de_jiang_pin, parent, false));
    }

    @Override
    public void onBindViewHolder(LipinViewHolder holder, int position) {
        // Holders are reused across positions, so the branches below set text and visibility
        // explicitly instead of relying on the inflated defaults.
        final LipinEntity lipinEntity = lipinEntities.get(position);
        holder.tv_text6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //礼品图片
        GlideUtil.loadImage(mContext, lipinEntity.getImage(), holder.iv_image1, R.drawable.default_load_ic);
        // Null fields are shown as empty text so a reused row does not keep the previous entry's
        // value.
        if (lipinEntity.getGiftName() == null) {
            holder.tv_text1.setText("");
        } else {
            //礼品名字
            holder.tv_text1.setText(lipinEntity.getGiftName());
        }
        if (lipinEntity.getReceiveTime() == null) {
            //礼品获得时间
            holder.tv_text2.setText("");
        } else {
            // Appending an empty string turns the value into its string form, whatever its type;
            // for example a number 5 becomes "5".
            holder.tv_text2.setText(lipinEntity.getReceiveTime() + "");
        }
        if (lipinEntity.getStatusText() == null) {
            //礼品目前状态
            holder.tv_text3.setText("");
        } else {
            holder.tv_text3.setText(lipinEntity.getStatusText());
        }
        //type:礼品类型（1：实物，2：优惠券），
        if (lipinEntity.getType() == 1) {
            //实物
            holder.layout_shou_huo_di_zhi.setVisibility(View.VISIBLE);
            // Type 1 turns both areas back on, since a holder last bound to a completed type 2
            // entry has them hidden.
            holder.layout_kuai_ti_dan_hao.setVisibility(View.VISIBLE);
            //needCompleteInfo:是否需要完善信息（true:需要完善，false：隐藏）
            if (lipinEntity.getNeedCompleteInfo()) {
                //信息不完整
                holder.tv_text4.setVisibility(View.VISIBLE);
                // While info is missing the prompt replaces the details block; once complete, the
                // block shows instead.
                holder.layout_ju_ti_xin_xi.setVisibility(View.GONE);
                holder.tv_text4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                //信息完整
                holder.tv_text4.setVisibility(View.GONE);
                holder.layout_ju_ti_xin_xi.setVisibility(View.VISIBLE);
                if (lipinEntity.getCompleteInfoTime() == null) {
                    //完善信息的时间
                    holder.tv_text5.setText("");
                } else {
                    holder.tv_text5.setText(lipinEntity.getCompleteInfoTime() + "");
                }
                if (lipinEntity.getLogisticsNo() == null) {
                    //快递单号
                    holder.tv_text6.setText("");
                } else {
                    holder.tv_text6.setText(lipinEntity.getLogisticsNo() + "");
                }
                if (lipinEntity.getContactName() == null) {
                    //姓名
                    holder.tv_text7.setText("");
                } else {
                    holder.tv_text7.setText(lipinEntity.getContactName());
                }
                if (lipinEntity.getMobile() == null) {
                    //电话
                    holder.tv_text8.setText("");
                } else {
                    holder.tv_text8.setText(lipinEntity.getMobile() + "");
                }
                if (lipinEntity.getAddress() == null) {
                    //收货地址
                    holder.tv_text9.setText("");
                } else {
                    holder.tv_text9.setText(lipinEntity.getAddress() + "");
                }
            }
        } else if (lipinEntity.getType() == 2) {
            //优惠券
            if (lipinEntity.getNeedCompleteInfo()) {
                //信息不完整
                holder.tv_text4.setVisibility(View.VISIBLE);
                holder.layout_ju_ti_xin_xi.setVisibility(View.GONE);
                // Opens the info-completion screen for this gift, passing getId() as an extra
                // under this fixed key.
                holder.tv_text4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ShouHuoXinXiTelePhonActivity.class);
                        intent.putExtra("com.taldario.weselife.activity.FenXiangDeHaoLiActivity.EXTR_GIFT_ID", lipinEntity.getId());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                //信息完整
                holder.tv_text4.setVisibility(View.GONE);
                holder.layout_ju_ti_xin_xi.setVisibility(View.VISIBLE);
                // Coupons carry no address or tracking number, so these areas are hidden and
                // tv_text6 and tv_text9 are left unfilled.
                holder.layout_shou_huo_di_zhi.setVisibility(View.GONE);
                holder.layout_kuai_ti_dan_hao.setVisibility(View.GONE);
                if (lipinEntity.getCompleteInfoTime() == null) {
                    //完善信息的时间
                    holder.tv_text5.setText("");
                } else {
                    holder.tv_text5.setText(lipinEntity.getCompleteInfoTime() + "");
                }
                if (lipinEntity.getContactName() == null) {
                    //姓名
                    holder.tv_text7.setText("");
                } else {
                    holder.tv_text7.setText(lipinEntity.getContactName());
                }
                if (lipinEntity.getMobile() == null) {
                    //电话
                    holder.tv_text8.setText("");
                } else {
                    holder.tv_text8.setText(lipinEntity.getMobile() + "");
                }
            }
        } else if (lipinEntity.getType() == 3) {
            //虚拟物品
            holder.tv_text4.setVisibility(View.GONE);
            // Type 3 only hides the prompt and the details block; any other type value changes no
            // visibility at all.
            holder.layout_ju_ti_xin_xi.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return lipinEntities == null ? 0 : lipinEntities.size();
    }

    class LipinViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image1)
        ImageView iv_image1;

        @BindView(R.id.tv_text1)
        TextView tv_text1;

        @BindView(R.id.tv_text2)
        TextView tv_text2;

        @BindView(R.id.tv_text3)
        TextView tv_text3;

        @BindView(R.id.tv_text4)
        TextView tv_text4;

        @BindView(R.id.tv_text5)
        TextView tv_text5;

        @BindView(R.id.tv_text6)
        TextView tv_text6;

        @BindView(R.id.tv_text7)
        TextView tv_text7;

        @BindView(R.id.tv_text8)
        TextView tv_text8;

        @BindView(R.id.tv_text9)
        TextView tv_text9;

        @BindView(R.id.layout_ju_ti_xin_xi)
        View layout_ju_ti_xin_xi;

        @BindView(R.id.ll_kuai_ti_dan_hao)
        LinearLayout layout_kuai_ti_dan_hao;

        @BindView(R.id.ll_shou_huo_di_zhi)
        LinearLayout layout_shou_huo_di_zhi;

        public LipinViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills every annotated field from itemView; this
            // must happen before onBindViewHolder touches the fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
