/*
 * Reacts to a reward video load. The first load callback does nothing, the cached callback shows
 * the ad on the stored activity, and an error is logged.
 */
package app.ad;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

/**
 * Shows the reward video once cached; either way the callback is told the ad step is over.
 */
public final class RewardVideoAdListener implements TTAdNative.RewardVideoAdListener {
    public final TtAdProvider provider;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public RewardVideoAdListener(TtAdProvider provider, Activity activity, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        // Logging happens whether or not a callback was given.
        LogUtils.e("loadRewardVideoAd", code, msg);
        if (callback != null) callback.onStatOKCb();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        ad.showRewardVideoAd(activity);
        // Fires as soon as the show call returns, so the caller carries on without waiting for the
        // video to end.
        if (callback != null) callback.onStatOKCb();
    }
}
