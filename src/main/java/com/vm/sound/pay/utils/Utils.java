/*
 * Static helpers for an Android app: showing and hiding the soft keyboard, lenient number parsing,
 * checks for null-like strings, date and relative-time formatting, string joining, a device
 * report, phone-number cleanup and permission checks. The four parse methods, checkNull and both
 * join overloads call isEmpty, so the literal text "null" counts as empty in all of them.
 * getDeviceInfo uses the array join for the ABI list. The class keeps no state beyond constants,
 * so its methods can be called in any order.
 */
package com.vm.sound.pay.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class Utils {

    private static final String TAG = "Utils";

    public static void openKeyboard(Context context) {
        // toggleSoftInput toggles the keyboard rather than only showing it, so calling this while
        // the keyboard is already visible can hide it.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void closeKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, because its window's decor view supplies the token; any
        // other Context throws ClassCastException.
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }

    /*Parse*/
    public static double parseDouble(String value) {
        // Only empty values and values containing an ASCII letter are screened here, so "1e5"
        // returns 0, while malformed input such as "1.2.3" still reaches Double.parseDouble and
        // throws NumberFormatException.
        if (Utils.isEmpty(value) ||
                value.matches(".*[a-zA-Z]+.*")) {
            Logger.error(null, "PARSE_ERROR", "Invalid Double : " + value);
            return 0;
        } else {
            return Double.parseDouble(value.trim());
        }
    }

    public static float parseFloat(String value) {
        if (Utils.isEmpty(value) ||
                value.matches(".*[a-zA-Z]+.*")) {
            Logger.error(null, "PARSE_ERROR", "Invalid Float : " + value);
            return 0;
        } else {
            return Float.parseFloat(value.trim());
        }
    }

    public static int parseInt(String value) {
        if (Utils.isEmpty(value) ||
                value.matches(".*[a-zA-Z]+.*")) {
            Logger.error(null, "PARSE_ERROR", "Invalid Int : " + value);
            return 0;
        } else {
            // Digits outside the int range, such as "3000000000", pass the screen and make
            // Integer.parseInt throw instead of returning 0.
            return Integer.parseInt(value.trim());
        }
    }

    public static long parseLong(String value) {
        // Any "-" or ":" is also rejected, so negative values such as "-5" and time strings such
        // as "12:30" return 0.
        if (Utils.isEmpty(value) ||
                value.matches(".*[a-zA-Z]+.*") ||
                value.contains("-") || value.contains(":")) {
            Logger.error(null, "PARSE_ERROR", "Invalid Long : " + value);
            return 0;
        } else {
            return Long.parseLong(value.trim());
        }
    }

    public static boolean isEmpty(String value) {
        // The text "null" counts as empty, but a whitespace-only string such as " " does not.
        return value == null ||
                value.equals("") ||
                value.isEmpty() ||
                value.equals("null");
    }

    /**
     * Returns fallback when value is null, "" or "null".
     */
    public static String checkNull(String value, String fallback) {
        return isEmpty(value) ? fallback : value;
    }

    /**
     * @param formatString yyyyMMdd_HHmmss, yyyy-MM-dd, HH:mm:ss
     * @return 20211214_155059, 2021-12-14, 15:58:22
     */
    public static String formatDate(long milliseconds, String formatString) {
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe. It uses the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(formatString, Locale.getDefault());
        return format.format(new Date(milliseconds));
    }

    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    public static String getTimeAgo(long time) {

        // Values below 10^12 are treated as seconds and scaled to milliseconds, so 1700000000
        // becomes 1700000000000.
        if (time < 1000000000000L) {
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Future times and non-positive times produce an empty string.
        if (time > now || time <= 0) {
            return "";
        }
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            // Days also truncate: a 49-hour difference gives 49 / 24 = 2, so the result is "2 days
            // ago".
            return diff / DAY_MILLIS + " days ago";
        }
    }

    public static String join(String delimiter, String... values) {
        // An empty or "null" delimiter returns "" rather than the plain concatenation. A null
        // element is appended as the text "null".
        if (values == null || values.length == 0 || isEmpty(delimiter)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(values[0]);
        for (int i = 1; i < values.length; i++) {
            builder.append(delimiter).append(values[i]);
        }
        return builder.toString();
    }

    public static String join(String delimiter, List<String> values) {
        if (values == null || values.size() == 0 || isEmpty(delimiter)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(values.get(0));
        for (int i = 1; i < values.size(); i++) {
            builder.append(delimiter).append(values.get(i));
        }
        return builder.toString();
    }

    public static String getDeviceInfo(Context context) {

        // The app version and build type in the report below are fixed text and are not read from
        // the installed package.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float displayDensity = displayMetrics.density;
        float displayWidth = displayMetrics.widthPixels;
        float displayHeight = displayMetrics.heightPixels;
        String densityValue;
        // Each density bucket starts at its own scale factor, so a density of 2.75 is below 3.0
        // and is reported as xhdpi.
        if (displayDensity < 1.0) {
            //ldpi: Low-density screens (0.75 scale factor)
            //120
            densityValue = "ldpi";
        } else if (displayDensity < 1.5) {
            //mdpi: Medium-density screens (baseline 1x scale)
            //160dpi
            densityValue = "mdpi";
        } else if (displayDensity < 2.0) {
            //hdpi: High-density screens (1.5 scale factor)
            //240dpi
            densityValue = "hdpi";
        } else if (displayDensity < 3.0) {
            //xhdpi: Extra-high-density screens (2.0 scale factor)
            //320dpi
            densityValue = "xhdpi";
        } else if (displayDensity < 4.0) {
            //Screen density is 3.0 ((480))
            //480dpi
            densityValue = "xxhdpi";
        } else {
            //Screen density is 4.0 ((640))
            //640dpi
            densityValue = "xxxhdpi";
        }

        return "App Version : 5 (1.0.5)" + "\n\n" +
                "Build Type : release" + "\n\n\n" +
                "MODEL : " + Build.MODEL + "\n\n" +
                "BRAND : " + Build.BRAND + "\n\n" +
                "ID : " + Build.ID + "\n\n" +
                "Screen Resolution => " +
                "Width : " + displayWidth + ", " +
                "Height : " + displayHeight + ", " +
                "DPI : " + densityValue + "\n\n" +

                "Manufacture : " + Build.MANUFACTURER + "\n\n" +
                "API LEVEL (SDK) : " + Build.VERSION.SDK_INT + "\n\n" +
                "VERSION : " + Build.VERSION.RELEASE + "\n\n" +
                "ABIs : " + join(", ", Build.SUPPORTED_ABIS) + "\n\n" +
                "BOARD : " + Build.BOARD + "\n\n" +
                "HOST : " + Build.HOST + "\n\n" +
                "PRODUCT : " + Build.PRODUCT + "\n\n";
    }

    public static String formatNumber(String string, boolean plus) {
        // The method strips spaces, plus signs, hyphens and parentheses, so "(12) 345-678" with
        // plus set to true becomes "+12345678".
        if (string == null || string.isEmpty()) return "";
        String[] symbols = new String[]{" ", "+", "-", "(", ")"};
        for (String symbol : symbols) {
            string = string.replace(symbol, "");
        }
        return (plus ? '+' : "") + string;
    }

    public static boolean isGranted(Context context, String permission) {
        // Returns true only for PERMISSION_GRANTED; a denied permission or any other result gives
        // false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
