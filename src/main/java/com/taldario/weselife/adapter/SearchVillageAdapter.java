/*
 * Shows village search results in the same two-line row layout as the address search, with the
 * village name above the village address. Tapping a row returns the picked VillageEntity as the
 * RESULT_OK result of the hosting MatchVillageActivity and finishes that activity. The list is
 * supplied whole through setAddressEntities. Because the click casts the context, the adapter only
 * works inside MatchVillageActivity.
 */
package com.taldario.weselife.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.MatchVillageActivity;
import com.taldario.weselife.entity.VillageEntity;

import java.util.List;

public class SearchVillageAdapter extends RecyclerView.Adapter<SearchVillageAdapter.SearchAddressViewHolder> {
    /**
     * Null until setAddressEntities is called; getItemCount reports zero rows until then.
     */
    private List<VillageEntity> villageEntities;
    private Context context;

    public SearchVillageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setAddressEntities(List<VillageEntity> villageEntities) {
        this.villageEntities = villageEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchVillageAdapter.SearchAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the address-search row, so door_name here holds the village address rather than a
        // door.
        return new SearchAddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchVillageAdapter.SearchAddressViewHolder holder, int position) {
        // Final so the click listener returns exactly the entity bound to this row.
        final VillageEntity villageEntity = villageEntities.get(position);
        holder.xiaoqu_name.setText(villageEntity.getVillage_name());
        holder.door_name.setText(villageEntity.getVillage_address());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be a MatchVillageActivity or the cast throws on click. The
                // activity's own launch intent is reused, so its original extras travel back with
                // the result.
                Intent intent = ((MatchVillageActivity) context).getIntent();
                // The receiving side must read the result with this same key string. The put
                // compiles only because VillageEntity is Parcelable or Serializable.
                intent.putExtra("com.taldario.weselife.activity.AddAddressActivituy.EXTRA_SERACH_VILLAGE", villageEntity);
                ((MatchVillageActivity) context).setResult(Activity.RESULT_OK, intent);
                ((MatchVillageActivity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows before any list is set or after a null one.
        return villageEntities == null ? 0 : villageEntities.size();
    }

    /**
     * Holder for the name and address labels, bound by ButterKnife in the constructor.
     */
    class SearchAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xiaoqu_name)
        TextView xiaoqu_name;
        @BindView(R.id.door_name)
        TextView door_name;

        public SearchAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
