/*
 * Shows a list of village entries, each row showing the village name, and opens a visitor
 * registration web page when a row is tapped. Callers fill the list with setEntities, which
 * replaces it, or addEntities, which appends to it; both then redraw the whole list. A tap builds
 * a query string from that entry's village and property names and passes it, with a localized
 * title, to MyFunc.toWeb.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.SearchVillageNewEntity;
import com.taldario.weselife.utils.MyFunc;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客
 */
public class SearchVillageVisitorAdapter extends RecyclerView.Adapter<SearchVillageVisitorAdapter.ViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before data arrives. setEntities may later set it to
     * null, which getItemCount also treats as 0.
     */
    private List<SearchVillageNewEntity.InfoMap.VillageList> entities = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mItemClickListener;

    public SearchVillageVisitorAdapter(Context context) {
        this.mContext = context;
    }

    public void addEntities(List<SearchVillageNewEntity.InfoMap.VillageList> entityList) {
        // Recreates the list if setEntities left it null, so appending still works. The passed
        // list itself must not be null, or addAll throws.
        if (entities == null) {
            entities = new ArrayList<>();
        }
        entities.addAll(entityList);
        notifyDataSetChanged();
    }

    public void setEntities(List<SearchVillageNewEntity.InfoMap.VillageList> entities) {
        // Keeps the caller's list reference instead of building a new list. Later addEntities
        // calls therefore append into that same list.
        this.entities = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchVillageVisitorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_search_village_visitor, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SearchVillageVisitorAdapter.ViewHolder viewHolder, int i) {
        // Held in a final local so the click listener created below reads the names of the entry
        // bound to this row.
        final SearchVillageNewEntity.InfoMap.VillageList entity = entities.get(i);
        viewHolder.nameTv.setText(entity.getVillageName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two names are appended as plain text into the query, and id is fixed at 0.
                // For example, names A and B give villageName=A&id=0&propertyName=B.
                String url = "http://h5.example/h5/mask/#/registrationInfo" +
                        "?villageName=" + entity.getVillageName() +
                        "&id=0" +
                        "&propertyName=" + entity.getPropertyName();
                MyFunc.toWeb(mContext, mContext.getString(R.string.visitor_registration), url);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe because setEntities accepts null.
        return (entities == null) ? 0 : entities.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.nameTv)
        TextView nameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
