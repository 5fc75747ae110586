package com.vm.sound.pay.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.provider.Telephony;

public class SmsProcessService extends Service {

    SmsReceiver smsReceiver = new SmsReceiver();

    /**
     * START_STICKY asks the system to restart the service after its process is killed, which
     * registers the SMS receiver again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IntentFilter intentFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        registerReceiver(smsReceiver, intentFilter);
        return START_STICKY;
    }

    /**
     * Started-only service; binding returns no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
