/*
 * Connects ServiceCommentListActivity's header views, rating bar and list to its fields, and sends
 * taps on the back icon to onViewclicked. The back icon is the only view with a listener, so it is
 * the one view kept here for unbind to detach. unbind clears all seven activity fields and must
 * not be called twice.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldario.weselife.R;
import com.taldario.weselife.views.SwipeRecyclerView;

public class ServiceCommentListActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled. unbind sets it to null, which is how a second call is
     * detected.
     */
    private ServiceCommentListActivity target;

    /**
     * The back icon, kept only so unbind can remove its listener.
     */
    private View view2131298015;

    public ServiceCommentListActivity_ViewBinding(ServiceCommentListActivity target) {
        // Resolves every id from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceCommentListActivity_ViewBinding(final ServiceCommentListActivity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The listener below calls the activity's lowercase onViewclicked, so the description
        // names that exact method.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewclicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view2131298015 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewclicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.total_fen = Utils.findRequiredViewAsType(source, R.id.total_fen, "field 'total_fen'", TextView.class);
        target.total_count = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'total_count'", TextView.class);
        target.data_listview = Utils.findRequiredViewAsType(source, R.id.data_listview, "field 'data_listview'", SwipeRecyclerView.class);
        // findRequiredViewAsType combines lookup and cast, and throws if the view is missing or is
        // not a RatingBar.
        target.second_row_ratingservice = Utils.findRequiredViewAsType(source, R.id.second_row_ratingservice, "field 'second_row_ratingservice'", RatingBar.class);
    }

    @Override
    public void unbind() {
        ServiceCommentListActivity target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.total_fen = null;
        target.total_count = null;
        target.data_listview = null;
        target.second_row_ratingservice = null;

        // The back icon is the only view with a listener, so it is the only one that needs
        // detaching.
        view2131298015.setOnClickListener(null);
        view2131298015 = null;
    }
}
