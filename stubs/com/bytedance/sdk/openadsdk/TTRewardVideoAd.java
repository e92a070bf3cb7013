// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service not served by any registry): a loaded reward video ad (the stand-in never loads one).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void showRewardVideoAd(Activity activity);
}
