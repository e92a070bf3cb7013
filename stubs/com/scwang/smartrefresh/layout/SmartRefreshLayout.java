// Stand-in for SmartRefreshLayout 1.x under its decompiled member names (1.x is not served by any registry; only 2.x under another package).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import listener.RefreshListener;

/**
 * Wraps one content view (a list). A drag down while the content is at its top refreshes; a drag up
 * while it is at its end loads more. The header / footer show while the refresh / load runs.
 */
public class SmartRefreshLayout extends FrameLayout {
    /** Main-thread handler for delayed finishes. */
    public final Handler u0 = new Handler(Looper.getMainLooper());
    private View header;
    private View footer;
    private RefreshListener listener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final int touchSlop;
    private final int threshold;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the refresh header. */
    public SmartRefreshLayout r(View v) {
        header = replace(header, v, Gravity.TOP, refreshing);
        return this;
    }

    /** Sets the load-more footer. */
    public SmartRefreshLayout q(View v) {
        footer = replace(footer, v, Gravity.BOTTOM, loading);
        return this;
    }

    /** Sets the listener told of refresh and load-more. */
    public SmartRefreshLayout p(RefreshListener l) {
        listener = l;
        return this;
    }

    /** Finishes the refresh after delayMs. */
    public SmartRefreshLayout h(int delayMs) {
        u0.postDelayed(() -> {
            refreshing = false;
            show(header, false);
        }, Math.max(0, delayMs));
        return this;
    }

    /** Finishes the load-more now; noMore stops further load-more. */
    public SmartRefreshLayout finishLoadMore(boolean noMore) {
        loading = false;
        noMoreData = noMore;
        show(footer, false);
        return this;
    }

    private View replace(View old, View v, int gravity, boolean visible) {
        if (old != null) removeView(old);
        if (v != null) {
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
            show(v, visible);
        }
        return v;
    }

    private static void show(View v, boolean visible) {
        if (v != null) v.setVisibility(visible ? VISIBLE : GONE);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) return v;
        }
        return null;
    }

    /** +1: a pull down at the top, -1: a pull up at the end, 0: neither. */
    private int pull(float dy, float min) {
        View c = content();
        if (listener == null || refreshing || loading) return 0;
        if (dy >= min && (c == null || !c.canScrollVertically(-1))) return 1;
        if (dy <= -min && !noMoreData && (c == null || !c.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY, touchSlop) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int dir = pull(ev.getY() - downY, threshold);
                if (dir > 0) {
                    refreshing = true;
                    show(header, true);
                    listener.onRefresh();
                } else if (dir < 0) {
                    loading = true;
                    show(footer, true);
                    listener.onLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
