/*
 * Shows shops in a RecyclerView where exactly one row is marked selected. The selection is an
 * index in selectItem. Tapping a row's marker stores that index and redraws every row, so only the
 * matching row is drawn selected. getSelectItem returns the id of the shop at that index. Tapping
 * a row's see-shop text passes its entity to the listener set with setShopDetailListener.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.taldario.weselife.entity.ShopEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ShopViewHolder> {

    private Context mContext;

    private List<ShopEntity> shopEntities = new ArrayList<>();
    /**
     * Index into shopEntities, starting at the first shop. Replacing the list does not reset it,
     * so it has to stay inside the new list's size.
     */
    private int selectItem = 0;

    public ShopListAdapter(Context context) {
        mContext = context;
    }

    public void setShopEntities(List<ShopEntity> shopEntities) {
        this.shopEntities = shopEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.itme_list_supplier, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopViewHolder shopViewHolder, int i) {
        final ShopEntity shopEntity = shopEntities.get(i);
        final int position = i;

        shopViewHolder.tv_name.setText(shopEntity.getShop_name());
        shopViewHolder.tv_shop_minPrice.setText(shopEntity.getShop_minPrice());
        shopViewHolder.tv_countnum.setText(shopEntity.getCountnum());
        // The selected state is set on every bind, so a recycled row drops the marker of the row
        // it showed before.
        shopViewHolder.cb_shop.setSelected(i == selectItem);
        shopViewHolder.cb_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A full redraw is needed because the row that was selected before must also be
                // rebound to clear its marker. For example, tapping row 2 while row 0 is selected
                // redraws both.
                selectItem = position;
                notifyDataSetChanged();
            }
        });
        shopViewHolder.tv_see_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens if the shop has no URL, whether null or empty, or if no listener
                // has been set.
                if (!TextUtils.isEmpty(shopEntity.getShop_url()) && shopDetailListener != null) {
                    shopDetailListener.viewShop(shopEntity);
                }
            }
        });
    }


    /**
     * An empty list throws IndexOutOfBoundsException here, because selectItem is 0 even when there
     * are no rows.
     */
    public String getSelectItem() {
        return shopEntities.get(selectItem).getId();
    }


    @Override
    public int getItemCount() {
        return shopEntities == null ? 0 : shopEntities.size();
    }

    class ShopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_shop_minPrice)
        TextView tv_shop_minPrice;
        @BindView(R.id.tv_countnum)
        TextView tv_countnum;
        @BindView(R.id.tv_see_shop)
        TextView tv_see_shop;
        @BindView(R.id.shop_icon)
        ImageView shop_icon;
        @BindView(R.id.cb_shop)
        ImageView cb_shop;

        public ShopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 商家详细信息监听
     */
    public interface ShopDetailListener {
        void viewShop(ShopEntity shopEntity);
    }

    /**
     * Stays null until setShopDetailListener is called, and the click handler checks for that.
     */
    private ShopDetailListener shopDetailListener;

    public void setShopDetailListener(ShopDetailListener shopDetailListener) {
        this.shopDetailListener = shopDetailListener;
    }

}
