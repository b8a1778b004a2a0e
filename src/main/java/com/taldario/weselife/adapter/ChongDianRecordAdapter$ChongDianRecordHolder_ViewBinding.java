/*
 * Binds the ten views of a charging-record row into the holder: eight text fields, plus two
 * layouts whose visibility the adapter toggles. It clears them on unbind, so the holder no longer
 * references the row's views.
 */
package com.taldario.weselife.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class ChongDianRecordAdapter$ChongDianRecordHolder_ViewBinding implements Unbinder {
    private ChongDianRecordAdapter.ChongDianRecordHolder target;

    public ChongDianRecordAdapter$ChongDianRecordHolder_ViewBinding(ChongDianRecordAdapter.ChongDianRecordHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the row layout has no view with that id or the view is of
        // another class. A renamed or retyped view therefore breaks here rather than later, at
        // bind time.
        target.chongdian_address = Utils.findRequiredViewAsType(source, R.id.chongdian_address, "field 'chongdian_address'", TextView.class);
        target.chongdian_status = Utils.findRequiredViewAsType(source, R.id.chongdian_status, "field 'chongdian_status'", TextView.class);
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
        target.chogndian_duration = Utils.findRequiredViewAsType(source, R.id.chogndian_duration, "field 'chogndian_duration'", TextView.class);
        target.chogndian_zhuangtai = Utils.findRequiredViewAsType(source, R.id.chogndian_zhuangtai, "field 'chogndian_zhuangtai'", TextView.class);
        target.chogndian_moeny = Utils.findRequiredViewAsType(source, R.id.chogndian_moeny, "field 'chogndian_moeny'", TextView.class);
        target.use_dianliang = Utils.findRequiredViewAsType(source, R.id.use_dianliang, "field 'use_dianliang'", TextView.class);
        // The two layouts are fetched as LinearLayout, so the matching views in the row layout
        // must be LinearLayout or a subclass for the cast check to pass.
        target.end_time_layout = Utils.findRequiredViewAsType(source, R.id.end_time_layout, "field 'end_time_layout'", LinearLayout.class);
        target.chongdian_status_layout = Utils.findRequiredViewAsType(source, R.id.chongdian_status_layout, "field 'chongdian_status_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChongDianRecordAdapter.ChongDianRecordHolder target = this.target;
        // A second unbind fails here, because the first one already dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chongdian_address = null;
        target.chongdian_status = null;
        target.start_time = null;
        target.end_time = null;
        target.chogndian_duration = null;
        target.chogndian_zhuangtai = null;
        target.chogndian_moeny = null;
        target.use_dianliang = null;
        target.end_time_layout = null;
        target.chongdian_status_layout = null;
    }
}
