/*
 * Shows a RecyclerView grid or list of images from URL strings, each loaded into its row through
 * GlideUtil. setPicUrlList replaces the whole list and redraws; there is no append method. Tapping
 * an image calls MyFunc.showPictureLarge with that image's URL.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PicViewHolder> {
  private Context mContext;
  /**
   * Holds the URLs in display order; setPicUrlList may set it to null, which getItemCount reports
   * as zero images.
   */
  private List<String> picUrlList = new ArrayList<>();

  public PictureAdapter(Context mContext) {
    super();
    this.mContext = mContext;
  }

  public void setPicUrlList(List<String> list) {
    // Stores the caller's list reference rather than a copy.
    picUrlList = list;
    notifyDataSetChanged();
  }

  @Override
  public PicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_picture_image, viewGroup, false);
    return new PicViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(PicViewHolder holder, final int position) {
    // Loading is asynchronous through GlideUtil, so the view may show its previous image briefly
    // when a holder is reused.
    GlideUtil.loadImage(mContext, picUrlList.get(position), holder.item_image);
    // The listener sits on the image view itself, so taps outside the image in the row do nothing.
    holder.item_image.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        MyFunc.showPictureLarge(mContext, picUrlList.get(position));
      }
    });
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the adapter can be attached before any URLs are set.
    return picUrlList == null ? 0 : picUrlList.size();
  }

  class PicViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_image)
    ImageView item_image;

    public PicViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
