// Stand-in for the maker's splash loader base (not served, decompiler package name): load contract, event report.
package splashbase;

import android.app.Activity;
import android.widget.FrameLayout;

import launch.ContextHolder;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public abstract class SplashLoaderBase {
    /** The last splash event reported ("error", "timeout", "ad_null", "view_null", "success"). */
    public static volatile String lastEvent;

    public abstract void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String splashId, ContextHolder callback);

    public static void reportSplashEvent(Activity activity, String event) {
        lastEvent = event;
        LogUtil.e("splash_event", event, activity == null ? "" : activity.getClass().getSimpleName());
    }
}
