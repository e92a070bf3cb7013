// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, an ad service not served by any registry): an ad request's slot.
package com.bytedance.sdk.openadsdk;

/** The code id and sizes of one ad request. */
public final class AdSlot {
    String codeId;
    float expressWidth, expressHeight;
    int imageWidth, imageHeight, orientation, adCount = 1;
    boolean supportDeepLink;
    TTAdLoadType loadType = TTAdLoadType.UNKNOWN;

    private AdSlot() {
    }

    public String getCodeId() {
        return codeId;
    }

    public float getExpressViewAcceptedWidth() {
        return expressWidth;
    }

    public static final class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String v) { s.codeId = v; return this; }

        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }

        public Builder setImageAcceptedSize(int w, int h) { s.imageWidth = w; s.imageHeight = h; return this; }

        public Builder setSupportDeepLink(boolean v) { s.supportDeepLink = v; return this; }

        public Builder setOrientation(int v) { s.orientation = v; return this; }

        public Builder setAdLoadType(TTAdLoadType v) { s.loadType = v; return this; }

        public Builder setAdCount(int v) { s.adCount = v; return this; }

        public AdSlot build() { return s; }
    }
}
