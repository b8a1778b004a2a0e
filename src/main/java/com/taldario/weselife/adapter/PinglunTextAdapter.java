/*
 * Shows a list of selectable comment phrases and tracks which ones the user has picked. Each tap
 * toggles the phrase in selectList and redraws all rows, and onBindViewHolder marks a row selected
 * when hasAdded finds a selected entry with the same content. Callers read the picks through
 * getSelectList; setting new phrases empties the selection.
 */
package com.taldario.weselife.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldario.weselife.R;
import com.taldario.weselife.entity.PinglunItemEntity;

import java.util.ArrayList;
import java.util.List;

public class PinglunTextAdapter extends RecyclerView.Adapter<PinglunTextAdapter.PinglunTextViewHolder> {

  private Context mContext;
  private List<PinglunItemEntity> pinglunItemEntities = new ArrayList<>();
  /**
   * Selection is matched by content text, not by position or object identity, so two phrases with
   * the same text show as selected together.
   */
  private List<PinglunItemEntity> selectList = new ArrayList<>();

  public PinglunTextAdapter(Context context) {
    super();
    this.mContext = context;
  }

  public void setPinglunItemEntities(List<PinglunItemEntity> entities) {
    pinglunItemEntities = entities;
    // Clearing here keeps old picks from matching phrases in the new list that happen to share
    // their text.
    selectList.clear();
    notifyDataSetChanged();
  }

  public List<PinglunItemEntity> getSelectList() {
    // Returns the live list, so a caller's changes affect the adapter's selection and later taps
    // change what the caller holds.
    return selectList;
  }

  @Override
  public PinglunTextViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new PinglunTextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text_pinglun, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(PinglunTextViewHolder holder, int position) {
    final PinglunItemEntity entity = pinglunItemEntities.get(position);
    holder.item_text.setText(pinglunItemEntities.get(position).getContent());
    // Selection state is reapplied on every bind because reused holders would otherwise keep the
    // previous row's state.
    if (hasAdded(entity))
      holder.item_text.setSelected(true);
    else
      holder.item_text.setSelected(false);

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Toggle: a phrase found by content is removed, otherwise added; e.g. tapping phrase A
        // twice leaves selectList as it was before.
        if (hasAdded(entity))
          selectList.remove(entity);
        else
          selectList.add(entity);
        // A full redraw rebinds every row so each row's selected look matches selectList.
        notifyDataSetChanged();
      }
    });
  }

  @Override
  public int getItemCount() {
    return pinglunItemEntities == null ? 0 : pinglunItemEntities.size();
  }

  /**
   * Linear scan over the selection; TextUtils.equals treats two null contents as equal.
   */
  private boolean hasAdded(PinglunItemEntity entity) {
    for (PinglunItemEntity pinglunItemEntity : selectList) {
      if (TextUtils.equals(pinglunItemEntity.getContent(), entity.getContent()))
        return true;
    }
    return false;
  }

  class PinglunTextViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_text)
    TextView item_text;

    public PinglunTextViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
