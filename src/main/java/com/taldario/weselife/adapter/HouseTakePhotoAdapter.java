/*
 * Binds a list of photo URLs to thumbnails. setEntities swaps in the list. onBindViewHolder loads
 * each URL with GlideUtil and wires a click that opens the same URL in MyFunc.showPictureLarge.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos taken at a listed house (RentInfoActivity's "上门拍照" strip): one thumbnail per URL.
 * Tapping a thumbnail shows it large through MyFunc.showPictureLarge.
 */
public class HouseTakePhotoAdapter extends RecyclerView.Adapter<HouseTakePhotoAdapter.PhotoHolder> {

    private Context mContext;
    /**
     * Empty until setEntities, so no thumbnails are drawn before data arrives.
     */
    private List<String> mEntities = new ArrayList<>();

    public HouseTakePhotoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list as given and redraws all thumbnails. A null list shows none.
     */
    public void setEntities(List<String> entities) {
        // The list is shared, not copied, so later changes to it appear only after another
        // refresh.
        mEntities = entities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_house_take_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        // Final so the click listener captures this row's URL.
        final String url = mEntities.get(position);
        GlideUtil.loadImage(mContext, url, holder.house_photo_image);
        // The listener is replaced on every bind, so a recycled thumbnail opens the URL it now
        // shows, not the one it was first bound to.
        holder.house_photo_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFunc.showPictureLarge(mContext, url);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no thumbnails.
        return mEntities == null ? 0 : mEntities.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView house_photo_image;

        PhotoHolder(@NonNull View itemView) {
            super(itemView);
            house_photo_image = itemView.findViewById(R.id.house_photo_image);
        }
    }
}
