/*
 * Wires LoginActivity to its layout: each bound field is looked up by id and cast, and the four
 * clickable views get listeners that forward to Onclicked. The clickable views are also kept here
 * so that unbind can detach their listeners and null every field. After that, a second unbind
 * throws.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  private View loginBtnView;

  private View mobileClearBtnView;

  private View loginByWxView;

  private View loginByQqView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when an id is missing, naming the field
    // or method that needed it.
    target.login_dec = Utils.findRequiredViewAsType(source, R.id.login_dec, "field 'login_dec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_clear_btn, "field 'mobile_clear_btn' and method 'Onclicked'");
    target.mobile_clear_btn = Utils.castView(view, R.id.mobile_clear_btn, "field 'mobile_clear_btn'", ImageView.class);
    mobileClearBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclicked(clicked);
      }
    });
    target.login_mobile_edit = Utils.findRequiredViewAsType(source, R.id.login_mobile_edit, "field 'login_mobile_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'login_btn' and method 'Onclicked'");
    target.login_btn = Utils.castView(view, R.id.login_btn, "field 'login_btn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclicked(clicked);
      }
    });
    target.agree_check = Utils.findRequiredViewAsType(source, R.id.agree_check, "field 'agree_check'", CheckBox.class);
    // The WeChat and QQ buttons have no field; only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.login_by_wx, "method 'Onclicked'");
    loginByWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_by_qq, "method 'Onclicked'");
    loginByQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login_dec = null;
    target.mobile_clear_btn = null;
    target.login_mobile_edit = null;
    target.login_btn = null;
    target.agree_check = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    mobileClearBtnView.setOnClickListener(null);
    mobileClearBtnView = null;
    loginByWxView.setOnClickListener(null);
    loginByWxView = null;
    loginByQqView.setOnClickListener(null);
    loginByQqView = null;
  }
}
