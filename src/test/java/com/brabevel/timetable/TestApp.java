package com.brabevel.timetable;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brabevel.timetable.AD.TouTiao.TTSplashActivity;
import com.brabevel.timetable.Activity.HomeActivity;
import com.brabevel.timetable.Activity.SplashActivity;
import com.brabevel.timetable.Util.DataUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would under Robolectric: starts it from SplashActivity, follows the
 * activities it starts, taps title-bar slots, rows and dialog buttons.
 */
public final class TestApp {

    private TestApp() {
    }

    /** A later launch (consent stored): splash, the ad splash, then home on the timetable tab. */
    public static HomeActivity home() {
        DataUtil.setBooleanData(RuntimeEnvironment.getApplication(), true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return throughAd(splash);
    }

    /** Follows the splash through the ad splash (which has no ad) to home. */
    public static HomeActivity throughAd(SplashActivity splash) {
        follow(splash, TTSplashActivity.class);
        idle();
        return follow(splash, HomeActivity.class);
    }

    /** Home with the given tab (R.id.id_time, id_plan, id_study, id_word) selected. */
    public static HomeActivity tab(int tabId) {
        HomeActivity home = home();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(tabId);
        idle();
        return home;
    }

    /** Builds the activity that `from` started last, checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity leaves the front and comes back, as when a screen it started has closed. */
    public static void returnTo(Activity activity) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(activity);
        in.callActivityOnStop(activity);
        in.callActivityOnRestart(activity);
        in.callActivityOnStart(activity);
        in.callActivityOnResume(activity);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps a title-bar slot: com.brabevel.yyviewsdklibrary.R.id.title_bar_back or title_bar_menu. */
    public static void bar(View root, int slot) {
        click(root.findViewById(R.id.id_title_bar).findViewById(slot));
    }

    public static void bar(Activity activity, int slot) {
        bar(activity.getWindow().getDecorView(), slot);
    }

    public static void back(Activity activity) {
        bar(activity, com.brabevel.yyviewsdklibrary.R.id.title_bar_back);
    }

    public static void menu(Activity activity) {
        bar(activity, com.brabevel.yyviewsdklibrary.R.id.title_bar_menu);
    }

    /** The row view that the adapter of a list or grid gives for a position. */
    public static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE …) of the latest framework AlertDialog. */
    public static void press(int which) {
        click(alert().getButton(which));
    }

    /** Chooses an item of the latest list dialog. */
    public static void choose(int index) {
        shadowOf(alert()).clickOnItem(index);
        idle();
    }

    /** Sets the latest TimePickerDialog to the time and presses its OK. */
    public static void pick(int hour, int minute) {
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
