/*
 * Lists AddressEntity records in a RecyclerView. Rows show the address text and mark the default
 * address. Taps on the marker image and on the delete text go to an AddressOptionIml set from
 * outside. A tap on the whole row, in type 1 only, returns the address as the result of the
 * hosting AddressListActivity. setAddressEntities supplies the data, and onBindViewHolder wires
 * these handlers for each row.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.activity.AddressListActivity;
import com.taldario.weselife.entity.AddressEntity;

import java.util.List;

public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.AddressViewHolder> {
    /**
     * Null until setAddressEntities is called; getItemCount treats null as zero rows, so no row is
     * bound before then.
     */
    private List<AddressEntity> addressEntities;
    private Context context;
    /**
     * Receiver for default and delete taps; while it is null those taps do nothing.
     */
    private AddressOptionIml addressOptionIml;
    /**
     * Selects row-tap behavior. Only 1 does anything on a row tap; any other value, including this
     * default of 2, leaves the tap with no effect.
     */
    private int type = 2;

    public UserAddressAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setAddressEntities(List<AddressEntity> addressEntities) {
        this.addressEntities = addressEntities;
        notifyDataSetChanged();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_address, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder viewHolder, int position) {
        final AddressEntity addressEntity = addressEntities.get(position);
        // An is_default value of 1 marks the row selected and gives it the main_color_disable
        // background; any other value resets both, which a recycled holder needs to drop an
        // earlier default look.
        if (addressEntity.getIs_default() == 1) {
            viewHolder.default_image.setSelected(true);
            viewHolder.item_address_layout.setBackgroundColor(context.getResources().getColor(R.color.main_color_disable));
        } else {
            viewHolder.default_image.setSelected(false);
            viewHolder.item_address_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        viewHolder.address_desc.setText(addressEntity.getDetail());
        // Listeners are set again on every bind so each captures the entity at the current
        // position.
        viewHolder.default_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressOptionIml != null) {
                    addressOptionIml.setDefaultAddress(addressEntity);
                }
            }
        });
        viewHolder.delete_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressOptionIml != null) {
                    addressOptionIml.deleteAddress(addressEntity);
                }
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When type is 1 the context must be an AddressListActivity, or the casts throw.
                // The address is put into that activity's own intent, and -1 (Activity.RESULT_OK)
                // is returned with it before the activity finishes.
                if (type == 1) {
                    Intent intent = ((AddressListActivity) context).getIntent();
                    intent.putExtra("com.taldario.weselife.activity.PublicRepareActivity.EXTRA_ADDRESS", addressEntity);
                    ((AddressListActivity) context).setResult(-1, intent);
                    ((AddressListActivity) context).finish();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return addressEntities == null ? 0 : addressEntities.size();
    }


    class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delete_address)
        TextView delete_address;
        @BindView(R.id.address_desc)
        TextView address_desc;
        @BindView(R.id.default_image)
        ImageView default_image;
        @BindView(R.id.item_address_layout)
        LinearLayout item_address_layout;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be set before or after rows are bound, because the click handlers read the field at
     * click time.
     */
    public void setAddressOptionIml(AddressOptionIml addressOptionIml) {
        this.addressOptionIml = addressOptionIml;
    }

    /**
     * Callback for the two row actions; each method receives the AddressEntity of the tapped row.
     */
    public interface AddressOptionIml {
        void setDefaultAddress(AddressEntity addressEntity);

        void deleteAddress(AddressEntity addressEntity);
    }
}
