/*
 * Wires the views of a PublicRepareActivity to its annotated fields and sends seven clickable
 * views to its single onViewClicked handler, following ButterKnife's Unbinder contract. The
 * constructor looks up each id in the source hierarchy, casts the view to the field's type where a
 * field receives it, and keeps every click source in a private field. unbind later uses those same
 * references to detach the listeners and null out the activity's fields. The binding holds its
 * target from construction until unbind, and unbind may run only once.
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

public class PublicRepareActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind treats a null here as a second call.
   */
  private PublicRepareActivity target;

  private View iconBackView;
  private View baoxiuTypeView;
  private View baoxiuProjectView;
  private View publicAddressView;
  private View repaireContactView;
  /**
   * The last two click sources are bound for clicks only, so the activity has no field for them
   * and these references are the only handle unbind has to remove their listeners.
   */
  private View callPhoneView;
  private View submitRepaireBtnView;

  /**
   * Uses the window's decor view as the root, so every id must be findable anywhere in the
   * activity's content, and the content view must already be set before this runs.
   */
  public PublicRepareActivity_ViewBinding(PublicRepareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicRepareActivity_ViewBinding(final PublicRepareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in the
    // error. A layout missing any of these ids therefore fails at bind time rather than on first
    // use.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the sources
    // apart by view id. The debouncing wrapper ignores further clicks until a posted reset runs,
    // so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.v_image_content = Utils.findRequiredViewAsType(source, R.id.v_image_content, "field 'v_image_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.baoxiu_type, "field 'baoxiu_type' and method 'onViewClicked'");
    target.baoxiu_type = Utils.castView(view, R.id.baoxiu_type, "field 'baoxiu_type'", SelectItemView.class);
    baoxiuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiu_project, "field 'baoxiu_project' and method 'onViewClicked'");
    target.baoxiu_project = Utils.castView(view, R.id.baoxiu_project, "field 'baoxiu_project'", SelectItemView.class);
    baoxiuProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_address, "field 'public_address' and method 'onViewClicked'");
    target.public_address = Utils.castView(view, R.id.public_address, "field 'public_address'", SelectItemView.class);
    publicAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repaire_contact, "field 'repaire_contact' and method 'onViewClicked'");
    target.repaire_contact = Utils.castView(view, R.id.repaire_contact, "field 'repaire_contact'", SelectItemView.class);
    repaireContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baoxiu_dec = Utils.findRequiredViewAsType(source, R.id.baoxiu_dec, "field 'baoxiu_dec'", EditText.class);
    // call_phone is looked up only as a click source; no castView is done because no activity
    // field receives it.
    view = Utils.findRequiredView(source, R.id.call_phone, "method 'onViewClicked'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_repaire_btn, "method 'onViewClicked'");
    submitRepaireBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field before anything else makes a second unbind throw
    // instead of touching the views twice.
    PublicRepareActivity target = this.target;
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

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it alive after unbind.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    baoxiuTypeView.setOnClickListener(null);
    baoxiuTypeView = null;
    baoxiuProjectView.setOnClickListener(null);
    baoxiuProjectView = null;
    publicAddressView.setOnClickListener(null);
    publicAddressView = null;
    repaireContactView.setOnClickListener(null);
    repaireContactView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    submitRepaireBtnView.setOnClickListener(null);
    submitRepaireBtnView = null;
  }
}
