/*
 * Writes error-level log lines for four kinds of message. Each method prefixes the caller's tag
 * with its own SOUND_PLAY_ label and replaces a null message with a fixed placeholder. The Context
 * argument is never read, so null may be passed, as MyToolbar does. isLogEnable is a compile-time
 * constant, so setting it to false silences every method.
 */
package com.vm.sound.pay.utils;

import android.content.Context;
import android.util.Log;

public final class Logger {
    private static final boolean isLogEnable = true;

    public static void response(Context context, String callFrom, String message) {
        if (isLogEnable) {
            // For example, callFrom "Login" becomes the tag "SOUND_PLAY_RESPONSE_Login : ".
            callFrom = "SOUND_PLAY_RESPONSE_" + callFrom;
            message = message == null ? "Empty Response." : message;
            Log.e(callFrom + " : ", message);
        }
    }

    public static void exception(Context context, String callFrom, String message) {
        if (isLogEnable) {
            callFrom = "SOUND_PLAY_EXCEPTION_" + callFrom;
            message = message == null ? "Empty Exception." : message;
            Log.e(callFrom + " : ", message);
        }
    }

    public static void error(Context context, String callFrom, String error) {
        if (isLogEnable) {
            callFrom = "SOUND_PLAY_ERROR_" + callFrom;
            error = error == null ? "Empty Error." : error;
            Log.e(callFrom + " : ", error);
        }
    }

    public static void message(Context context, String callFrom, String message) {
        if (isLogEnable) {
            callFrom = "SOUND_PLAY_MESSAGE_" + callFrom;
            message = message == null ? "Empty Message." : message;
            Log.e(callFrom + " : ", message);
        }
    }
}
