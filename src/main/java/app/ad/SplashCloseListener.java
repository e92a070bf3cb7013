/*
 * Ignores show and click events of a displayed splash ad and, when the ad closes, calls
 * onSplashFinish on the callback held by the owning SplashLoadListener.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashCloseListener implements CSJSplashAd.SplashAdListener {
    public final SplashLoadListener owner;

    public SplashCloseListener(SplashLoadListener splashLoadListener) {
        owner = splashLoadListener;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
        owner.callback.onSplashFinish();
    }
}
