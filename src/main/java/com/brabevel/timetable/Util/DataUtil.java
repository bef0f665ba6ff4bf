package com.brabevel.timetable.Util;

import android.content.Context;

/**
 * The stored consent flag: false until the user agrees in the splash dialog.
 */
public class DataUtil {

    private static final String NAME = "data";
    private static final String KEY_AGREE = "agree";

    public static boolean getBooleanData(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREE, false);
    }

    public static void setBooleanData(Context context, boolean agree) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREE, agree).apply();
    }
}
