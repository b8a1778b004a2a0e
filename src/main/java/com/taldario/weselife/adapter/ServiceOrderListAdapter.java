/*
 * Shows service orders in a RecyclerView and opens a detail screen for the tapped order. Callers
 * fill the adapter with setServiceOrderEntities or addServiceOrderEntities, and both then redraw
 * every row. onCreateViewHolder inflates a row, and its holder binds the row's views through
 * ButterKnife. onBindViewHolder copies one entity's name, time, price, status and icon into the
 * row and sets the row's click handler.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.taldario.weselife.activity.ServiceOrderDetailActivity;
import com.taldario.weselife.entity.ServiceOrderEntity;
import com.taldario.weselife.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderListAdapter extends RecyclerView.Adapter<ServiceOrderListAdapter.OrderListViewHolder> {

    private Context mContext;
    private List<ServiceOrderEntity> serviceOrderEntities = new ArrayList<>();

    public ServiceOrderListAdapter(Context context) {
        mContext = context;
    }

    public void addServiceOrderEntities(List<ServiceOrderEntity> serviceOrderEntities) {
        // The field can be null after setServiceOrderEntities(null), so it is recreated before
        // appending. A null argument still makes addAll throw.
        if (this.serviceOrderEntities == null)
            this.serviceOrderEntities = new ArrayList<>();
        this.serviceOrderEntities.addAll(serviceOrderEntities);
        notifyDataSetChanged();
    }

    public void setServiceOrderEntities(List<ServiceOrderEntity> serviceOrderEntities) {
        // Stores the caller's list itself rather than a copy, so later appends through
        // addServiceOrderEntities change that same list.
        this.serviceOrderEntities = serviceOrderEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the row take the RecyclerView's
        // layout params, while RecyclerView adds the row itself.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_order_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder orderListViewHolder, int i) {
        final ServiceOrderEntity serviceOrderEntity = serviceOrderEntities.get(i);
        orderListViewHolder.service_name.setText(serviceOrderEntity.getNode_name());
        orderListViewHolder.service_time.setText(serviceOrderEntity.getCreate_time());
        // Three listed status descriptions get the main color and every other status gets gray. A
        // switch on a String throws if the description is null.
        switch (serviceOrderEntity.getProcess_latest_status_chinese_desc()) {
            case "延期中":
            case "缓办中":
            case "不受理":
                orderListViewHolder.order_status.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
            default:
                orderListViewHolder.order_status.setTextColor(mContext.getResources().getColor(R.color.color_text_gray));
                break;
        }
        // The price goes into the simple_rmb format string, so that string's placeholder has to
        // accept the type that getExpect_price returns.
        orderListViewHolder.service_price.setText(String.format(mContext.getString(R.string.simple_rmb), serviceOrderEntity.getExpect_price()));
        orderListViewHolder.order_status.setText(serviceOrderEntity.getProcess_latest_status_chinese_desc());
        GlideUtil.loadCircleImage(mContext, serviceOrderEntity.getItem_icon(), orderListViewHolder.service_icon);
        // The listener is replaced on every bind, so a recycled row opens the entity captured in
        // the final local for its current position.
        orderListViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ServiceOrderDetailActivity.class);
                // The detail screen has to read the entity under this exact key. putExtra accepts
                // it only because the entity is Serializable or Parcelable.
                intent.putExtra("com.taldario.weselife.activity.TousuDetailActivity.EXTRA_ORDER", serviceOrderEntity);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when a null list was set, which matches the null handling in
        // addServiceOrderEntities.
        return serviceOrderEntities == null ? 0 : serviceOrderEntities.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they are non-null
     * once the holder exists.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.service_name)
        TextView service_name;
        @BindView(R.id.service_time)
        TextView service_time;
        @BindView(R.id.service_icon)
        ImageView service_icon;
        @BindView(R.id.service_price)
        TextView service_price;
        @BindView(R.id.order_status)
        TextView order_status;

        public OrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
