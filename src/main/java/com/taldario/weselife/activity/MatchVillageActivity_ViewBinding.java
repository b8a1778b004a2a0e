/*
 * Looks up the views of a MatchVillageActivity by id in a given root view and stores them in the
 * activity's fields. Clicks on the back icon and the add-by-hand text both go to the activity's
 * onViewClicked. The constructor keeps those two clickable views in fields so that unbind can
 * later detach their listeners. unbind nulls every bound field and listener and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class MatchVillageActivity_ViewBinding implements Unbinder {
  private MatchVillageActivity target;

  private View view7f0a02e8;

  private View view7f0a0055;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required-view lookups fail.
   */
  public MatchVillageActivity_ViewBinding(MatchVillageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MatchVillageActivity_ViewBinding(final MatchVillageActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    // Kept here because unbind nulls the activity's field first and still needs this view to
    // remove its listener.
    view7f0a02e8 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.village_search_edit = Utils.findRequiredViewAsType(source, R.id.village_search_edit, "field 'village_search_edit'", EditText.class);
    target.matched_village_list = Utils.findRequiredViewAsType(source, R.id.matched_village_list, "field 'matched_village_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_by_hand, "field 'add_by_hand' and method 'onViewClicked'");
    target.add_by_hand = Utils.castView(view, R.id.add_by_hand, "field 'add_by_hand'", TextView.class);
    view7f0a0055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchVillageActivity target = this.target;
    // The target is cleared on the first call, so any later unbind finds it null and throws
    // instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.village_search_edit = null;
    target.matched_village_list = null;
    target.add_by_hand = null;

    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0055.setOnClickListener(null);
    view7f0a0055 = null;
  }
}
