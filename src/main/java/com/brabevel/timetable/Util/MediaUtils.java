/*
 * Keeps at most one MediaPlayer in a static field: startOne stops and releases any current player
 * before creating and starting one for the raw resource, and stop clears the field.
 */
package com.brabevel.timetable.Util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound at a time.
 */
public class MediaUtils {

    private static MediaPlayer mediaPlayer;

    public static void startOne(Context context, int rawId) {
        stop();
        mediaPlayer = MediaPlayer.create(context, rawId);
        mediaPlayer.start();
    }

    public static void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
