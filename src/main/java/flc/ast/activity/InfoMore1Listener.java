package flc.ast.activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.databinding.ActivityInfoMore1Binding;

import java.util.List;

import listener.RefreshListener;
import callback.ResultCallback;
import refresh.DelayedRefreshTask;

/**
 * Paging for InfoMore1Activity. Refresh resets the page to 1, load-more advances it, and onResult
 * replaces or appends the adapter list.
 */
public final class InfoMore1Listener implements RefreshListener, ResultCallback {
    public final InfoMore1Activity activity;

    public InfoMore1Listener(InfoMore1Activity infoMore1Activity) {
        this.activity = infoMore1Activity;
    }

    @Override // listener.RefreshListener
    public void onRefresh() {
        InfoMore1Activity this_ = this.activity;
        InfoMore1Activity.setPage(this_, 1);
        InfoMore1Activity.reloadData(this_);
        ((ActivityInfoMore1Binding) this_.mDataBinding).refreshLayout.h(InfoMore1Activity.getRefreshTime(this_));
    }

    @Override // listener.RefreshListener
    public void onLoadMore() {
        InfoMore1Activity this_ = this.activity;
        InfoMore1Activity.setPage(this_, InfoMore1Activity.getPage(this_) + 1);
        InfoMore1Activity.reloadData(this_);
        SmartRefreshLayout smartRefreshLayout = ((ActivityInfoMore1Binding) this_.mDataBinding).refreshLayout;
        int refreshTime = InfoMore1Activity.getRefreshTime(this_);
        smartRefreshLayout.getClass();
        // The int is split in two. The low 16 bits, read as signed, are the delay in ms, and the
        // high 16 bits go to the task. For example, 0x0001012C gives a 300 ms delay and 1.
        short s = (short) refreshTime;
        DelayedRefreshTask delayedRefreshTask = new DelayedRefreshTask(refreshTime >> 16, smartRefreshLayout, false);
        // A zero or negative low half, including low bits of 0x8000 or more, runs the task at
        // once.
        if (s > 0) {
            smartRefreshLayout.u0.postDelayed(delayedRefreshTask, s);
        } else {
            delayedRefreshTask.run();
        }
    }

    @Override // callback.ResultCallback
    public void onResult(boolean isSucc, String msg, Object t) {
        List list = (List) t;
        // A failed, null or empty result leaves the list as is. A failed load-more steps the page
        // counter back, so the next load-more asks for that page again.
        if (!isSucc || list == null || list.size() == 0) {
            if (!isSucc && InfoMore1Activity.getPage(activity) > 1) InfoMore1Activity.setPage(activity, InfoMore1Activity.getPage(activity) - 1);
            return;
        }
        InfoMore1Activity this_ = this.activity;
        // Page 1 replaces the whole list. Later pages append to it.
        if (InfoMore1Activity.getPage(this_) == 1) {
            InfoMore1Activity.getInfoAdapter(this_).setList(list);
        } else {
            InfoMore1Activity.getInfoAdapter(this_).addData(list);
        }
    }
}
