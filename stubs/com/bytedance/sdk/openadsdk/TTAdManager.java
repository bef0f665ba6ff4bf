package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the splash-ad SDK (com.bytedance.sdk.openadsdk): creates the ad loader.
 */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
