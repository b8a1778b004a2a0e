/*
 * Attaches ShouHuoXinXiTelePhonActivity's back icon, title, name and phone inputs and status bar
 * view by id from the given root, and sends clicks on icon_back and btn_shouhuo_commit to
 * onViewClick. A missing id or a wrong view type fails at once with the quoted description.
 * view7f0a0181 keeps the back icon and view7f0a0073 keeps the commit button so that unbind can
 * remove their listeners; unbind also clears the activity's fields and may run only once.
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

public class ShouHuoXinXiTelePhonActivity_ViewBinding implements Unbinder {
  private ShouHuoXinXiTelePhonActivity target;

  private View view7f0a0181;

  private View view7f0a0073;

  public ShouHuoXinXiTelePhonActivity_ViewBinding(ShouHuoXinXiTelePhonActivity target) {
    // Without a root the lookups search the window's decor view, so the activity's layout has to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShouHuoXinXiTelePhonActivity_ViewBinding(final ShouHuoXinXiTelePhonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClick'");
    target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
    view7f0a0181 = view;
    // The listener captures target, so it keeps the activity reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.et_shouhuo_name = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_name, "field 'et_shouhuo_name'", EditText.class);
    target.et_shouhuo_telep = Utils.findRequiredViewAsType(source, R.id.et_shouhuo_telep, "field 'et_shouhuo_telep'", EditText.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // btn_shouhuo_commit has no field of its own; it is found only so the click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.btn_shouhuo_commit, "method 'onViewClick'");
    view7f0a0073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouHuoXinXiTelePhonActivity target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_back = null;
    target.title_text = null;
    target.et_shouhuo_name = null;
    target.et_shouhuo_telep = null;
    target.statusBarView = null;

    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a0073.setOnClickListener(null);
    view7f0a0073 = null;
  }
}
