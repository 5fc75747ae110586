/*
 * Immutable pairing of a label with the listener for its click. onClick receives the HomeButton
 * itself, so one listener can serve several buttons and tell them apart by content.
 */
package com.vm.sound.pay.models;

public class HomeButton {
    private final String content;

    private final OnButtonClickListener onButtonClickListener;

    public HomeButton(String content, OnButtonClickListener onButtonClickListener) {
        this.content = content;
        this.onButtonClickListener = onButtonClickListener;
    }

    public String getContent() {
        return content;
    }

    public OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onClick(HomeButton homeButton);
    }
}
