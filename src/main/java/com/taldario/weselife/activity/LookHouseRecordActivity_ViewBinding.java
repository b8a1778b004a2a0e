/*
 * Attaches LookHouseRecordActivity's five views by id under the source view, which defaults to the
 * decor view. Only icon_back gets a debounced click listener, which forwards to OnViewClicked.
 * unbind nulls the fields and the listener, and it can run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.google.android.material.tabs.TabLayout;

public class LookHouseRecordActivity_ViewBinding implements Unbinder {
  private LookHouseRecordActivity target;

  /**
   * Kept so unbind can remove the back icon's listener.
   */
  private View view2131362536;

  public LookHouseRecordActivity_ViewBinding(LookHouseRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookHouseRecordActivity_ViewBinding(final LookHouseRecordActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is declared as a plain View, so it needs no typed lookup or cast.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'OnViewClicked'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view2131362536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LookHouseRecordActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.icon_back = null;
    target.title_text = null;
    target.tl_tabs = null;
    target.vp_content = null;

    // Detaching the listener drops its reference to the activity through target.
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
  }
}
