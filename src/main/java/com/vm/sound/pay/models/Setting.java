/*
 * One row of a settings list: an int icon and an int title, a text content, and a click listener
 * that receives the Setting itself. The constructor sets every field, and the class exposes them
 * only through getters.
 */
package com.vm.sound.pay.models;

public class Setting {
    private int icon;
    private int title;
    private String content;

    private OnSettingClickListener onSettingClickListener;

    public Setting(int icon, int title, String content, OnSettingClickListener onSettingClickListener) {
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.onSettingClickListener = onSettingClickListener;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public OnSettingClickListener getOnSettingClickListener() {
        return onSettingClickListener;
    }

    public interface OnSettingClickListener {
        void onClick(Setting setting);
    }
}
