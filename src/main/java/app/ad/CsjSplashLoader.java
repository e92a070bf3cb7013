/*
 * Requests one splash ad sized to the whole screen, status bar included, and hands every result to
 * a SplashLoadListener that shows the ad in the container or ends the splash through the callback.
 */
package app.ad;

import android.content.res.Resources;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import launch.ContextHolder;
import splashbase.SplashLoaderBase;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class CsjSplashLoader extends SplashLoaderBase {
    @Override
    public final void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String splash, ContextHolder splashCallback) {
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Screen width in dp, with density 1 used when it is not positive: 1080 px at density 3.0
        // gives 360.5.
        float width = (Resources.getSystem().getDisplayMetrics().widthPixels / (activity.getResources().getDisplayMetrics().density > 0.0f ? activity.getResources().getDisplayMetrics().density : 1.0f)) + 0.5f;
        float height = ((Resources.getSystem().getDisplayMetrics().heightPixels + DensityUtil.getStatusBarHeight(activity)) / (!(activity.getResources().getDisplayMetrics().density <= 0.0f) ? activity.getResources().getDisplayMetrics().density : 1.0f)) + 0.5f;
        LogUtil.e("onLoadAdSplash");


        // Debug mode swaps in a placeholder code id; the image size stays in pixels, and the
        // timeout comes from the provider's ad config.
        createAdNative.loadSplashAd(new AdSlot.Builder().setCodeId(AdProviderHolder.provider.debug ? "YOUR_CSJ_SPLASH_CODE_ID" : splash).setExpressViewAcceptedSize(width, height).setImageAcceptedSize(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels + DensityUtil.getStatusBarHeight(activity)).build(), new SplashLoadListener(this, activity, splashCallback, container), AdProviderHolder.provider.adConfig.idSplashTimeout());
    }
}
