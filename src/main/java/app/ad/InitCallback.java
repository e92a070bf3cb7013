/*
 * Bridges the SDK start result to TtAdProvider.notifyInitResult. Success passes true; failure
 * passes false after the code and message are logged.
 */
package app.ad;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import flc.ast.AdResultCallback;

/**
 * Hands the SDK's start result to the provider's callback.
 */
public final class InitCallback implements TTAdSdk.Callback {
    public final TtAdProvider provider;
    public final AdResultCallback callback;

    public InitCallback(TtAdProvider provider, AdResultCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void success() {
        provider.notifyInitResult(callback, true);
    }

    @Override
    public void fail(int code, String msg) {
        LogUtils.e("TTAdSdk start failed", code, msg);
        // The provider is told about a failure too, so its callback is not left waiting.
        provider.notifyInitResult(callback, false);
    }
}
