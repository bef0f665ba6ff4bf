/*
 * Holds one static TextToSpeech engine tied to the application context, plus the latest requested
 * text, pitch and rate. startSlow records the request first. It then either builds a new engine,
 * whose init callback sets Chinese and speaks the stored request, or speaks at once if the current
 * engine is ready. A request made while an engine is still initialising only overwrites the stored
 * values, so only the newest one is spoken.
 */
package com.brabevel.timetable.Util;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Speaks Chinese text through one TextToSpeech engine, made for the running application. Text
 * asked for before the engine is ready is spoken once it is.
 */
public class TTSUtil {

    private static TextToSpeech textToSpeech;
    private static Context engineContext;
    private static boolean ready;
    private static String text;
    private static float pitch;
    private static float rate;

    public static void startNormal(Context context, String text) {
        startSlow(context, text, 1.0f, 1.0f);
    }

    public static void startSlow(Context context, String text, float pitch, float rate) {
        TTSUtil.text = text;
        TTSUtil.pitch = pitch;
        TTSUtil.rate = rate;
        // Comparing application contexts lets all of one app's activities share the engine; a new
        // one is built only on first use or when the application context differs.
        if (textToSpeech == null || engineContext != context.getApplicationContext()) {
            engineContext = context.getApplicationContext();
            ready = false;
            textToSpeech = new TextToSpeech(engineContext, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        textToSpeech.setLanguage(Locale.CHINESE);
                        ready = true;
                        speak();
                    }
                }
            });
        } else if (ready) {
            speak();
        }
    }

    private static void speak() {
        textToSpeech.setPitch(pitch);
        textToSpeech.setSpeechRate(rate);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public static void stop() {
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
    }
}
