package com.vm.sound.pay.utils;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.vm.sound.pay.utils.toasty.Toasty;

import java.util.Locale;

/**
 * One engine shared by the whole process, created lazily on the first call and again after a
 * failed start.
 */
public class Tts {
    public static TextToSpeech textToSpeech;
    private static boolean ready;
    private static String pendingSpeak;
    private static int pendingVolume;

    public static void speak(Context context, String speak, int volume) {
        Log.e("TTS -> ", "CALLED WITH : " + speak.replace("##", " "));
        // Initialization is asynchronous. The latest text asked for until then is spoken from the
        // init callback once the language is set, and calls after that speak at once.
        if (textToSpeech == null) {
            ready = false;
            pendingSpeak = speak;
            pendingVolume = volume;
            textToSpeech = new TextToSpeech(context, status -> {
                if (status != TextToSpeech.ERROR) {
                    int langRes;
                    if (new Preference(context).getDefaultLanguage().equalsIgnoreCase("en")) {
                        Log.e("TTS -> SET LANGUAGE", "EN");
                        langRes = textToSpeech.setLanguage(Locale.US);
                    } else {
                        Log.e("TTS -> SET LANGUAGE", "TH");
                        langRes = textToSpeech.setLanguage(Locale.forLanguageTag("th"));
                    }


                    // setLanguage returns a negative code when the language is missing or
                    // unsupported.
                    if (langRes >= 0) {
                        ready = true;
                        speakNow(pendingSpeak, pendingVolume);
                    } else {
                        Toasty.error(context, "Language not available!", Toast.LENGTH_SHORT).show();
                        textToSpeech.shutdown();
                        textToSpeech = null;
                    }
                } else {
                    Log.e("TTS -> SPEAK ERROR", "OCCURRED");
                    textToSpeech = null;
                }
            });
        } else if (ready) {
            speakNow(speak, volume);
        } else {
            pendingSpeak = speak;
            pendingVolume = volume;
        }

    }

    private static void speakNow(String speak, int volume) {
        Bundle bundle = new Bundle();
        // Converts percent to a 0.0–1.0 value: 100 gives 1.0 and 50 gives 0.5. QUEUE_FLUSH drops
        // any speech still queued.
        bundle.putFloat("volume", volume / 100f);
        Log.e("SPEAK STATUS", String.valueOf(textToSpeech.speak(speak, TextToSpeech.QUEUE_FLUSH, bundle, null)));

    }
}
