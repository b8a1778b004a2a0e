/*
 * Keeps one list of picture paths and derives the grid from it. Positions below list.size() are
 * pictures, and the single position after them is the add cell, present only while fewer than
 * selectMax paths are held. addData, the delete buttons and setSelectMax each change the list or
 * the limit and then refresh the whole grid, because any change can add or remove the add cell.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldario.weselife.R;
import com.taldario.weselife.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a form (repair, complaint, comment, booking): one cell per local file
 * path, each with a delete button, followed by an "add" cell while fewer than selectMax pictures
 * are held. Tapping the add cell calls onAddPicClickListener; the screen picks a picture and hands
 * its path back through addData, and reads the paths to upload with getData.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ImageHolder> {

    /**
     * View types returned by getItemViewType; both inflate the same item layout.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private List<String> list = new ArrayList<>();
    /**
     * 9 until setSelectMax is called.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * The most pictures the grid holds; the add cell disappears once it is reached.
     */
    public void setSelectMax(int selectMax) {
        // Lowering the limit below the number held removes no paths; getItemCount then shows all
        // of them and no add cell.
        this.selectMax = selectMax;
        notifyDataSetChanged();
    }

    /**
     * Appends the paths after those held, skipping empty ones and any beyond selectMax. A null
     * list (a cancelled pick) changes nothing.
     */
    public void addData(List<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            // The limit is checked before each path. With selectMax 9, 7 held and 4 new paths,
            // only the first two are added.
            if (list.size() >= selectMax) {
                break;
            }
            if (!TextUtils.isEmpty(path)) {
                list.add(path);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The paths currently in the grid, in order (a live list, not a copy).
     */
    public List<String> getData() {
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 paths, positions 0 to 2 are pictures and position 3 is the add cell.
        return position < list.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // 3 of 9 held gives 4 items; 9 of 9 gives 9 items and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageHolder holder, int position) {
        // The add cell has no delete button; tapping its image asks the screen for a new picture.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.grid_image.setImageResource(R.mipmap.icon_add_photo);
            holder.grid_image_delete.setVisibility(View.GONE);
            holder.grid_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        GlideUtil.loadImage(mContext, list.get(position), holder.grid_image);
        // Drops any click listener on the image, so tapping a picture does nothing and only the
        // delete button acts.
        holder.grid_image.setOnClickListener(null);
        holder.grid_image_delete.setVisibility(View.VISIBLE);
        holder.grid_image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's current position, since earlier deletions shift the rows.
                int index = holder.getBindingAdapterPosition();
                // The position is NO_POSITION while the holder is being removed, and the size
                // check stops a quick second tap from removing past the end.
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full refresh, since removing one picture shifts every later position and
                    // can bring the add cell back.
                    notifyDataSetChanged();
                }
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView grid_image;
        ImageView grid_image_delete;

        ImageHolder(@NonNull View itemView) {
            super(itemView);
            grid_image = itemView.findViewById(R.id.grid_image);
            grid_image_delete = itemView.findViewById(R.id.grid_image_delete);
        }
    }
}
