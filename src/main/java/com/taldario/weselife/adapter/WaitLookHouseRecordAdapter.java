/*
 * Shows house viewing records in a RecyclerView, one inflated row per LookHouseRecordEntity.
 * onBindViewHolder fills the row's visit times, house title, address, prices, images and a
 * horizontal tag list from the entity and its nested house search response. It also wires each
 * row's taps: the row opens a sale or rent detail screen, the phone label opens a bottom contact
 * dialog that can start the dialer, and the online contact and route labels are handed to the
 * ViewItemClickListener. The record type passed to the constructor decides whether rows show a
 * cancelled or expired badge.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.RentHouseDetailActivity;
import com.taldario.weselife.activity.SaleHouseDetailActivity;
import com.taldario.weselife.activity.SaleHouseTagAdapter;
import com.taldario.weselife.entity.LookHouseRecordEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.luck.picture.lib.listener.OnItemClickListener;

import dialog.BaseDialog;

import enumerate.HouseRecordType;
import enumerate.HouseType;

import java.util.ArrayList;
import java.util.List;

public class WaitLookHouseRecordAdapter extends RecyclerView.Adapter<WaitLookHouseRecordAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Compared in onBindViewHolder with HouseRecordType.abate's status; only that value makes the
     * badge image visible.
     */
    private int houseRecordType;

    /**
     * Starts empty so getItemCount is 0 before any data arrives; setEntities may later replace it
     * with the caller's list or with null.
     */
    private List<LookHouseRecordEntity> mEntities = new ArrayList<>();

    /**
     * Appends to the current list and redraws every row; if setEntities left the field null, a
     * fresh list is made first so the append still has somewhere to go.
     */
    public void addEntities(List<LookHouseRecordEntity> lookHouseRecordEntities) {
        if (mEntities == null) {
            mEntities = new ArrayList<LookHouseRecordEntity>();
        }
        mEntities.addAll(lookHouseRecordEntities);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list appear on the next bind;
     * null is accepted and shows no rows.
     */
    public void setEntities(List<LookHouseRecordEntity> entities) {
        mEntities = entities;
        notifyDataSetChanged();
    }

    public WaitLookHouseRecordAdapter(Context context, int houseRecordType) {
        mContext = context;
        this.houseRecordType = houseRecordType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself when it
        // places it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_wait_look_house_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        LookHouseRecordEntity entity = mEntities.get(i);
        viewHolder.villageNameTv.setText(entity.getVillageName());
        viewHolder.addressTv.setText(entity.getAddress());
        // Each time line is a localized prefix string joined with the entity's preformatted time
        // text.
        viewHolder.firstTimeTv.setText(mContext.getString(R.string.first_time_) + entity.getFirstTimeStr());
        viewHolder.secondTimeTv.setText(mContext.getString(R.string.second_time_) + entity.getSecondTimeStr());
        // A null or empty confirm time hides the line; visibility is set in both branches because
        // holders are reused across positions.
        if (TextUtils.isEmpty(entity.getConfirmTimeStr())) {
            viewHolder.confirmTimeTv.setVisibility(View.GONE);
        } else {
            viewHolder.confirmTimeTv.setVisibility(View.VISIBLE);
            viewHolder.confirmTimeTv.setText(mContext.getString(R.string.confirm_time_) + entity.getConfirmTimeStr());
        }

        //设置房源信息
        viewHolder.houseNameTv.setText(entity.getHouseSearchResponse().getTitle());
        // All house fields come from getHouseSearchResponse(), so each entity bound here needs
        // that nested response present.
        viewHolder.houseAddressTv.setText(entity.getHouseSearchResponse().getSecondTitle());
        viewHolder.totalPriceTv.setText(entity.getHouseSearchResponse().getTotalPrice());
        viewHolder.priceTv.setText(entity.getHouseSearchResponse().getPrice());
        GlideUtil.loadRadiusImage(mContext, entity.getHouseSearchResponse().getPic(), viewHolder.houseIv);
        //设置是否为推荐图片
        if (entity.getHouseSearchResponse().isRecommend()) {
            viewHolder.houseTagIv.setVisibility(View.VISIBLE);
            GlideUtil.loadRadiusImage(mContext, entity.getHouseSearchResponse().getRecommendLink(), viewHolder.houseTagIv);
        } else {
            viewHolder.houseTagIv.setVisibility(View.GONE);
        }

        //设置是否已取消&是否已作废
        if (houseRecordType == HouseRecordType.abate.getStatus()) {
            viewHolder.cancelIv.setVisibility(View.VISIBLE);
            if (entity.isExpired()) {
                viewHolder.cancelIv.setImageResource(R.mipmap.ic_have_expire);
            } else {
                viewHolder.cancelIv.setImageResource(R.mipmap.ic_have_cancel);
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The detail screen is chosen by comparing the entity's type string with
                // HouseType.sale's name; every other type opens the rent screen, and both get the
                // nested response's id as the "houseId" extra.
                if (entity.getType().equals(HouseType.sale.name())) {
                    intent = new Intent(mContext, SaleHouseDetailActivity.class);
                } else {
                    intent = new Intent(mContext, RentHouseDetailActivity.class);
                }
                intent.putExtra("houseId", entity.getHouseSearchResponse().getId());
                mContext.startActivity(intent);
            }
        });

        //标签初始化
        SaleHouseTagAdapter adapter = new SaleHouseTagAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setEntities(entity.getHouseSearchResponse().getTagList());
        viewHolder.recyclerView.setAdapter(adapter);

        viewHolder.phoneContactWayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initContactWayDialog(entity.getTelephone());
            }
        });

        viewHolder.onlineContactTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the house id is passed on here, while the route label below passes the
                // whole entity; both call the listener without a null check, so
                // setViewItemClickListener must run before these labels can be tapped.
                mViewItemClickListener.onlineContactTvClick(entity.getHouseId());
            }
        });

        viewHolder.toHereTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewItemClickListener.gaoDeClick(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so setEntities(null) is safe to display.
        return mEntities == null ? 0 : mEntities.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the generated binding class, so every id
     * listed here must exist in the row layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.villageNameTv)
        TextView villageNameTv;
        @BindView(R.id.addressTv)
        TextView addressTv;
        @BindView(R.id.firstTimeTv)
        TextView firstTimeTv;
        @BindView(R.id.secondTimeTv)
        TextView secondTimeTv;
        @BindView(R.id.confirmTimeTv)
        TextView confirmTimeTv;

        @BindView(R.id.houseIv)
        ImageView houseIv;
        @BindView(R.id.houseTagIv)
        ImageView houseTagIv;
        @BindView(R.id.houseNameTv)
        TextView houseNameTv;
        @BindView(R.id.houseAddressTv)
        TextView houseAddressTv;

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.totalPriceTv)
        TextView totalPriceTv;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.phoneContactWayTv)
        TextView phoneContactWayTv;
        @BindView(R.id.onlineContactTv)
        TextView onlineContactTv;

        @BindView(R.id.cancelIv)
        ImageView cancelIv;

        @BindView(R.id.toHereTv)
        TextView toHereTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    private ViewItemClickListener mViewItemClickListener;

    /**
     * Callbacks for the two row labels this adapter does not handle itself.
     */
    public interface ViewItemClickListener {
        void gaoDeClick(LookHouseRecordEntity entity);

        void onlineContactTvClick(int houseId);
    }

    public void setViewItemClickListener(ViewItemClickListener listener) {
        mViewItemClickListener = listener;
    }


    /**
     * Shows a full-width dialog anchored to the bottom that closes on an outside touch; the phone
     * label and cancel button are looked up and wired after show().
     */
    private void initContactWayDialog(String mobile) {
        BaseDialog dialog = new BaseDialog(mContext);
        dialog.contentView(R.layout.dialog_contact_way)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .canceledOnTouchOutside(true)
                .show();

        TextView mobileTv = dialog.findViewById(R.id.mobileTv);
        // A null mobile leaves the label with whatever text the dialog layout gives it.
        if (mobile != null) {
            mobileTv.setText(mobile);
        }
        mobileTv.setOnClickListener(view -> {
            // With no number there is nothing to dial, so the tap does nothing.
            if (mobile == null) {
                return;
            }
            // ACTION_DIAL with a "tel:" URI opens the dialer with the number filled in, without
            // placing the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mobile);
            intent.setData(data);
            mContext.startActivity(intent);
        });
        dialog.findViewById(R.id.cancelTv).setOnClickListener((view) -> {
            dialog.dismiss();
        });
    }
}
