/*
 * Grid layout manager that reports it cannot scroll vertically, so vertical drags go to the
 * scrolling parent instead.
 */
package com.taldario.weselife.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里的网格（选图九宫格）：列表按内容撑开全部行，自身不再纵向滚动，
 * 由外层页面一起滚动。
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returns false whatever orientation was passed to the constructor.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
