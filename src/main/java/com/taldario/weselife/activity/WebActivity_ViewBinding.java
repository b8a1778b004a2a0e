/*
 * Binds WebActivity's four views from a root view into its fields. There are no click handlers
 * here, so unbind only clears those fields, and it throws if called a second time.
 */
package com.taldario.weselife.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldario.weselife.R;

public class WebActivity_ViewBinding implements Unbinder {

    private WebActivity target;

    /**
     * Searches from the window's decor view, so the layout must already be set; any missing id
     * throws during the lookups below.
     */
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    }

    /**
     * target is cleared first, and that null is what the check uses to catch a repeat call.
     */
    @Override
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.statusBarView = null;
        target.icon_back = null;
        target.title_text = null;
    }
}
