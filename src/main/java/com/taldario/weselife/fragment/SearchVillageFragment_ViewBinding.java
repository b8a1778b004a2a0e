/*
 * Looks up the search box, list and empty text by id and stores them in the fragment's fields;
 * unbind() clears them again and works only once.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Binds SearchVillageFragment's search box, community list and empty text.
 */
public class SearchVillageFragment_ViewBinding implements Unbinder {
  private SearchVillageFragment target;

  public SearchVillageFragment_ViewBinding(SearchVillageFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, naming the field
    // in the message.
    target.village_search_edit = Utils.findRequiredViewAsType(source, R.id.village_search_edit, "field 'village_search_edit'", EditText.class);
    target.village_list = Utils.findRequiredViewAsType(source, R.id.village_list, "field 'village_list'", RecyclerView.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchVillageFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.village_search_edit = null;
    target.village_list = null;
    target.empty_view = null;
  }
}
