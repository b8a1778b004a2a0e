/*
 * Uses ContactInfoEditActiity's layout as the source for five view fields, and sends clicks from
 * two views to its single onViewClicked method, which tells them apart by id. unbind must follow
 * the constructor and may run only once. It nulls the fields, detaches both listeners and leaves
 * target null, so a second call throws.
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

/**
 * Binds the contact edit screen. The back icon and the save button get click handlers.
 */
public class ContactInfoEditActiity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks a binding that is already
     * spent.
     */
    private ContactInfoEditActiity target;

    private View view7f09006b;

    /**
     * save_contact is kept only here, not on the activity, so that unbind can still reach its
     * listener.
     */
    private View view7f090332;

    public ContactInfoEditActiity_ViewBinding(ContactInfoEditActiity target) {
        // The decor view is the root, so the activity's content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ContactInfoEditActiity_ViewBinding(final ContactInfoEditActiity target, View source) {
        this.target = target;

        View view;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Found once, then cast for the icon_back field and reused as a click source.
        view = Utils.findRequiredView(source, R.id.icon_back, "field 'icon_back' and method 'onViewClicked'");
        target.icon_back = Utils.castView(view, R.id.icon_back, "field 'icon_back'", ImageView.class);
        view7f09006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        // Both EditText lookups fail with the quoted field name if the id is missing or the view
        // is not an EditText.
        target.contract_people_edit = Utils.findRequiredViewAsType(source, R.id.contract_people_edit, "field 'contract_people_edit'", EditText.class);
        target.contract_phone_edit = Utils.findRequiredViewAsType(source, R.id.contract_phone_edit, "field 'contract_phone_edit'", EditText.class);
        // The save button is only a click source, so it is found without a type cast.
        view = Utils.findRequiredView(source, R.id.save_contact, "method 'onViewClicked'");
        view7f090332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactInfoEditActiity target = this.target;
        // A repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
        target.contract_people_edit = null;
        target.contract_phone_edit = null;

        // Listeners are removed because each anonymous listener holds the activity.
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f090332.setOnClickListener(null);
        view7f090332 = null;
    }
}
