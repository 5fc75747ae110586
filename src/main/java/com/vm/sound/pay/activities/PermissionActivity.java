package com.vm.sound.pay.activities;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.vm.sound.pay.R;
import com.vm.sound.pay.utils.Utils;

/**
 * Walks the user through granting READ_SMS and then RECEIVE_SMS, one per button press, and moves
 * on to SplashActivity once they are granted.
 */
public class PermissionActivity extends BaseActivity {
    private TextView readSmsPermission;
    private TextView receiveSmsPermission;
    private Button allowPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        readSmsPermission = findViewById(R.id.readSmsPermission);
        receiveSmsPermission = findViewById(R.id.receiveSmsPermission);
        allowPermission = findViewById(R.id.allowPermission);

        getWindow().setStatusBarColor(getColor(R.color.status));

        // The marker is formatted into the description and the result parsed as HTML; onResume
        // swaps it once the permission is granted.
        readSmsPermission.setText(HtmlCompat.fromHtml(String.format(
                getString(R.string.description_part_2), "\u2757"), HtmlCompat.FROM_HTML_MODE_LEGACY));
        receiveSmsPermission.setText(HtmlCompat.fromHtml(String.format(
                getString(R.string.description_part_3), "\u2757"), HtmlCompat.FROM_HTML_MODE_LEGACY));

        allowPermission.setText(getString(R.string.allow_read_sms_permission));
    }

    /**
     * Rechecked on every resume, so the screen reflects grants made in the system prompt or in app
     * settings. Each granted permission's description has its marker swapped for the granted one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.isGranted(getContext(), Manifest.permission.READ_SMS)) {
            readSmsPermission.setText(HtmlCompat.fromHtml(String.format(
                    getString(R.string.description_part_2), " \u2714 "), HtmlCompat.FROM_HTML_MODE_LEGACY));

            // With READ_SMS granted, the button's next request is RECEIVE_SMS.
            allowPermission.setText(getString(R.string.allow_receive_sms_permission));
        }

        if (Utils.isGranted(getContext(), Manifest.permission.RECEIVE_SMS)) {
            receiveSmsPermission.setText(HtmlCompat.fromHtml(String.format(
                    getString(R.string.description_part_3), " \u2714 "), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        // With both granted, SplashActivity starts straight away without waiting for a press.
        if (Utils.isGranted(getContext(), Manifest.permission.READ_SMS) && Utils.isGranted(getContext(), Manifest.permission.RECEIVE_SMS)) {
            startActivity(new Intent(PermissionActivity.this, SplashActivity.class));
            finish();
        }

        // Reassigned on every resume, replacing the previous listener. READ_SMS is always
        // requested before RECEIVE_SMS.
        allowPermission.setOnClickListener(view -> {
            if (!Utils.isGranted(PermissionActivity.this, Manifest.permission.READ_SMS)) {
                Dexter.withContext(PermissionActivity.this)
                        .withPermission(Manifest.permission.READ_SMS)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                Toast.makeText(PermissionActivity.this, "Read sms permission granted", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(PermissionActivity.this, SplashActivity.class));
                                finish();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                // A permanent denial can no longer be answered in-app, so the
                                // app's settings screen opens instead; the toast shows either way.
                                if (response.isPermanentlyDenied()) {
                                    openSettings();
                                }
                                Toast.makeText(PermissionActivity.this,
                                        "Permission denied! You can enable it in the app settings.",
                                        Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                                // Continues straight to the system prompt without showing a
                                // rationale.
                                token.continuePermissionRequest();
                            }
                        }).check();
                // Only one permission is requested per press; RECEIVE_SMS waits for a later press.
                return;
            }

            if (!Utils.isGranted(PermissionActivity.this, Manifest.permission.RECEIVE_SMS)) {
                Dexter.withContext(PermissionActivity.this)
                        .withPermission(Manifest.permission.RECEIVE_SMS)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                Toast.makeText(PermissionActivity.this, "Receive sms permission granted", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(PermissionActivity.this, SplashActivity.class));
                                finish();
                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                                if (response.isPermanentlyDenied()) {
                                    openSettings();
                                }
                                Toast.makeText(PermissionActivity.this,
                                        "Permission denied! You can enable it in the app settings.",
                                        Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });
    }

    /**
     * Opens this app's details page in system settings, identified by a package URI built from the
     * app's own package name.
     */
    void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }
}
