// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service not served by any registry): entry point; init and start succeed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Keeps the config given to init; start reports on the main thread; the manager serves "no ad". */
public final class TTAdSdk {
    /** Told the outcome of start. */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The config given to init. */
    public static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Succeeds once init has been given a config with an app id, fails otherwise. */
    public static void start(Callback callback) {
        boolean ok = config != null && config.appId != null && !config.appId.isEmpty();
        MAIN.post(() -> {
            if (ok) callback.success();
            else callback.fail(4000, "init not called with an app id");
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
