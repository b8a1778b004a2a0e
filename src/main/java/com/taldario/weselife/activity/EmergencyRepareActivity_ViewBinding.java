/*
 * Connects EmergencyRepareActivity's fields to its layout and routes its clicks. The constructor
 * looks up each required view by id, stores it in the matching activity field and, for the seven
 * clickable ids, installs a DebouncingOnClickListener that calls onViewClicked. unbind clears
 * those fields and listeners and may run only once. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content view is set.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

public class EmergencyRepareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds null and throws.
   */
  private EmergencyRepareActivity target;

  /**
   * Each held view is one that got a click listener, kept only so unbind can detach that listener.
   */
  private View view7f0a02e8;

  private View view7f0a00a5;

  private View view7f0a00a4;

  private View view7f0a04a0;

  private View view7f0a04e9;

  private View view7f0a00d5;

  private View view7f0a05dd;

  /**
   * Uses the decor view as the search root, which covers the whole window once setContentView has
   * run.
   */
  public EmergencyRepareActivity_ViewBinding(EmergencyRepareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmergencyRepareActivity_ViewBinding(final EmergencyRepareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the given field when the id is absent
    // from the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a02e8 = view;
    // The debouncing listener lets a rapid second tap be dropped until the first click has been
    // handled, so one tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step; a missing view or one of the wrong type fails here instead of
    // at first use.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.v_image_content = Utils.findRequiredViewAsType(source, R.id.v_image_content, "field 'v_image_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.baoxiu_type, "field 'baoxiu_type' and method 'onViewClicked'");
    target.baoxiu_type = Utils.castView(view, R.id.baoxiu_type, "field 'baoxiu_type'", SelectItemView.class);
    view7f0a00a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiu_project, "field 'baoxiu_project' and method 'onViewClicked'");
    target.baoxiu_project = Utils.castView(view, R.id.baoxiu_project, "field 'baoxiu_project'", SelectItemView.class);
    view7f0a00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_address, "field 'public_address' and method 'onViewClicked'");
    target.public_address = Utils.castView(view, R.id.public_address, "field 'public_address'", SelectItemView.class);
    view7f0a04a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repaire_contact, "field 'repaire_contact' and method 'onViewClicked'");
    target.repaire_contact = Utils.castView(view, R.id.repaire_contact, "field 'repaire_contact'", SelectItemView.class);
    view7f0a04e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baoxiu_dec = Utils.findRequiredViewAsType(source, R.id.baoxiu_dec, "field 'baoxiu_dec'", EditText.class);
    // These two ids have no field in the activity, only a click listener; their views are kept
    // just so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onViewClicked'");
    view7f0a00d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_repaire_btn, "method 'onViewClicked'");
    view7f0a05dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears fields and listeners so the views no longer point back to the activity.
   */
  @Override
  public void unbind() {
    EmergencyRepareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.recycler = null;
    target.title_text = null;
    target.v_image_content = null;
    target.baoxiu_type = null;
    target.baoxiu_project = null;
    target.public_address = null;
    target.repaire_contact = null;
    target.baoxiu_dec = null;

    // Removing the listeners drops the anonymous instances that hold the activity through target.
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a00a5.setOnClickListener(null);
    view7f0a00a5 = null;
    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;
    view7f0a04a0.setOnClickListener(null);
    view7f0a04a0 = null;
    view7f0a04e9.setOnClickListener(null);
    view7f0a04e9 = null;
    view7f0a00d5.setOnClickListener(null);
    view7f0a00d5 = null;
    view7f0a05dd.setOnClickListener(null);
    view7f0a05dd = null;
  }
}
