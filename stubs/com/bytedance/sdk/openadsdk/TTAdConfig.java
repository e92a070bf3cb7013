// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service not served by any registry): the SDK's init settings.
package com.bytedance.sdk.openadsdk;

/** Init settings; the stand-in checks only the app id. */
public final class TTAdConfig {
    String appId;
    boolean useMediation, allowShowNotify, debug, supportMultiProcess;
    TTCustomController customController;

    private TTAdConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String v) { c.appId = v; return this; }

        public Builder useMediation(boolean v) { c.useMediation = v; return this; }

        public Builder allowShowNotify(boolean v) { c.allowShowNotify = v; return this; }

        public Builder debug(boolean v) { c.debug = v; return this; }

        public Builder supportMultiProcess(boolean v) { c.supportMultiProcess = v; return this; }

        public Builder customController(TTCustomController v) { c.customController = v; return this; }

        public TTAdConfig build() { return c; }
    }
}
