// Stand-in for the ad SDK's privacy controller base (com.bytedance.sdk.openadsdk is not served by any registry).
package com.bytedance.sdk.openadsdk;

/** Base class an app extends to answer the SDK's privacy questions; the stand-in asks none. */
public abstract class TTCustomController {
}
