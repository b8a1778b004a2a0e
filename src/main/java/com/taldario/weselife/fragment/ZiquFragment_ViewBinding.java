/*
 * Wires ZiquFragment's ensure_ziqu button to onViewClicked through a debouncing listener, and
 * removes that listener on unbind().
 */
package com.taldario.weselife.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

/**
 * Binds ZiquFragment's confirm button to onViewClicked; unbind() reverses it once.
 */
public class ZiquFragment_ViewBinding implements Unbinder {
  private ZiquFragment target;

  private View viewEnsureZiqu;

  public ZiquFragment_ViewBinding(final ZiquFragment target, View source) {
    this.target = target;

    // Throws if the layout has no ensure_ziqu view; the description names the method that the
    // button serves.
    View view = Utils.findRequiredView(source, R.id.ensure_ziqu, "method 'onViewClicked'");
    viewEnsureZiqu = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
    // pick-up requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // unbind() is one-shot; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // listener.
    viewEnsureZiqu.setOnClickListener(null);
    viewEnsureZiqu = null;
  }
}
