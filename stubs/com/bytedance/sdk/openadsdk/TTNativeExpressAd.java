// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service not served by any registry): a loaded express (banner / native) ad (the stand-in never loads one).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();
}
