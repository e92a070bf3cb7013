/*
 * Receives the SDK's splash load and render results and ends each path either by showing the ad or
 * by calling onSplashFinish. Every outcome is first reported through
 * SplashLoaderBase.reportSplashEvent with its own tag. Once a rendered ad is not null, a
 * SplashCloseListener is attached so that closing it also finishes the splash.
 */
package app.ad;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import launch.ContextHolder;
import splashbase.SplashLoaderBase;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final CsjSplashLoader loader;
    public final ADBaseSplashActivity activity;
    public final ContextHolder callback;
    public final FrameLayout container;


    public SplashLoadListener(CsjSplashLoader csjSplashLoader, ADBaseSplashActivity splashActivity,
                              ContextHolder splashCallback, FrameLayout frameLayout) {
        loader = csjSplashLoader;
        activity = splashActivity;
        callback = splashCallback;
        container = frameLayout;
    }

    @Override
    public void onSplashLoadFail(CSJAdError adError) {
        LogUtil.e("onSplashLoadFail: " + adError.getCode(), adError.getMsg());
        SplashLoaderBase.reportSplashEvent(activity, "error");
        callback.onSplashFinish();
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError adError) {
        LogUtil.e("onSplashRenderFail: " + adError.getCode(), adError.getMsg());
        // A render failure is reported under the "timeout" tag, not "error".
        SplashLoaderBase.reportSplashEvent(activity, "timeout");
        callback.onSplashFinish();
    }

    /**
     * Nothing is shown here; display waits for onSplashRenderSuccess.
     */
    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        LogUtil.e("onSplashAdLoad" + csjSplashAd);
        if (csjSplashAd == null) {
            SplashLoaderBase.reportSplashEvent(activity, "ad_null");
            callback.onSplashFinish();
            return;
        }
        // A missing view and a finishing activity both count as "view_null" and skip showing.
        if (csjSplashAd.getSplashView() == null || activity.isFinishing()) {
            SplashLoaderBase.reportSplashEvent(activity, "view_null");
            callback.onSplashFinish();
        } else {
            SplashLoaderBase.reportSplashEvent(activity, "success");
            // Clears the container first so the ad view is its only child.
            container.removeAllViews();
            csjSplashAd.showSplashView(container);
        }
        csjSplashAd.setSplashAdListener(new SplashCloseListener(this));
    }
}
