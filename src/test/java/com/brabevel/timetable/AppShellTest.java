/*
 * Robolectric tests for the app shell: the first-launch consent dialog on the splash screen, the
 * VIP path past the ad splash, the home screen's bottom tabs, the settings screen and the
 * stopwatch. Each test drives real activities through the TestApp helpers (click, follow, dialog,
 * toast, menu). Stored consent is checked through DataUtil, the shown tab through the home
 * screen's fragment container, and started intents through Robolectric shadows.
 */
package com.brabevel.timetable;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.brabevel.timetable.Activity.ClockActivity;
import com.brabevel.timetable.Activity.HomeActivity;
import com.brabevel.timetable.Activity.SettingActivity;
import com.brabevel.timetable.Activity.SplashActivity;
import com.brabevel.timetable.Activity.WebViewActivity;
import com.brabevel.timetable.TimesFragment.PlanFragment;
import com.brabevel.timetable.TimesFragment.StudyFragment;
import com.brabevel.timetable.TimesFragment.TimetableFragment;
import com.brabevel.timetable.TimesFragment.WordFragment;
import com.brabevel.timetable.Util.DataUtil;
import com.brabevel.timetable.wxapi.YYPaySDK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.brabevel.timetable.TestApp.click;
import static com.brabevel.timetable.TestApp.follow;
import static com.brabevel.timetable.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppShellTest {

    /**
     * Runs after every test, failing ones included, so a test that turns VIP on leaves no VIP
     * state behind for the next.
     */
    @After
    public void notVip() {
        YYPaySDK.setVip(false);
    }

    /**
     * The fragment now in the home screen's main container; tab checks compare its class to tell
     * which tab is showing.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.id_main_framelayout);
    }

    /**
     * Ticking the agreement box and then pressing agree closes the dialog and stores consent as
     * true. TestApp.throughAd then follows the splash past its ad step to HomeActivity, where the
     * timetable tab shows while the splash finishes.
     */
    @Test
    public void firstLaunchAgreedGoesThroughTheAdSplashToTheTimetable() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = TestApp.dialog();
        ((CheckBox) consent.findViewById(R.id.id_radiobutton)).setChecked(true);
        click(consent.findViewById(R.id.id_agreement));

        assertFalse(consent.isShowing());
        assertTrue(DataUtil.getBooleanData(splash));
        HomeActivity home = TestApp.throughAd(splash);
        assertTrue(splash.isFinishing());
        assertTrue(shown(home) instanceof TimetableFragment);
    }

    /**
     * Agreeing without the box ticked must only toast a reminder: the dialog stays, consent stays
     * false and no activity is started.
     */
    @Test
    public void agreeingWithTheBoxUntickedKeepsTheDialogAndStoresNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = TestApp.dialog();
        click(consent.findViewById(R.id.id_agreement));

        assertEquals("请先阅读并勾选《服务协议》和《隐私政策》", TestApp.toast());
        assertTrue(consent.isShowing());
        assertFalse(DataUtil.getBooleanData(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void consentLinksOpenTheBundledPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = TestApp.dialog();
        // follow runs right after each click, so each link's WebViewActivity is taken before the
        // next link is clicked.
        click(consent.findViewById(R.id.id_server));
        WebViewActivity server = follow(splash, WebViewActivity.class);
        click(consent.findViewById(R.id.id_private));
        WebViewActivity privacy = follow(splash, WebViewActivity.class);

        // The two links load the bundled asset pages server.html and private.html; the privacy
        // page also puts its title in the shared title bar and finishes on back.
        assertEquals("file:///android_asset/server.html", shadowOf((WebView) server.findViewById(R.id.id_webview)).getLastLoadedUrl());
        assertEquals("《隐私政策》", text(privacy, com.brabevel.yyviewsdklibrary.R.id.title_bar_title));
        assertEquals("file:///android_asset/private.html", shadowOf((WebView) privacy.findViewById(R.id.id_webview)).getLastLoadedUrl());
        TestApp.back(privacy);
        assertTrue(privacy.isFinishing());
    }

    /**
     * After TestApp.home() no consent dialog may be showing, and the timetable is the first tab
     * shown.
     */
    @Test
    public void laterLaunchShowsNoDialog() {
        HomeActivity home = TestApp.home();
        assertNull(TestApp.dialog());
        assertTrue(shown(home) instanceof TimetableFragment);
    }

    @Test
    public void vipLaunchSkipsTheAdSplash() {
        // Consent is stored first so the splash goes past the dialog; with VIP on it must start
        // HomeActivity directly and finish.
        DataUtil.setBooleanData(org.robolectric.RuntimeEnvironment.getApplication(), true);
        YYPaySDK.setVip(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        follow(splash, HomeActivity.class);
        assertTrue(splash.isFinishing());
    }

    /**
     * Each bottom tab swaps the fragment in the main container; the last click returns to the
     * timetable to show that switching back works too.
     */
    @Test
    public void bottomTabsSwitchFragments() {
        HomeActivity home = TestApp.home();
        click(home, R.id.id_plan);
        assertTrue(shown(home) instanceof PlanFragment);
        click(home, R.id.id_study);
        assertTrue(shown(home) instanceof StudyFragment);
        click(home, R.id.id_word);
        assertTrue(shown(home) instanceof WordFragment);
        click(home, R.id.id_time);
        assertTrue(shown(home) instanceof TimetableFragment);
    }

    /**
     * Settings opens from the study tab's menu and shows version 1.0. Feedback shows a dialog,
     * while agreement and privacy each start an activity with the asset page in its url extra.
     * Share starts a chooser that wraps an ACTION_SEND intent, and back finishes the screen.
     */
    @Test
    public void settingsFromTheStudyTab() {
        HomeActivity home = TestApp.tab(R.id.id_study);
        TestApp.menu(home);
        SettingActivity setting = follow(home, SettingActivity.class);
        assertEquals("软件当前版本为：1.0", text(setting, R.id.id_version));

        click(setting, R.id.id_my_feedback);
        assertTrue(TestApp.dialog().isShowing());
        click(setting, R.id.id_my_agreement);
        assertEquals("file:///android_asset/server.html", shadowOf(setting).getNextStartedActivity().getStringExtra("url"));
        click(setting, R.id.id_my_secret);
        assertEquals("file:///android_asset/private.html", shadowOf(setting).getNextStartedActivity().getStringExtra("url"));
        click(setting, R.id.id_my_share);
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        click(setting, R.id.id_back);
        assertTrue(setting.isFinishing());
    }

    /** The running stopwatch reposts its update at once, so the looper is stepped, never idled. */
    private static void tick(org.robolectric.shadows.ShadowLooper looper) {
        // A fixed number of single tasks bounds the work, since idle() would not return while each
        // update posts the next at once.
        for (int i = 0; i < 3; i++) {
            looper.runOneTask();
        }
    }

    /** The stopwatch's display in hundredths of a second. */
    private static long shown(ClockActivity clock) {
        // time1 holds hh:mm:ss and time2 the hundredths; for example, 00:01:05 with 42 gives
        // ((0*60+1)*60+5)*100+42 = 6542.
        String[] hms = text(clock, R.id.time1).split(":");
        return ((Long.parseLong(hms[0]) * 60 + Long.parseLong(hms[1])) * 60 + Long.parseLong(hms[2])) * 100
                + Long.parseLong(text(clock, R.id.time2));
    }

    /**
     * Start changes the label to pause and moves the display once real time has passed. Pause
     * freezes the display, resume continues from the frozen value, and reset restores the zeros
     * and the start label.
     */
    @Test
    public void stopwatchStartsPausesResumesAndResets() throws InterruptedException {
        ActivityController<ClockActivity> controller = Robolectric.buildActivity(ClockActivity.class).setup();
        ClockActivity clock = controller.get();
        org.robolectric.shadows.ShadowLooper looper = shadowOf(Looper.getMainLooper());
        clock.findViewById(R.id.id_start).performClick();
        assertEquals("暂停", text(clock, R.id.id_text));
        // Real time must pass before stepping the looper for the display to read above zero.
        Thread.sleep(60);
        tick(looper);
        assertTrue(shown(clock) > 0);

        clock.findViewById(R.id.id_start).performClick();
        assertEquals("继续", text(clock, R.id.id_text));
        // With the update loop stopped, idle() returns, and the display must not move across 300
        // ms of real time.
        looper.idle();
        long paused = shown(clock);
        Thread.sleep(300);
        looper.idle();
        assertEquals(paused, shown(clock));

        clock.findViewById(R.id.id_start).performClick();
        tick(looper);
        assertEquals("暂停", text(clock, R.id.id_text));
        long resumed = shown(clock);
        // Resume carries on from the paused value, with up to 24 hundredths of slack for the steps
        // themselves; for example, paused at 6 allows 6 to 30.
        assertTrue(resumed >= paused && resumed < paused + 25);

        click(clock, R.id.id_reset);
        assertEquals("开始", text(clock, R.id.id_text));
        assertEquals("00:00:00", text(clock, R.id.time1));
        assertEquals("00", text(clock, R.id.time2));
        click(clock, R.id.id_back);
        assertTrue(clock.isFinishing());

        // leaving while it runs ends the update loop
        clock.findViewById(R.id.id_start).performClick();
        clock.findViewById(R.id.id_back).performClick();
        // After back, the controller tears the activity down; then at most 100 single steps must
        // drain the looper, which a still-reposting update would never allow.
        controller.pause().stop().destroy();
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
    }
}
