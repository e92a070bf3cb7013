// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service not served by any registry): how a slot is loaded.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, PRELOAD, LOAD
}
