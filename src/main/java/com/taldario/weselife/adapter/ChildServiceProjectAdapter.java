/*
 * Lists service items, each with a name, a formatted price and a quantity the user raises or
 * lowers with two buttons. Quantities live in a map keyed by item id rather than in the rows, and
 * the map is refilled with zeros whenever setInformationEntities supplies a new list. The plus and
 * minus handlers update that map, pass it to the listener and then redraw the whole list. Callers
 * can also read the same map at any time through getMapNumbs.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.ChildServiceItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildServiceProjectAdapter extends RecyclerView.Adapter<ChildServiceProjectAdapter.ChildServiceHolder> {

    private Context mContext;
    private List<ChildServiceItemEntity> childServiceItemEntities = new ArrayList<>();
    /**
     * Maps item id to the chosen quantity. Rows that share an item id share one count, because
     * they map to the same key.
     */
    private Map<Integer,Integer> mapNumbs=new HashMap<>();
    class ChildServiceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView item_name;
        @BindView(R.id.item_price)
        TextView item_price;
        @BindView(R.id.minu_num)
        TextView minu_num;
        @BindView(R.id.add_num)
        TextView add_num;
        @BindView(R.id.item_num)
        TextView item_num;

        public ChildServiceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public ChildServiceProjectAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the live map rather than a copy, so changes made through it show up in the rows on
     * the next bind.
     */
    public Map<Integer,Integer> getMapNumbs(){
        return  mapNumbs;
    }
    public void setInformationEntities(List<ChildServiceItemEntity> childServiceItemEntities) {
        this.childServiceItemEntities = childServiceItemEntities;
        notifyDataSetChanged();
        // Every count resets to zero on a new list, so quantities chosen for the old list are
        // dropped and ids missing from the new list leave the map.
        mapNumbs.clear();
        for ( ChildServiceItemEntity childServiceItemEntity:this.childServiceItemEntities){
            mapNumbs.put(childServiceItemEntity.getItem_id(),0);
        }
    }

    @Override
    public ChildServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildServiceHolder(LayoutInflater.from(mContext).inflate(R.layout.item_child_service_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildServiceHolder holder, int position) {

        holder.item_name.setText(childServiceItemEntities.get(position).getItem_name());
        // The price is formatted with the simple_rmb string resource, so the pattern stored there
        // decides how the price value appears.
        holder.item_price.setText(String.format(mContext.getResources().getString(R.string.simple_rmb), childServiceItemEntities.get(position).getItem_price()));
        // The count shown comes from the map, not from the row entity, so after a redraw it
        // reflects the latest taps.
        holder.item_num.setText(String.valueOf(mapNumbs.get(childServiceItemEntities.get(position).getItem_id())));

        holder.add_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping plus on a count of 2 stores 3, tells the listener and rebinds every row
                // so the shown number updates.
                int currentNums=mapNumbs.get(childServiceItemEntities.get(position).getItem_id());
                mapNumbs.put(childServiceItemEntities.get(position).getItem_id(), ++currentNums);
                if (onNumChangeListener != null) {
                    onNumChangeListener.onNumChanged(mapNumbs);
                }
                notifyDataSetChanged();
            }
        });
        holder.minu_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentNums=mapNumbs.get(childServiceItemEntities.get(position).getItem_id());
                // Minus never goes below zero. At 0 a tap changes nothing, fires no callback and
                // skips the redraw; at 1 it stores 0.
                if (currentNums>0) {
                    mapNumbs.put(childServiceItemEntities.get(position).getItem_id(), --currentNums);
                    if (onNumChangeListener != null) {
                        onNumChangeListener.onNumChanged(mapNumbs);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    private onNumChangeListener onNumChangeListener;

    @Override
    public int getItemCount() {
        return childServiceItemEntities == null ? 0 : childServiceItemEntities.size();
    }

    public void setOnNumChangeListener(onNumChangeListener listener) {
        this.onNumChangeListener = listener;
    }


    public interface onNumChangeListener {
        void onNumChanged(Map<Integer,Integer> mapNumbs);
    }
}
