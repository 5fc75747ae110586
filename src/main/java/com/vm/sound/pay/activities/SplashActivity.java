/*
 * Entry screen that decides where the app starts. It first loads the saved auth token into the
 * static Preference.AUTH_TOKEN and records screen size on a background thread. With no usable
 * network it shows a retry-or-exit dialog and goes nowhere. Otherwise it opens PermissionActivity
 * unless both SMS permissions are granted, then MainActivity or LoginActivity depending on the
 * login flag, and finishes itself 400 ms later.
 */
package com.vm.sound.pay.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.vm.sound.pay.dialogs.MyAlertDialog;
import com.vm.sound.pay.utils.Preference;
import com.vm.sound.pay.utils.Utils;

public class SplashActivity extends AppCompatActivity {
    private Preference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preference = new Preference(this);
        // Runs before any navigation, so every later screen sees the token of the saved user.
        Preference.AUTH_TOKEN = preference.getUser().getAuthToken();
        getScreenSize();


        if (!isNetworkAvailable()) {
            // RETRY calls recreate(), which runs onCreate again and repeats the network check.
            new MyAlertDialog(this).setDefaultIcon()
                    .setTitle("Connection Unavailable.")
                    .setMessage("Your device not connected to the internet!\n" +
                            "Please turn on internet connection and try again.")
                    .setPositiveButton("RETRY", (dialog) -> recreate())
                    .setNegativeButton("EXIT", (dialog) -> finish())
                    .show();
            // Returning here skips navigation and the delayed finish, so the activity stays open
            // behind the dialog.
            return;
        }

        // Both READ_SMS and RECEIVE_SMS must be granted; if either is missing the permission
        // screen opens, whatever the login state.
        if (Utils.isGranted(this, Manifest.permission.READ_SMS) && Utils.isGranted(this, Manifest.permission.RECEIVE_SMS)) {
            if (preference.isLogin()) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else {
            startActivity(new Intent(this, PermissionActivity.class));
        }

        new Handler().postDelayed(this::finish, 400L);
    }

    public void getScreenSize() {
        // The display metrics are read and stored off the main thread, so onCreate does not wait
        // for the two preference writes.
        new Thread(() -> {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            preference.setScreenWidth(displayMetrics.widthPixels);
            preference.setScreenHeight(displayMetrics.heightPixels);
        }).start();
    }

    private Boolean isNetworkAvailable() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 the active network must exist and offer Wi-Fi, cellular, Ethernet or
        // Bluetooth transport; a network with only other transports counts as unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Network network = connectivityManager.getActiveNetwork();
            if (network == null)
                return false;
            final NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        } else {
            // Below API 23 the deprecated NetworkInfo is used: a connected active network counts
            // as available, and a null one means none.
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
    }
}
