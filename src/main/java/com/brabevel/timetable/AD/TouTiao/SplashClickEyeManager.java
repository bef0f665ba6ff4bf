/*
 * Keeps one shared instance holding a splash ad, its view, the window's decor view and a flag for
 * whether the shrink-to-corner mode is supported. Callers set these with setCSJSplashInfo and
 * release them with clearCSJSplashStaticData. startSplashClickEyeAnimation shrinks whatever view
 * it is given, reporting the duration to the callback before the animation runs and calling it
 * again when the animation ends.
 */
package com.brabevel.timetable.AD.TouTiao;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Click-eye splash: after the splash, the ad shrinks into a small window in the corner.
 */
public class SplashClickEyeManager {

    /**
     * Duration in milliseconds, used both by setDuration and in the value passed to
     * animationStart.
     */
    private static final int ANIMATION_TIME = 300;
    /**
     * Final size on both axes, so a 1080 px wide view ends 324 px wide.
     */
    private static final float SCALE = 0.3f;
    private static SplashClickEyeManager instance;
    private boolean supportSplashClickEye;
    private CSJSplashAd splashAd;
    private View splashView;
    private View decorView;

    /**
     * Created on the first call and kept for the life of the process, together with whatever it
     * holds.
     */
    public static SplashClickEyeManager getInstance() {
        if (instance == null) {
            instance = new SplashClickEyeManager();
        }
        return instance;
    }

    public void setSupportSplashClickEye(boolean support) {
        supportSplashClickEye = support;
    }

    public boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        this.splashView = splashView;
        this.decorView = decorView;
    }

    /**
     * Scales the splash view down towards the container's bottom-right corner.
     */
    public void startSplashClickEyeAnimation(View splashView, ViewGroup container, final AnimationCallBack callBack) {
        // Pivot at the container's far corner: for a view filling a 1080x1920 container, the pivot
        // is (1080, 1920), so the view shrinks to 324x576 while keeping its bottom-right corner
        // fixed.
        splashView.setPivotX(container.getWidth());
        splashView.setPivotY(container.getHeight());
        // Reported before start() so the caller can line up its own work with the 300 ms shrink.
        callBack.animationStart(ANIMATION_TIME);
        splashView.animate().scaleX(SCALE).scaleY(SCALE).setDuration(ANIMATION_TIME).withEndAction(new Runnable() {
            @Override
            public void run() {
                callBack.animationEnd();
            }
        }).start();
    }

    /**
     * The shared instance would otherwise keep the ad and both views reachable for as long as the
     * process lives.
     */
    public void clearCSJSplashStaticData() {
        splashAd = null;
        splashView = null;
        decorView = null;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
