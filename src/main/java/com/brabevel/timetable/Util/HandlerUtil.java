package com.brabevel.timetable.Util;

import android.os.Handler;
import android.os.Looper;

/**
 * The app's main-thread handler; stop() cancels the work still pending on it.
 */
public class HandlerUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
