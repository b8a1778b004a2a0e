/*
 * Shows a list of CarEntity items in a RecyclerView, one item_car_list row per car, with name,
 * community, contact, phone, type and up to three photos. The caller passes the list through
 * setCarEntities and can optionally register an OnCarOptonListener. onCreateViewHolder inflates
 * the row and ButterKnife fills the holder's fields. onBindViewHolder then fills the row for a
 * given position. Delete and edit taps go to the listener, and a tap on a photo opens that picture
 * through MyFunc.showPictureLarge.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.CarEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarViewHolder> {

    /**
     * Used to inflate rows, to load photos through GlideUtil and to show enlarged pictures.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before any data arrives. setCarEntities stores the
     * list it is given directly rather than copying it.
     */
    private List<CarEntity> carEntities = new ArrayList<>();
    /**
     * Can stay null; both click paths check it before calling.
     */
    private OnCarOptonListener onCarOptonListener;

    public CarListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Replaces the whole list and redraws every row. A null list is accepted, and getItemCount
     * then reports 0.
     */
    public void setCarEntities(List<CarEntity> carEntities) {
        this.carEntities = carEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the row's layout params.
        return new CarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_car_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarViewHolder holder, int position) {
        CarEntity carEntity = carEntities.get(position);
        holder.car_name.setText(carEntity.getName());
        holder.belongs_xiaoqu.setText(carEntity.getCommunity());
        holder.contact_people.setText(carEntity.getContact());
        holder.contact_mobile.setText(carEntity.getTel());
        holder.car_type.setText(carEntity.getCarType());
        // The click listener below captures this list, so a photo tap uses the photos of the car
        // this row was last bound to.
        List<String> photos = carEntity.getPhotos();
        // A null or empty photo list hides the whole photo strip.
        if (photos != null && photos.size() > 0) {
            holder.photo_layout.setVisibility(View.VISIBLE);
            // All three images are hidden first because holders are recycled. A row that showed
            // three photos and is rebound to a car with one photo must not keep the old second and
            // third images.
            holder.image1.setVisibility(View.GONE);
            holder.image2.setVisibility(View.GONE);
            holder.image3.setVisibility(View.GONE);
            // Each case shows and loads the first n image views in order. For example, two photos
            // make image1 show photos.get(0) and image2 show photos.get(1), and image3 stays
            // hidden.
            switch (photos.size()) {
                case 1:
                    holder.image1.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mContext, photos.get(0), holder.image1);
                    break;
                case 2:
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.image2.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mContext, photos.get(0), holder.image1);
                    GlideUtil.loadImage(mContext, photos.get(1), holder.image2);
                    break;
                case 3:
                    holder.image1.setVisibility(View.VISIBLE);
                    holder.image2.setVisibility(View.VISIBLE);
                    holder.image3.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mContext, photos.get(0), holder.image1);
                    GlideUtil.loadImage(mContext, photos.get(1), holder.image2);
                    GlideUtil.loadImage(mContext, photos.get(2), holder.image3);
                    break;
            }
        } else {
            holder.photo_layout.setVisibility(View.GONE);
        }

        // A new listener is made on every bind and shared by the five clickable views, which it
        // tells apart by view id. Because it captures this position's carEntity and photos, the
        // new listener replaces the one set by the previous bind.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.delet_car:
                        if (onCarOptonListener != null) {
                            // Delete passes only the car's id, while edit passes the whole entity.
                            onCarOptonListener.deleteCar(carEntity.getId());
                        }
                        break;
                    case R.id.edit_car:
                        if (onCarOptonListener != null) {
                            onCarOptonListener.EditCar(carEntity);
                        }
                        break;
                    case R.id.image1:
                        // A hidden (GONE) view gets no clicks, and image2 and image3 are shown
                        // only when there are at least two or three photos. So each of these
                        // indexes falls inside the list.
                        MyFunc.showPictureLarge(mContext, photos.get(0));
                        break;
                    case R.id.image2:
                        MyFunc.showPictureLarge(mContext, photos.get(1));
                        break;
                    case R.id.image3:
                        MyFunc.showPictureLarge(mContext, photos.get(2));
                        break;
                }
            }
        };

        holder.image1.setOnClickListener(clickListener);
        holder.image2.setOnClickListener(clickListener);
        holder.image3.setOnClickListener(clickListener);
        holder.delet_car.setOnClickListener(clickListener);
        holder.edit_car.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Handles the case where setCarEntities was given null.
        return carEntities == null ? 0 : carEntities.size();
    }

    /**
     * Fields have package visibility because CarListAdapter$CarViewHolder_ViewBinding assigns them
     * directly.
     */
    class CarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_name)
        TextView car_name;
        @BindView(R.id.belongs_xiaoqu)
        TextView belongs_xiaoqu;
        @BindView(R.id.contact_people)
        TextView contact_people;
        @BindView(R.id.contact_mobile)
        TextView contact_mobile;
        @BindView(R.id.car_type)
        TextView car_type;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.image3)
        ImageView image3;
        @BindView(R.id.edit_car)
        TextView edit_car;
        @BindView(R.id.delet_car)
        TextView delet_car;
        @BindView(R.id.photo_layout)
        LinearLayout photo_layout;

        public CarViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field below from itemView. A missing id throws here, when the
            // row is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnCarOptonListener(OnCarOptonListener onCarOptonListener) {
        this.onCarOptonListener = onCarOptonListener;
    }

    /**
     * deleteCar receives the car's id string, and EditCar receives the full CarEntity of the
     * tapped row.
     */
    public interface OnCarOptonListener {
        void deleteCar(String id);

        void EditCar(CarEntity carEntity);
    }
}
