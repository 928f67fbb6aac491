/*
 * Stand-in for SmartRefreshLayout 1.x, which no registry here serves. Pull-to-refresh is the
 * support library's SwipeRefreshLayout; load-more fires once when the list inside is scrolled
 * past its end, until finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loadingMore;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Named in full: SwipeRefreshLayout's own OnRefreshListener hides the import here. */
    public void setOnRefreshListener(final com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh(SmartRefreshLayout.this);
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * SwipeRefreshLayout with setEnabled(false) no longer takes nested scrolls, so onNestedScroll
     * stops firing and load-more stops too, unlike SmartRefreshLayout, which switches refresh and
     * load-more apart.
     */
    public void setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * Ignores the header, unlike SmartRefreshLayout, which shows the one it is given, so the
     * spinner drawn is always SwipeRefreshLayout's.
     */
    public void setRefreshHeader(MaterialHeader header) {
    }

    /** A downward scroll that the list could not take: the list is at its end. */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 && enableLoadMore && !loadingMore && onLoadMoreListener != null) {
            loadingMore = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, delayed);
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore();
            }
        }, delayed);
    }
}
