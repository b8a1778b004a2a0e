/*
 * Lists neighbourhood entries, each row showing a name and an address, and returns the tapped
 * entry as the result of the hosting XiaoQuSearchActivity. setAddressEntities replaces the whole
 * list and redraws it. A tap puts the entry into the activity's intent, sets it as an OK result
 * and closes the activity.
 */
package com.taldario.weselife.adapter;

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
import com.taldario.weselife.activity.XiaoQuSearchActivity;
import com.taldario.weselife.entity.XiaoquEntity;

import java.util.List;

public class SearchXiaoquAdapter extends RecyclerView.Adapter<SearchXiaoquAdapter.SearchXiaoquViewHolder> {


    private Context context;
    /**
     * Null until setAddressEntities is first called; getItemCount reports 0 in that case.
     */
    private List<XiaoquEntity> villageEntities;

    public SearchXiaoquAdapter(Context context) {
        this.context = context;
    }

    public void setAddressEntities(List<XiaoquEntity> villageEntities) {
        this.villageEntities = villageEntities;
        notifyDataSetChanged();
    }


    @Override
    public SearchXiaoquAdapter.SearchXiaoquViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SearchXiaoquAdapter.SearchXiaoquViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_address_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchXiaoquAdapter.SearchXiaoquViewHolder xiaoquViewHolder, int i) {
        // Final so the click listener returns the entry bound to this row.
        final XiaoquEntity villageEntity = villageEntities.get(i);
        xiaoquViewHolder.xiaoqu_name.setText(villageEntity.getSect_name());
        xiaoquViewHolder.door_name.setText(villageEntity.getSect_addr());
        xiaoquViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the activity's own launch intent as the result, so any extras it was
                // started with go back to the caller as well. The casts require the adapter's
                // context to be an XiaoQuSearchActivity, or a tap throws ClassCastException. The
                // -1 passed to setResult equals Activity.RESULT_OK.
                Intent intent = ((XiaoQuSearchActivity) context).getIntent();
                // The key is the two string parts joined, so the reading side must use the full
                // joined text.
                intent.putExtra("com.taldario.weselife.activity.AddFangwuAddressActivituy" + ".EXTRA_XIAOQU", villageEntity);
                ((XiaoQuSearchActivity) context).setResult(-1, intent);
                ((XiaoQuSearchActivity) context).finish();

            }
        });

    }


    @Override
    public int getItemCount() {
        return villageEntities == null ? 0 : villageEntities.size();
    }

    class SearchXiaoquViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xiaoqu_name)
        TextView xiaoqu_name;
        @BindView(R.id.door_name)
        TextView door_name;

        public SearchXiaoquViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
