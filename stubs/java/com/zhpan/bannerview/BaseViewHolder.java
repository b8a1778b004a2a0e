// Stand-in for the zhpan BannerViewPager library's BaseViewHolder (not served by the registry):
// a RecyclerView holder for one banner page, with the old 3.0-style bindData / findView.
package com.zhpan.bannerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Binds one page's data; called by BaseBannerAdapter for each page shown. */
    public abstract void bindData(T data, int position, int pageSize);

    /** Finds a view inside this page. */
    protected View findView(int id) {
        return itemView.findViewById(id);
    }
}
