// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service not served by any registry): the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Hands out loaders. */
public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
