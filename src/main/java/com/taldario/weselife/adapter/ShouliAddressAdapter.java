/*
 * Shows address entries in a RecyclerView, each with a header and a body that can be folded. Each
 * bind fills the name, address, phone, time and picture from the entity at that position. Tapping
 * the header switches the body between visible and gone. Tapping the phone text passes the number
 * to MyFunc.callPhone. The list is replaced wholesale with setInformationEntities.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.ShouliAddressEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class ShouliAddressAdapter extends RecyclerView.Adapter<ShouliAddressAdapter.ShouliAddressViewHolder> {

    private Context mContext;
    private List<ShouliAddressEntity> shouliAddressEntities = new ArrayList<>();

    public ShouliAddressAdapter(Context context) {
        mContext = context;
    }
    /**
     * Keeps the caller's list reference, so a null argument leaves the adapter with no rows
     * through getItemCount.
     */
    public void setInformationEntities(List<ShouliAddressEntity> shouliAddressEntities) {
        this.shouliAddressEntities = shouliAddressEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShouliAddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShouliAddressViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shouli_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ShouliAddressViewHolder holder, final int position) {
        holder.address_title.setText(shouliAddressEntities.get(position).getName());
        holder.address_detail.setText(shouliAddressEntities.get(position).getAddress());
        holder. item_mobile.setText(shouliAddressEntities.get(position).getTel());
        holder.item_work_time.setText(shouliAddressEntities.get(position).getTime());
        GlideUtil.loadImage(mContext, shouliAddressEntities.get(position).getPic(), holder.item_address_img);

        // The header's selected flag records the fold state: selected means the body is gone. A
        // tap on an unselected header hides the body and marks the header, and the next tap
        // reverses both.
        holder.item_top_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.item_top_view.isSelected()){
                    holder.item_bottom_view.setVisibility(View.VISIBLE);
                    holder.item_top_view.setSelected(false);
                }else{
                    holder.item_bottom_view.setVisibility(View.GONE);
                    holder.item_top_view.setSelected(true);
                }

            }
        });
        holder.item_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read from the list when the tap happens, using the position
                // captured at bind time.
                MyFunc.callPhone(mContext,shouliAddressEntities.get(position).getTel());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so a cleared adapter shows an empty list instead of throwing.
        return shouliAddressEntities == null ? 0 : shouliAddressEntities.size();
    }

    class ShouliAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.address_title) TextView address_title;
        @BindView(R.id.address_detail) TextView address_detail;
        @BindView(R.id.item_mobile) TextView item_mobile;
        @BindView(R.id.item_work_time) TextView item_work_time;
        @BindView(R.id.item_address_img) ImageView item_address_img;
        @BindView(R.id.item_top_view) RelativeLayout item_top_view;
        @BindView(R.id.item_bottom_view) LinearLayout item_bottom_view;

        public ShouliAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
