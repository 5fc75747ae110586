/*
 * No-argument hook that SmsReceiver fires for each SMS carrying pdus, before filtering.
 */
package com.vm.sound.pay.services;

public interface OnReceiveCallBack {
    void onReceive();
}
