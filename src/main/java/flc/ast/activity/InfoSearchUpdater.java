package flc.ast.activity;

import android.view.View;

import java.util.List;

import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

import holder.ContextHolder;

/**
 * Applies a search result. The holder's context must be an InfoSearchActivity, or the cast throws.
 */
public final class InfoSearchUpdater implements Runnable {
    public final ContextHolder holder;
    public final boolean success;
    public final StkResSetBean result;

    public InfoSearchUpdater(ContextHolder holder, boolean success, StkResSetBean result) {
        this.holder = holder;
        this.success = success;
        this.result = result;
    }

    @Override
    public final void run() {
        InfoSearchActivity activity = (InfoSearchActivity) this.holder.context;
        // The dialog is closed before any branch, so it goes away on every outcome.
        activity.dismissDialog();
        // Only a successful, non-null result with a non-empty articleList shows the list and hides
        // the empty text.
        // Every other case falls through to hiding the list and showing the empty text.
        if (success) {
            StkResSetBean stkResSetBean = this.result;
            if (stkResSetBean != null) {
                List<StkResBean> articleList = stkResSetBean.articleList;
                if (articleList != null && !articleList.isEmpty()) {
                    InfoSearchActivity.getInfoAdapter(activity).setList(stkResSetBean.articleList);
                    activity.mDataBinding.rvInfoSearchList.setVisibility(View.VISIBLE);
                    activity.mDataBinding.tvInfoSearchEmpty.setVisibility(View.GONE);
                    return;
                }
            }
        }
        activity.mDataBinding.rvInfoSearchList.setVisibility(View.GONE);
        activity.mDataBinding.tvInfoSearchEmpty.setVisibility(View.VISIBLE);
    }
}
