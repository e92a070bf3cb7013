/*
 * Receives the result of a banner express-ad load. On success the first ad is placed into the
 * given container, and on error the code and message are only logged.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Shows the loaded banner in its container.
 */
public final class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final TtAdProvider provider;
    public final ViewGroup container;
    public final Activity activity;

    public BannerAdListener(TtAdProvider provider, ViewGroup container, Activity activity) {
        this.provider = provider;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtils.e("loadBannerExpressAd", code, msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Reuses the native-ad container step. A null or empty list leaves the container as it
        // was.
        NativeAdListener.show(ads, container);
    }
}
