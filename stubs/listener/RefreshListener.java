// Stand-in for SmartRefreshLayout 1.x's refresh/load-more listener (1.x is not served by any registry; only 2.x under another package).
package listener;

/** Told when the user pulls the list down past its top (refresh) or up past its end (load more). */
public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
