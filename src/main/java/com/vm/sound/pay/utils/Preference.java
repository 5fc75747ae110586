/*
 * Typed wrapper over one private SharedPreferences file. Each getter reads a key with a fixed
 * default, and each setter writes one key with apply(), which updates memory at once and disk in
 * the background. The user is stored as Gson JSON. setUser also copies the user's auth token into
 * the static AUTH_TOKEN, which is not saved to disk. SmsReceiver reads sender ids, keywords,
 * filter keywords, the user and speaker volume from here for each message.
 */
package com.vm.sound.pay.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vm.sound.pay.models.User;

public final class Preference {

    public static String AUTH_TOKEN = "";

    private final String IS_LOGIN = "is_login";
    private final String USER = "user";

    private final String SCREEN_WIDTH = "screen_width";
    private final String SCREEN_HEIGHT = "screen_height";
    private final String DEFAULT_LANGUAGE = "defaultLanguage";
    private final String SENDER_IDS = "senderIds";
    private final String KEYWORDS = "keywords";
    private final String FILTER_KEYWORDS = "filterKeywords";

    private final String EXPIRY_DATE = "expiryDate";
    private final String SPEAKER_VOLUME = "speakerVolume";

    private final SharedPreferences pref;

    public Preference(Context context) {
        // Every instance opens the same named file, so values written through one instance are
        // seen by all others in the process.
        pref = context.getSharedPreferences("soundplay_8765", Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public void setLogin(boolean state) {
        pref.edit().putBoolean(IS_LOGIN, state).apply();
    }

    public int getScreenWidth() {
        return pref.getInt(SCREEN_WIDTH, 0);
    }

    public void setScreenWidth(int width) {
        pref.edit().putInt(SCREEN_WIDTH, width).apply();
    }

    public int getScreenHeight() {
        return pref.getInt(SCREEN_HEIGHT, 0);
    }

    public void setScreenHeight(int height) {
        pref.edit().putInt(SCREEN_HEIGHT, height).apply();
    }

    public User getUser() {
        // With no saved user, the default "{}" still yields a non-null User, so callers can call
        // its getters.
        String userStr = pref.getString(USER, "{}");
        return new Gson().fromJson(userStr, User.class);
    }

    public void setUser(User user) {
        // The token goes into the static field before saving, so other code can read AUTH_TOKEN
        // without parsing JSON.
        AUTH_TOKEN = user.getAuthToken();
        String userStr = new Gson().toJson(user);
        pref.edit().putString(USER, userStr).apply();
    }

    public String getDefaultLanguage() {
        // Defaults to "th"; Tts picks US English only when this equals "en" ignoring case and uses
        // Thai otherwise.
        return pref.getString(DEFAULT_LANGUAGE, "th");
    }

    public void setDefaultLanguage(String defaultLanguage) {
        pref.edit().putString(DEFAULT_LANGUAGE, defaultLanguage).apply();
    }

    public String getSenderIds() {
        return pref.getString(SENDER_IDS, "");
    }

    public void setSenderIds(String senderIds) {
        pref.edit().putString(SENDER_IDS, senderIds).apply();
    }

    public String getKeywords() {
        // With the empty default, SmsReceiver.checkKeyword finds no non-empty keyword and returns
        // "", so no message is spoken.
        return pref.getString(KEYWORDS, "");
    }

    public void setKeywords(String keywords) {
        pref.edit().putString(KEYWORDS, keywords).apply();
    }

    public String getFilterKeywords() {
        // Entries are separated by "&&&", unlike the comma-separated sender ids and keywords; the
        // empty default matches no message.
        return pref.getString(FILTER_KEYWORDS, "");
    }

    public void setFilterKeywords(String filterKeywords) {
        pref.edit().putString(FILTER_KEYWORDS, filterKeywords).apply();
    }

    public String getExpiryDate() {
        return pref.getString(EXPIRY_DATE, "");
    }

    public void setExpiryDate(String expiryDate) {
        pref.edit().putString(EXPIRY_DATE, expiryDate).apply();
    }

    public int getSpeakerVolume() {
        // A percentage, default 100; Tts divides it by 100 to get the engine's 0.0 to 1.0 volume.
        return pref.getInt(SPEAKER_VOLUME, 100);
    }

    public void setSpeakerVolume(int speakerVolume) {
        pref.edit().putInt(SPEAKER_VOLUME, speakerVolume).apply();
    }

    public void clear() {
        SharedPreferences.Editor editor = pref.edit();
        // clear() drops every key in the file, the login flag included. After apply, every getter
        // returns its default, but the in-memory AUTH_TOKEN keeps its value.
        editor.remove(IS_LOGIN);
        editor.clear();
        editor.apply();
    }
}
