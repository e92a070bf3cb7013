/*
 * Pages the list for InfoMore1Activity: the refresh layout's pull and load-more gestures move a
 * page counter kept on the activity and ask it to reload, and onResult puts returned items into
 * the activity's adapter. The counter is shared state, so onResult acts on whichever page is
 * current when it runs.
 */
package flc.ast.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import callback.ResultCallback;

public final class InfoMore1Listener implements OnRefreshLoadMoreListener, ResultCallback {
    public final InfoMore1Activity activity;

    public InfoMore1Listener(InfoMore1Activity infoMore1Activity) {
        this.activity = infoMore1Activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts at page 1, so the next successful result replaces the list instead of
        // appending to it.
        InfoMore1Activity.setPage(activity, 1);
        InfoMore1Activity.reloadData(activity);
        refreshLayout.finishRefresh(InfoMore1Activity.getRefreshTime(activity));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more bumps the counter before reloading, e.g. from 2 to 3; if that load fails,
        // onResult rolls it back to 2.
        InfoMore1Activity.setPage(activity, InfoMore1Activity.getPage(activity) + 1);
        InfoMore1Activity.reloadData(activity);
        refreshLayout.finishLoadMore(InfoMore1Activity.getRefreshTime(activity));
    }

    @Override
    public void onResult(boolean isSucc, String msg, Object t) {
        List list = (List) t;
        // A failed, null or empty result leaves the list as is. A failed load-more steps the page
        // counter back, so the next load-more asks for that page again.
        if (!isSucc || list == null || list.size() == 0) {
            if (!isSucc && InfoMore1Activity.getPage(activity) > 1) InfoMore1Activity.setPage(activity, InfoMore1Activity.getPage(activity) - 1);
            return;
        }
        // Page 1 means a fresh list, so setList replaces the items; any later page is appended
        // with addData.
        if (InfoMore1Activity.getPage(activity) == 1) {
            InfoMore1Activity.getInfoAdapter(activity).setList(list);
        } else {
            InfoMore1Activity.getInfoAdapter(activity).addData(list);
        }
    }
}
