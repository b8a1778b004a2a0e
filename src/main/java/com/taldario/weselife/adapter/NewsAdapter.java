/*
 * Shows a RecyclerView list of news items, each row with title, creation time and a rounded image
 * loaded through GlideUtil. Data arrives through setInformationEntities, which replaces the list,
 * or addInformationEntities, which appends to it, and both redraw every row. Tapping a row opens
 * that item's URL through MyFunc.toWeb with a fixed title string and the item's id.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.NewItemEntity;
import com.taldario.weselife.utils.GlideUtil;
import com.taldario.weselife.utils.MyFunc;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewViewHolder> {
  private Context mContext;
  /**
   * May become null through setInformationEntities; getItemCount and addInformationEntities both
   * handle that case.
   */
  private List<NewItemEntity> informationEntities = new ArrayList<>();

  public NewsAdapter(Context mContext) {
    super();
    this.mContext = mContext;
  }

  public void addInformationEntities(List<NewItemEntity> entities) {
    if (informationEntities == null)
      informationEntities = new ArrayList<>();
    // Appending keeps earlier items, so this is the call for loading further pages; a null
    // argument makes addAll throw.
    informationEntities.addAll(entities);
    notifyDataSetChanged();
  }

  public void setInformationEntities(List<NewItemEntity> entities) {
    // Keeps the caller's list reference instead of copying it.
    informationEntities = entities;
    notifyDataSetChanged();
  }

  @Override
  public NewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_information, viewGroup, false);
    return new NewViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(NewViewHolder holder, final int position) {
    holder.news_title.setText(informationEntities.get(position).getNotify_title());
    holder.news_time.setText(informationEntities.get(position).getNotify_create_time());
    // The image goes through GlideUtil's rounded-corner loader rather than being set directly.
    GlideUtil.loadRadiusImage(mContext, informationEntities.get(position).getNotify_img(), holder.news_img);
    // A new listener is attached on every bind, replacing the one left by the row's previous item
    // when the holder is reused.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The position captured at bind time is used when the tap happens, to look up the item's
        // URL and id in the current list.
        MyFunc.toWeb(mContext, "新闻详情", informationEntities.get(position).getNotify_url(), informationEntities.get(position).getId());
      }
    });
  }

  @Override
  public int getItemCount() {
    return informationEntities == null ? 0 : informationEntities.size();
  }

  class NewViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.news_title)
    TextView news_title;
    @BindView(R.id.news_time)
    TextView news_time;
    @BindView(R.id.news_img)
    ImageView news_img;

    public NewViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
