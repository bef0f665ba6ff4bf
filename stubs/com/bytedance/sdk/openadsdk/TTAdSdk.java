package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the splash-ad SDK (com.bytedance.sdk.openadsdk). An ad service is not rebuilt:
 * every splash load answers onSplashLoadFail on the main thread, saying that no ad service is
 * available, and the splash goes on to home.
 */
public class TTAdSdk {

    private static final TTAdManager manager = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative() {
                @Override
                public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSplashLoadFail(new CSJAdError(-1, "no ad service is available here"));
                        }
                    });
                }
            };
        }
    };

    public static void init(Context context) {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
