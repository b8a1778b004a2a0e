/*
 * RecyclerView adapter that shows facility entries, each as an icon loaded through GlideUtil
 * beside a text label. addEntities appends to the current list and setEntities replaces it, and
 * both refresh the whole list. The null checks let a list set to null behave as empty.
 */
package com.taldario.weselife.activity;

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
import com.taldario.weselife.entity.FacilityListEntity;
import com.taldario.weselife.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HireDetailConfigurationAdapter extends RecyclerView.Adapter<HireDetailConfigurationAdapter.ViewHolder> {

    private List<FacilityListEntity> mEntities = new ArrayList<>();
    private Context mContext;

    public HireDetailConfigurationAdapter(Context context) {
        this.mContext = context;
    }

    public void addEntities(List<FacilityListEntity> entities) {
        // setEntities can store null, so a fresh list is created before appending.
        if (mEntities==null){
            mEntities = new ArrayList<>();
        }
        // entities must not be null, since ArrayList.addAll throws on a null collection.
        mEntities.addAll(entities);
        notifyDataSetChanged();
    }

    public void setEntities(List<FacilityListEntity> mEntities) {
        // Keeps the caller's list object without copying it.
        this.mEntities = mEntities;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the inflater ignores the layout_ attributes of the item's root.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_hire_detail_configuration,null,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FacilityListEntity facilityListEntity = mEntities.get(position);
        holder.nameTv.setText(facilityListEntity.getText());
        GlideUtil.loadImage(mContext,facilityListEntity.getIcon(),holder.iv);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mEntities==null?0:mEntities.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.nameTv)
        TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
