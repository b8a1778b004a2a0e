/*
 * Shows a list of service comments. Each row shows the commenter's nickname, time, stars as a
 * rating bar and as text, the comment text, the shop name, and a 3-column grid of the comment's
 * images. setCommentItemEntities replaces the list and addCommentItemEntity appends a page of
 * comments; both redraw everything. Each bind gives the row's nested picture list its own
 * PictureAdapter.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.CommentItemEntity;

import java.util.ArrayList;
import java.util.List;

public class ServiceCommentAdapter extends RecyclerView.Adapter<ServiceCommentAdapter.ServiceCommentViewHolder> {
    /**
     * Starts empty so getItemCount is 0 before data arrives. A null passed to the setter is also
     * treated as 0 rows.
     */
    private List<CommentItemEntity> commentItemEntities = new ArrayList<>();
    private Context mContext;

    public ServiceCommentAdapter(Context context) {
        this.mContext = context;
    }

    public void addCommentItemEntity(List<CommentItemEntity> itemEntity) {
        // Recreates the list if the setter left it null, so appending still works. The passed list
        // must not be null, or addAll throws.
        if (commentItemEntities == null) {
            commentItemEntities = new ArrayList<>();
        }
        commentItemEntities.addAll(itemEntity);
        notifyDataSetChanged();
    }

    public void setCommentItemEntities(List<CommentItemEntity> commentItemEntities) {
        this.commentItemEntities = commentItemEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServiceCommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ServiceCommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_comment, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceCommentViewHolder serviceCommentViewHolder, int i) {
        CommentItemEntity entity = commentItemEntities.get(i);
        serviceCommentViewHolder.commnent_user_name.setText(entity.getComment_nickname());
        serviceCommentViewHolder.commnent_time.setText(entity.getComment_create_time());
        serviceCommentViewHolder.commnent_stars.setRating(entity.getCommet_star());
        // The same star value drives the rating bar and the text. A value of 4 shows as 4分.
        serviceCommentViewHolder.comment_fen.setText(entity.getCommet_star()+"分");
        serviceCommentViewHolder.comment_content.setText(entity.getComment_content());
        serviceCommentViewHolder.shop_name.setText(entity.getShop_name());

        // A new adapter and grid manager are made on every bind, so a recycled row never shows the
        // previous comment's images. With 3 columns, 7 images fill 3 rows.
        PictureAdapter adapter = new PictureAdapter(mContext);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        serviceCommentViewHolder.comment_pic_list.setLayoutManager(gridLayoutManager);
        serviceCommentViewHolder.comment_pic_list.setAdapter(adapter);
        adapter.setPicUrlList(entity.getComment_img_list());
    }

    @Override
    public int getItemCount() {
        return commentItemEntities == null ? 0 : commentItemEntities.size();
    }

    class ServiceCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commnent_user_name)
        TextView commnent_user_name;
        @BindView(R.id.commnent_time)
        TextView commnent_time;
        @BindView(R.id.commnent_stars)
        RatingBar commnent_stars;
        @BindView(R.id.comment_fen)
        TextView comment_fen;
        @BindView(R.id.comment_content)
        TextView comment_content;
        @BindView(R.id.shop_name)
        TextView shop_name;
        @BindView(R.id.comment_pic_list)
        RecyclerView comment_pic_list;

        public ServiceCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
