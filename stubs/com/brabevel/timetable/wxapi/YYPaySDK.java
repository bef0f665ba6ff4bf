package com.brabevel.timetable.wxapi;

import android.content.Context;

/**
 * Stand-in for the maker's VIP/payment service: a billing stand-in that answers unpaid (not VIP),
 * so SplashActivity shows the ad splash first.
 */
public class YYPaySDK {

    private static boolean vip = false;

    public static boolean getVip(Context context) {
        return vip;
    }

    /**
     * Not called by the app: only a test's own call sets VIP.
     */
    public static void setVip(boolean isVip) {
        vip = isVip;
    }
}
