/*
 * Connects ServiceOrderListActivity's annotated fields to views in the activity's layout and
 * routes back-button clicks to its onViewClicked. The constructor looks the views up, so it must
 * run after the content view is set. unbind reverses every assignment, detaches the click
 * listener, and may run only once.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class ServiceOrderListActivity_ViewBinding implements Unbinder{
	private ServiceOrderListActivity target;

	private View view2131362536;

	public ServiceOrderListActivity_ViewBinding(ServiceOrderListActivity target) {
		// With no root given, the activity's decor view is searched, which covers the whole
		// content that was set.
		this(target, target.getWindow().getDecorView());
	}

	public ServiceOrderListActivity_ViewBinding(final ServiceOrderListActivity target, View source) {
		this.target = target;

		View view;
		target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
		view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
		target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
		view2131362536 = view;
		// The debouncing listener drops clicks that follow one another too quickly, so a double
		// tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
		target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
	}

	@Override
	public void unbind() {
		ServiceOrderListActivity target = this.target;
		// A second unbind fails here instead of clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.statusBarView = null;
		target.icon_back = null;
		target.title_text = null;
		target.data_listview = null;

		view2131362536.setOnClickListener(null);
		view2131362536 = null;

	}
}
