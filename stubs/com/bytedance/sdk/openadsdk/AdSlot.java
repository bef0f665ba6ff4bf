package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the splash-ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves:
 * the ad request TTSplashActivity builds. The stand-in serves no ad, so the request's values are
 * not kept.
 */
public class AdSlot {

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
