package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the splash-ad SDK (com.bytedance.sdk.openadsdk): loads splash ads. The one
 * TTAdSdk creates serves none.
 */
public interface TTAdNative {

    interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout);
}
