/*
 * Shows a full-screen splash ad loaded through the openadsdk SDK, then closes itself and reports
 * to ADSDK.mOnADResultListener. onCreate builds the layout and ad client, and loadSplashAd
 * requests an ad sized to the screen. The load and render callbacks either show the ad in
 * mSplashContainer or fall through to goToMainActivity. After rendering, SplashAdListener ends the
 * screen on any close, SplashDownloadListener logs download progress, and SplashClickEyeListener
 * works with the shared SplashClickEyeManager singleton to run the click-eye transition. Once the
 * activity has been stopped, mForceGoMain makes a later return finish it.
 */
package com.brabevel.timetable.AD.TouTiao;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.brabevel.timetable.AD.ADSDK;
import com.brabevel.timetable.AD.MyApp;
import com.brabevel.timetable.R;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public class TTSplashActivity extends Activity {

    private static final String TAG = "SplashActivity00";
    /**
     * Load timeout in milliseconds, passed to loadSplashAd together with the callbacks.
     */
    private static final int AD_TIME_OUT = 3000;
    /**
     * Set in onStop and read in onResume, so if another screen covered the splash, coming back
     * ends it instead of leaving it up.
     */
    private boolean mForceGoMain;
    private FrameLayout mSplashSplashContainer;
    /**
     * The loaded ad, set in onSplashLoadSuccess and then used by the render callback to attach
     * listeners.
     */
    private CSJSplashAd mSplashAd;
    private CSJSplashAd.SplashClickEyeListener mSplashClickEyeListener;
    private SplashClickEyeManager mSplashClickEyeManager;

    private FrameLayout mSplashContainer;

    private TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.ad_splash_tt);//设置为xml文件

        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);
        // The ad client is created before loadSplashAd, which uses it straight away.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        loadSplashAd();
    }

    @Override
    protected void onResume() {
        // The check runs before super, so a splash that was left is finished as soon as the user
        // returns.
        if (mForceGoMain) {
            goToMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    /**
     * Turns click-eye support off first, then requests a splash sized to the screen: the express
     * size in dp (screen width in dp, and the pixel height converted to dip) and the image size in
     * pixels. Support is only turned back on if onSplashClickEyeReadyToShow fires later.
     */
    private void loadSplashAd() {
        SplashClickEyeManager.getInstance().setSupportSplashClickEye(false);//关闭点睛广告
        //屏幕参数
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        float expressViewWidth = UIUtils.getScreenWidthDp(this);
        int expressWidth = UIUtils.getScreenWidthInPx(this);
        int expressHeight = UIUtils.getScreenHeight(this);
        float expressViewHeight = UIUtils.px2dip(this, expressHeight);

        //创建广告单元
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ADSDK.getT_SPLASH_ID(MyApp.getContext()))
                //模板广告的期望大小,单位dp
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(expressWidth, expressHeight)
                .build();
        //加载开屏回调
        final CSJSplashAd.SplashAdListener listener = new SplashAdListener(this);
        //请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.e(TAG, "CSJActivity-onSplashLoadSuccess");
                // A null ad makes this return without showing anything or closing the screen.
                if (csjSplashAd == null) {
                    return;
                }
                mSplashAd = csjSplashAd;
                //展示广告至container
                mSplashAd.showSplashView(mSplashContainer);
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e(TAG, "CSJActivity-onSplashLoadFail, errorCode: " + csjAdError.getCode() + ", errorMsg: " + csjAdError.getMsg());
                showToast(csjAdError.getMsg());
                // A load failure goes straight to goToMainActivity, so the user is not left on a
                // blank splash.
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Relies on mSplashAd already having been set by onSplashLoadSuccess. The
                // interaction listener is attached only here, after rendering, so close events are
                // handled only for an ad that rendered.
                Log.e(TAG, "CSJActivity-onSplashRenderSuccess");
                //设置广告交互监听(回调)
                mSplashAd.setSplashAdListener(listener);

                //下载类广告设置下载监听
                if(csjSplashAd.getInteractionType() == 4){
                    // A download listener is created only for interaction type 4, with one new
                    // instance per rendered ad.
                    SplashDownloadListener downloadListener = new SplashDownloadListener();
                    mSplashAd.setDownloadListener(downloadListener);
                }

                // The rendered splash view is handed to the click-eye setup; if the view is null,
                // initSplashClickEyeData does nothing.
                View view = csjSplashAd.getSplashView();
                //处理点睛广告
                initSplashClickEyeData(mSplashAd, view);


            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e(TAG, "CSJActivity-onSplashRenderFail, errorCode: " + csjAdError.getCode() + ", errorMsg: " + csjAdError.getMsg());
                showToast(csjAdError.getMsg());
                // A render failure ends the screen the same way a load failure does.
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    /**
     * Only writes a debug log; nothing is shown on screen.
     */
    private void showToast(String msg) {
        Log.d(TAG, "ADSDK=" + msg);
    }

    /**
     * Load or render failure, ad close and a return after onStop all end here. It reports success
     * with an empty message if a listener is set, empties the container so the ad view is
     * detached, and finishes the activity.
     */
    private void goToMainActivity() {
        if (ADSDK.mOnADResultListener != null) {
            ADSDK.mOnADResultListener.result(true, "");
        }
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 初始化点睛广告数据
     */
    private void initSplashClickEyeData(CSJSplashAd bean, View view) {
        // If either argument is null, click-eye setup is skipped entirely and the manager gets no
        // splash info.
        if (bean == null || view == null) {
            return;
        }

        //设置开屏点睛监听回调
        mSplashClickEyeListener = new SplashClickEyeListener(this, bean, mSplashContainer, view);//回调中处理了点睛动画
        bean.setSplashClickEyeListener(mSplashClickEyeListener);
        //开屏点睛过渡动画
        mSplashClickEyeManager = SplashClickEyeManager.getInstance();
        // The manager keeps the ad, its view and the window's decor view for the transition; the
        // listener clears this data when the animation ends or the click-eye view closes.
        mSplashClickEyeManager.setCSJSplashInfo(bean, view, TTSplashActivity.this.getWindow().getDecorView());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // HOME and BACK return false without calling super, so the default key handling, such as
        // back finishing the screen, is skipped while the splash is up.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    //==========================================================================点睛

    public static class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * A SoftReference, so the listener stored on the ad does not hold the activity strongly;
         * every use checks get() for null first.
         */
        private SoftReference<Activity> mActivity;
        private CSJSplashAd mSplashAd;
        private ViewGroup mSplashContainer;
        private View mSplashView;

        public SplashClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup splashContainer, View splashView) {
            this.mActivity = new SoftReference<>(activity);
            this.mSplashAd = splashAd;
            this.mSplashContainer = splashContainer;
            this.mSplashView = splashView;
        }

        private void finishActivity() {
            if (null == mActivity.get()) return;
            mActivity.get().finish();
        }

        /**
         * Returns early if the activity is gone, the ad is null or there is no container.
         * Otherwise it animates mSplashView into mSplashContainer and, when the animation ends,
         * shows the click-eye view there and clears the manager's stored splash data.
         */
        private void startSplashAnimationStart(final CSJSplashAd bean) {
            if (null == mActivity.get() || bean == null || mSplashContainer == null)
                return;
            SplashClickEyeManager.getInstance().startSplashClickEyeAnimation(mSplashView, mSplashContainer, new SplashClickEyeManager.AnimationCallBack() {
                @Override
                public void animationStart(int animationTime) {
                }

                @Override
                public void animationEnd() {
                    bean.showSplashClickEyeView(mSplashContainer);
                    SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
                    splashClickEyeManager.clearCSJSplashStaticData();
                }
            });
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd splashAd) {
            Log.d("TTSplashActivity", "onSplashClickEyeCanShow ");
            // Click-eye support, switched off in loadSplashAd, is turned back on only when the SDK
            // reports the view ready.
            SplashClickEyeManager.getInstance().setSupportSplashClickEye(true);
            startSplashAnimationStart(splashAd);
        }

        @Override
        public void onSplashClickEyeClick() {
            Log.d("TTSplashActivity", "onSplashClickEyeClick 点睛点击");
        }

        @Override
        public void onSplashClickEyeClose() {
            Log.d("TTSplashActivity", "onSplashClickEyeClose");
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance();
            splashClickEyeManager.isSupportSplashClickEye();
            // Closing the click-eye view drops the manager's stored splash data, the same as the
            // end of the animation does.
            splashClickEyeManager.clearCSJSplashStaticData();
        }
    }

    /**
     * A non-static inner class so that onSplashAdClose can call the outer goToMainActivity; the
     * weak activity reference is used only as the showToast context.
     */
    public class SplashAdListener implements CSJSplashAd.SplashAdListener {

        public WeakReference<Activity> mContextRef;

        public SplashAdListener(Activity activity) {
            mContextRef = new WeakReference<>(activity);
        }

        private void showToast(Context context, String msg) {
            // Logs only while the activity is still referenced and the message is non-empty.
            if (context != null && !TextUtils.isEmpty(msg)) {
                Log.d(TAG, "ADSDK=" + msg);
            }
        }

        @Override
        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            Log.d(TAG, "onAdShow");
            showToast(mContextRef.get(), "开屏广告展示");
        }

        @Override
        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            Log.d(TAG, "onAdClicked");
            showToast(mContextRef.get(), "开屏广告点击");
        }

        @Override
        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
            // closeType 1, 2 and 3 each log their own message (skip, countdown end,
            // click-through); any other value logs nothing, but the close is still handled below.
            if (closeType == 1) {
                showToast(mContextRef.get(), "开屏广告点击跳过 ");
            } else if (closeType == 2) {
                showToast(mContextRef.get(), "开屏广告点击倒计时结束");
            } else if (closeType == 3) {
                showToast(mContextRef.get(), "点击跳转");
            }
            goToMainActivity();//任何关闭方式都回调
        }
    }

    //============================================开屏下载监听====================================================
    public static class SplashDownloadListener implements TTAppDownloadListener {
        /**
         * Makes the in-progress message log once per listener instance instead of on every
         * progress callback; the TAG used here is the outer class's static constant.
         */
        private boolean hasShow = false;

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d(TAG, "下载中...");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d(TAG, "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d(TAG, "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d(TAG, "安装完成...");
        }

        @Override
        public void onIdle() {

        }
    }
}
