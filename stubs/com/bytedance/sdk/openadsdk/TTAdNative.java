// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service not served by any registry): the loader; every load answers "no ad".
package com.bytedance.sdk.openadsdk;

import java.util.List;

/** Each load keeps its request and posts its listener's error call ("no ad") to the main thread. */
public final class TTAdNative {
    public static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad";

    /** The last request's slot and listener, as the service received them. */
    public static AdSlot lastSlot;
    public static Object lastListener;

    TTAdNative() {
    }

    private static void request(AdSlot slot, Object listener, Runnable noAd) {
        lastSlot = slot;
        lastListener = listener;
        TTAdSdk.MAIN.post(noAd);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        request(slot, listener, () -> listener.onSplashLoadFail(new CSJAdError(NO_AD, NO_AD_MSG)));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        request(slot, listener, () -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        request(slot, listener, () -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        request(slot, listener, () -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        request(slot, listener, () -> listener.onError(NO_AD, NO_AD_MSG));
    }
}
