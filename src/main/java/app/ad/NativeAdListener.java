/*
 * Receives a native express-ad load using the code id, size, container and activity given by the
 * caller. The first loaded ad goes into the container through the static show, which banner loads
 * also use, and an error is logged together with the code id.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import stark.common.basic.event.IEventStat;

/**
 * Shows the loaded native ad in its container; a failure is reported to the callback, so the
 * action waiting for the ad goes on.
 */
public final class NativeAdListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdProvider provider;
    public final String codeId;
    public final float expressWidth;
    public final float expressHeight;
    public final ViewGroup container;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public NativeAdListener(TtAdProvider provider, String codeId, float expressWidth, float expressHeight,
                            ViewGroup container, Activity activity, IEventStat.IStatEventCallback callback) {
        this.provider = provider;
        this.codeId = codeId;
        this.expressWidth = expressWidth;
        this.expressHeight = expressHeight;
        this.container = container;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.e("loadNativeExpressAd", codeId, code, msg);
        // Only the error path calls the callback; a successful load never calls it here.
        if (callback != null) callback.onStatOKCb();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        show(ads, container);
    }

    /**
     * The first ad replaces the container's views.
     */
    static void show(List<TTNativeExpressAd> ads, ViewGroup container) {
        // A null or empty list returns before anything is cleared, so the old content stays.
        if (ads == null || ads.isEmpty()) return;
        // Clearing first leaves a single ad view in the container; ads after the first are
        // ignored.
        container.removeAllViews();
        container.addView(ads.get(0).getExpressAdView());
        // Render is requested only after the view is attached to the container.
        ads.get(0).render();
    }
}
