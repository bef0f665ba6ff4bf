package com.brabevel.timetable.AD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brabevel.timetable.AD.TouTiao.TTSplashActivity;
import com.brabevel.timetable.R;

/**
 * Shows the splash ad in TTSplashActivity and reports back when it leaves.
 */
public class ADSDK {

    private static ADSDK instance;
    /**
     * Set by showAD; TTSplashActivity calls it on every way out of the splash.
     */
    public static OnADResultListener mOnADResultListener;

    public static ADSDK getInstance() {
        if (instance == null) {
            instance = new ADSDK();
        }
        return instance;
    }

    public void showAD(Activity activity, boolean isSplash, final OnADFinishListener listener) {
        mOnADResultListener = new OnADResultListener() {
            @Override
            public void result(boolean isClick, String msg) {
                listener.result(isClick);
            }
        };
        activity.startActivity(new Intent(activity, TTSplashActivity.class));
    }

    /**
     * The splash ad slot id, from the app's settings.
     */
    public static String getT_SPLASH_ID(Context context) {
        return context.getString(R.string.t_splash_id);
    }

    public interface OnADFinishListener {
        void result(boolean isClick);
    }

    public interface OnADResultListener {
        void result(boolean isClick, String msg);
    }
}
