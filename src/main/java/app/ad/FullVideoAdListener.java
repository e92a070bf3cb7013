/*
 * Reacts to a full-screen video load. The first load callback does nothing, the ad is shown on the
 * cached callback, and errors are logged under the stored tag.
 */
package app.ad;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import stark.common.basic.event.IEventStat;

/**
 * Shows the full-screen video (or interstitial, by tag) once loaded; either way the callback is
 * told the ad step is over.
 */
public final class FullVideoAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final TtAdProvider provider;
    public final IEventStat.IStatEventCallback callback;
    public final Activity activity;
    public final String tag;

    public FullVideoAdListener(TtAdProvider provider, IEventStat.IStatEventCallback callback, Activity activity, String tag) {
        this.provider = provider;
        this.callback = callback;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.e(tag, code, msg);
        // A null callback is skipped, and the error is logged either way.
        if (callback != null) callback.onStatOKCb();
    }

    /**
     * Nothing is done here; showing waits for onFullScreenVideoCached below.
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        ad.showFullScreenVideoAd(activity);
        // Fires as soon as the show call returns, without waiting for the video to end.
        if (callback != null) callback.onStatOKCb();
    }
}
