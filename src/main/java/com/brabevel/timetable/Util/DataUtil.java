package com.brabevel.timetable.Util;

import android.content.Context;

/**
 * The stored consent flag: false until the user agrees in the splash dialog. Also the last day
 * whose default plans were stored.
 */
public class DataUtil {

    private static final String NAME = "data";
    private static final String KEY_AGREE = "agree";
    private static final String KEY_PLAN_DAY = "plan_day";

    public static boolean getBooleanData(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREE, false);
    }

    public static void setBooleanData(Context context, boolean agree) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREE, agree).apply();
    }

    public static String getPlanDay(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(KEY_PLAN_DAY, "");
    }

    public static void setPlanDay(Context context, String day) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(KEY_PLAN_DAY, day).apply();
    }
}
