package com.taldario.weselife.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldario.weselife.R;

import java.util.List;

/**
 * A RecyclerView inside a SwipeRefreshLayout. Pulling down calls OnLoadListener.onRefresh;
 * scrolling to the end calls onLoadMore once, shows a "loading" footer, and waits until the caller
 * answers with complete(), stopLoadingMore() or onNoMore(text).
 * <p>
 * The caller's adapter is wrapped so that one footer row follows its items; positions of the
 * caller's items are unchanged.
 */
public class SwipeRecyclerView extends FrameLayout {

    /**
     * Pull-to-refresh and end-of-list callbacks.
     */
    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    /**
     * Text of the footer row: null while idle (the row is then empty), otherwise the loading or
     * no-more text.
     */
    private CharSequence mFooterText;
    private FooterAdapter mWrapAdapter;
    private OnLoadListener mOnLoadListener;

    private boolean mLoadMoreEnable = true;
    /**
     * Set by callers after the last page; no further load-more is started while it is true.
     */
    private boolean mEnjoinFromLoadingMore = false;
    private boolean mLoadingMore = false;
    /**
     * The list has reached its end; a refresh clears it.
     */
    private boolean mNoMore = false;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts from the first page again, so paging may resume.
                mNoMore = false;
                mLoadingMore = false;
                setFooterText(null);
                if (mOnLoadListener != null) {
                    mOnLoadListener.onRefresh();
                } else {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires when scrolling down has brought the caller's last item on screen.
                if (dy > 0 && lastItemLaidOut(recyclerView)) {
                    startLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Wraps the adapter with the footer row; the caller keeps notifying its own adapter.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        mWrapAdapter = adapter == null ? null : new FooterAdapter(adapter);
        mRecyclerView.setAdapter(mWrapAdapter);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mOnLoadListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * false turns off pull-to-refresh.
     */
    public void setRefreshEnable(boolean enable) {
        mRefreshLayout.setEnabled(enable);
    }

    /**
     * false removes the footer row and never calls onLoadMore.
     */
    public void setLoadMoreEnable(boolean enable) {
        if (mLoadMoreEnable == enable) {
            return;
        }
        mLoadMoreEnable = enable;
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * true forbids further load-more (the footer row stays, e.g. with the no-more text); false
     * allows it again and ends an earlier no-more.
     */
    public void setEnjoinFromLoadingMore(boolean enjoin) {
        mEnjoinFromLoadingMore = enjoin;
        if (!enjoin && mNoMore) {
            mNoMore = false;
            setFooterText(null);
        }
    }

    /**
     * Ends a refresh or a load-more, whichever is running; a loading footer is hidden.
     */
    public void complete() {
        mRefreshLayout.setRefreshing(false);
        if (mLoadingMore) {
            mLoadingMore = false;
            setFooterText(null);
        }
    }

    /**
     * Ends a load-more that brought a full page; more pages may follow.
     */
    public void stopLoadingMore() {
        mLoadingMore = false;
        mNoMore = false;
        setFooterText(null);
    }

    /**
     * The list has no more pages: shows text in the footer and stops load-more until a refresh.
     */
    public void onNoMore(CharSequence text) {
        mLoadingMore = false;
        mNoMore = true;
        setFooterText(text);
    }

    private void startLoadMore() {
        if (!mLoadMoreEnable || mEnjoinFromLoadingMore || mNoMore || mLoadingMore
                || mRefreshLayout.isRefreshing() || mOnLoadListener == null
                || mWrapAdapter == null || mWrapAdapter.innerCount() == 0) {
            return;
        }
        mLoadingMore = true;
        setFooterText(getContext().getString(R.string.swipe_loading_more));
        mOnLoadListener.onLoadMore();
    }

    private boolean lastItemLaidOut(RecyclerView recyclerView) {
        int childCount = recyclerView.getChildCount();
        if (childCount == 0 || mWrapAdapter == null) {
            return false;
        }
        int lastPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(childCount - 1));
        return lastPosition >= mWrapAdapter.innerCount() - 1;
    }

    /**
     * Updates the footer rows on screen directly (this may run inside a scroll callback, where
     * adapter notifications are not allowed); rows bound later read mFooterText.
     */
    private void setFooterText(CharSequence text) {
        mFooterText = text;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            if (child instanceof FooterView) {
                ((FooterView) child).show(text);
            }
        }
    }

    /**
     * The footer row: empty while idle, otherwise one centered line of text.
     */
    private static class FooterView extends BaseFooterView {
        private final TextView mText;

        FooterView(Context context) {
            super(context);
            mText = new TextView(context);
            mText.setGravity(Gravity.CENTER);
            mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mText.setTextColor(0xFF999999);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    context.getResources().getDisplayMetrics());
            mText.setPadding(0, pad, 0, pad);
            addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            show(null);
        }

        /**
         * null or empty hides the text.
         */
        void show(CharSequence text) {
            mText.setText(text);
            mText.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        }

        @Override
        public void onLoadingMore() {
            show(getContext().getString(R.string.swipe_loading_more));
        }

        @Override
        public void onNoMore(CharSequence noMore) {
            show(noMore);
        }

        @Override
        public void onError(CharSequence error) {
            show(error);
        }
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The caller's adapter plus one footer row at the end while load-more is enabled.
     */
    private class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
        private final RecyclerView.Adapter mInner;

        FooterAdapter(RecyclerView.Adapter inner) {
            mInner = inner;
            // Item positions match the inner adapter's, so its notifications pass straight on.
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        int innerCount() {
            return mInner.getItemCount();
        }

        private boolean isFooter(int position) {
            return mLoadMoreEnable && position == mInner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount() + (mLoadMoreEnable ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : mInner.getItemViewType(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                return new FooterHolder(new FooterView(parent.getContext()));
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (isFooter(position)) {
                ((FooterView) holder.itemView).show(mFooterText);
            } else {
                mInner.onBindViewHolder(holder, position);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                     @NonNull List<Object> payloads) {
            if (isFooter(position)) {
                ((FooterView) holder.itemView).show(mFooterText);
            } else {
                mInner.onBindViewHolder(holder, position, payloads);
            }
        }
    }
}
