/*
 * Wires BindMobileTwoActivity's fields and click handler to its layout. Required views are found
 * by id and cast where the field is typed, with the phone field bound as an EditText. Debouncing
 * listeners on the back icon and the next button forward to onViewClicked. Those two views are
 * kept so that unbind can detach their listeners and null the activity's fields. A second unbind
 * throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class BindMobileTwoActivity_ViewBinding implements Unbinder {
  private BindMobileTwoActivity target;

  private View iconBackView;

  private View nextBtnView;

  public BindMobileTwoActivity_ViewBinding(BindMobileTwoActivity target) {
    // Lookups search the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileTwoActivity_ViewBinding(final BindMobileTwoActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    iconBackView = view;
    // Debouncing stops a double tap on next from starting the verification screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.new_phone_edit = Utils.findRequiredViewAsType(source, R.id.new_phone_edit, "field 'new_phone_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileTwoActivity target = this.target;
    // Clearing target first makes any later call fail here rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.new_phone_edit = null;

    // Listeners are removed so that a surviving view cannot call into the finished activity.
    iconBackView.setOnClickListener(null);
    iconBackView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
