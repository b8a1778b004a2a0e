/*
 * Shows address search results as rows with a village name and a street-number name. Choosing a
 * row hands the picked SearchAddressEntity back as the result of the hosting MatchAddressActivity
 * and closes it. The list is supplied whole through setAddressEntities, and there is no click
 * listener for callers to set. The row click itself ends the screen, so the context passed in must
 * be that activity.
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
import com.taldario.weselife.activity.MatchAddressActivity;
import com.taldario.weselife.entity.SearchAddressEntity;

import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.SearchAddressViewHolder> {
    /**
     * Null until setAddressEntities is called; getItemCount treats null as empty.
     */
    private List<SearchAddressEntity> addressEntities;
    private Context context;

    public SearchAddressAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list by reference and rebinds all rows.
     */
    public void setAddressEntities(List<SearchAddressEntity> addressEntities) {
        this.addressEntities = addressEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchAddressAdapter.SearchAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchAddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAddressAdapter.SearchAddressViewHolder holder, int position) {
        // Captured as final so the click listener returns the entity this row showed when it was
        // bound.
        final SearchAddressEntity addressEntity = addressEntities.get(position);
        holder.xiaoqu_name.setText(addressEntity.getVillage_name());
        holder.door_name.setText(addressEntity.getStreet_num_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs context to be a MatchAddressActivity, otherwise the click throws
                // ClassCastException. Reusing getIntent() means the result also carries the extras
                // the activity was started with.
                Intent intent = ((MatchAddressActivity) context).getIntent();
                // Code reading the result must use this exact key string. putExtra only accepts
                // the entity because SearchAddressEntity is Parcelable or Serializable.
                intent.putExtra("com.taldario.weselife.activity.AddAddressActivituy.EXTRA_SERACH_ADDRES", addressEntity);
                ((MatchAddressActivity) context).setResult(Activity.RESULT_OK, intent);
                ((MatchAddressActivity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set.
        return addressEntities == null ? 0 : addressEntities.size();
    }

    /**
     * Holder for the two labels; ButterKnife.bind fills them from the row layout.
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
