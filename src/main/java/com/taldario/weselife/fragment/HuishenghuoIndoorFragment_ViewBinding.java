/*
 * Wires a HuishenghuoIndoorFragment to its inflated layout. The constructor looks up each required
 * view under the source root and assigns it to the fragment's field. It also sends clicks on eight
 * views to the fragment's single onViewClicked handler. Every view that gets a listener is kept in
 * a private field so unbind can later detach it. The constructor runs once the layout exists, and
 * unbind may run only once afterward: it nulls the target on the first call, and a second call
 * throws.
 */
package com.taldario.weselife.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SelectItemView;

public class HuishenghuoIndoorFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterward; the null check in unbind uses this to detect a repeated
   * call.
   */
  private HuishenghuoIndoorFragment target;

  /**
   * Each of these view fields keeps a view that has a click listener only so unbind can remove
   * that listener; they are set in the constructor and nulled in unbind.
   */
  private View view2131361943;

  private View view2131361939;

  private View view2131362134;

  private View view2131361941;

  private View view2131361942;

  private View view2131362168;

  private View view2131362167;

  private View view2131362291;

  public HuishenghuoIndoorFragment_ViewBinding(final HuishenghuoIndoorFragment target,
          View source) {
    this.target = target;

    // Reused reference: each block finds a view, stores it and attaches a listener to that same
    // view before the next lookup overwrites it.
    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.v_image_content = Utils.findRequiredViewAsType(source, R.id.v_image_content, "field 'v_image_content'", LinearLayout.class);
    // findRequiredView throws IllegalStateException, quoting the field and method text, if the id
    // is absent under source, so a layout missing any of these views fails at bind time rather
    // than on first use.
    view = Utils.findRequiredView(source, R.id.baoxiu_type, "field 'baoxiu_type' and method 'onViewClicked'");
    // castView fails in the same way if the found view is not a SelectItemView.
    target.baoxiu_type = Utils.castView(view, R.id.baoxiu_type, "field 'baoxiu_type'", SelectItemView.class);
    view2131361943 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.baoxiu_project, "field 'baoxiu_project' and method 'onViewClicked'");
    target.baoxiu_project = Utils.castView(view, R.id.baoxiu_project, "field 'baoxiu_project'", SelectItemView.class);
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_address, "field 'public_address' and method 'onViewClicked'");
    target.public_address = Utils.castView(view, R.id.public_address, "field 'public_address'", SelectItemView.class);
    view2131362134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repaire_contact, "field 'repaire_contact' and method 'onViewClicked'");
    target.repaire_contact = Utils.castView(view, R.id.repaire_contact, "field 'repaire_contact'", SelectItemView.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.want_time, "field 'want_time' and method 'onViewClicked'");
    target.want_time = Utils.castView(view, R.id.want_time, "field 'want_time'", SelectItemView.class);
    view2131361942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // baoxiu_dec is bound as a field only; it gets no click listener and therefore no stored view
    // field.
    target.baoxiu_dec = Utils.findRequiredViewAsType(source, R.id.baoxiu_dec, "field 'baoxiu_dec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao' and method 'onViewClicked'");
    target.pay_way_zhfubao = Utils.castView(view, R.id.pay_way_zhfubao, "field 'pay_way_zhfubao'", RelativeLayout.class);
    view2131362168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_way_wx, "field 'pay_way_wx' and method 'onViewClicked'");
    target.pay_way_wx = Utils.castView(view, R.id.pay_way_wx, "field 'pay_way_wx'", RelativeLayout.class);
    view2131362167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up only to attach the listener; the fragment has no field for it, which
    // is why unbind nulls no target field for it.
    view = Utils.findRequiredView(source, R.id.submit_repaire_btn, "method 'onViewClicked'");
    view2131362291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuishenghuoIndoorFragment target = this.target;
    // A second unbind throws instead of passing quietly, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields, so from here the binding no longer references the
    // fragment.
    this.target = null;

    // Nulling the fragment's view fields stops it holding views after they are destroyed; any use
    // of them after unbind meets null.
    target.recycler = null;
    target.v_image_content = null;
    target.baoxiu_type = null;
    target.baoxiu_project = null;
    target.public_address = null;
    target.repaire_contact = null;
    target.want_time = null;
    target.baoxiu_dec = null;
    target.pay_way_zhfubao = null;
    target.pay_way_wx = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer reference the fragment.
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131362134.setOnClickListener(null);
    view2131362134 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
    view2131362168.setOnClickListener(null);
    view2131362168 = null;
    view2131362167.setOnClickListener(null);
    view2131362167 = null;
    view2131362291.setOnClickListener(null);
    view2131362291 = null;
  }
}
