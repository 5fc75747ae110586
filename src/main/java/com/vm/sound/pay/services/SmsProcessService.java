package com.vm.sound.pay.services;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.provider.Telephony;

public class SmsProcessService extends Service {

    SmsReceiver smsReceiver = new SmsReceiver();
    private boolean registered;

    /**
     * START_STICKY asks the system to restart the service after its process is killed, which
     * registers the SMS receiver again. Later starts of a running service keep the one receiver.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!registered) {
            IntentFilter intentFilter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            registerReceiver(smsReceiver, intentFilter);
            registered = true;
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (registered) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }

    /**
     * Started-only service; binding returns no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
