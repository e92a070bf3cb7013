// Stand-in for SmartRefreshLayout 1.x's delayed finish-load-more task (1.x is not served by any registry).
package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Ends the layout's load-more; a positive extra delay (ms) postpones it once more. */
public final class DelayedRefreshTask implements Runnable {
    private int extraDelay;
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    public DelayedRefreshTask(int extraDelay, SmartRefreshLayout layout, boolean noMoreData) {
        this.extraDelay = extraDelay;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        if (extraDelay > 0) {
            int delay = extraDelay;
            extraDelay = 0;
            layout.u0.postDelayed(this, delay);
            return;
        }
        layout.finishLoadMore(noMoreData);
    }
}
