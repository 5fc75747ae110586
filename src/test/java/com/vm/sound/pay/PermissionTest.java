/*
 * Tests of how PermissionActivity asks for SMS permissions through Dexter, and of SplashActivity
 * when there is no network. press clicks the allow button and gets Dexter's activity from
 * follow(). answer then acts as the system's prompt: it checks that a single permission was
 * requested, grants it when the answer is a grant, and delivers the result. Routing is checked
 * through started(), which takes the next recorded start each time it is called, so later calls
 * see only later starts.
 */
package com.vm.sound.pay;

import static android.Manifest.permission.READ_SMS;
import static android.Manifest.permission.RECEIVE_SMS;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import com.karumi.dexter.DexterActivity;
import com.vm.sound.pay.activities.PermissionActivity;
import com.vm.sound.pay.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;

public class PermissionTest extends AppHost {

    @Test
    public void pressesAskReadSmsThenReceiveSmsThenSplashFollows() throws Exception {
        PermissionActivity screen = launch(PermissionActivity.class);
        // The first press asks only for READ_SMS. Granting it is enough to route this screen to
        // Splash and finish it.
        answer(press(screen), READ_SMS, PERMISSION_GRANTED);
        assertEquals(SplashActivity.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = launch(PermissionActivity.class);
        // A fresh screen with one of the two permissions granted waits for a press instead of
        // routing.
        assertNull("one of two granted: no routing yet", started(screen));
        // The second press asks only for RECEIVE_SMS, the one still missing.
        answer(press(screen), RECEIVE_SMS, PERMISSION_GRANTED);
        assertEquals(SplashActivity.class.getName(), started(screen).getComponent().getClassName());

        // With both permissions granted, a new screen routes to Splash without any press.
        screen = launch(PermissionActivity.class);
        assertEquals("both granted: straight on", SplashActivity.class.getName(),
                started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** A denial the user can still be asked again only toasts; a permanent one opens the app's settings page. */
    @Test
    public void onlyPermanentDenialOpensAppSettings() throws Exception {
        // A rationale flag of true means the user can still be asked again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_SMS, true);
        PermissionActivity screen = launch(PermissionActivity.class);
        answer(press(screen), READ_SMS, PERMISSION_DENIED);
        assertEquals("Permission denied! You can enable it in the app settings.", toast());
        assertNull(started(screen));

        // A rationale flag of false, together with a denial, is treated as a permanent denial.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ_SMS, false);
        answer(press(screen), READ_SMS, PERMISSION_DENIED);
        Intent settings = started(screen);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is opened for this app's own package, and the screen stays open behind
        // it.
        assertEquals("package:com.vm.sound.pay", settings.getDataString());
        assertFalse(screen.isFinishing());
    }

    /** Without a network Splash stays with its dialog: RETRY checks again, EXIT closes it. */
    @Test
    public void splashWithoutNetworkOffersRetryOrExit() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Keeps the Wi-Fi capabilities so the network can be restored for RETRY.
        NetworkCapabilities wifi = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Setting null capabilities leaves the active network without any, which Splash treats as
        // no connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        SplashActivity splash = launch(SplashActivity.class);
        // Advances the clock so Splash's delayed connection check runs.
        later(Duration.ofSeconds(1));
        List<String> dialog = dialogTexts();
        assertTrue(dialog.toString(), dialog.containsAll(List.of("Connection Unavailable.", "RETRY", "EXIT")));
        assertNull(started(splash));
        assertFalse(splash.isFinishing());

        // The negative button is EXIT and finishes Splash.
        click(R.id.alertNegativeBT);
        assertTrue(splash.isFinishing());

        // A new Splash starts while there is still no network. The network is restored before
        // RETRY, so the second check passes and routes to PermissionActivity.
        splash = launch(SplashActivity.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        click(R.id.alertPositiveBT);
        assertEquals(PermissionActivity.class.getName(), started(splash).getComponent().getClassName());
    }

    /** Presses the button and launches Dexter's screen as Android would. */
    private DexterActivity press(PermissionActivity screen) throws ClassNotFoundException {
        screen.findViewById(R.id.allowPermission).performClick();
        return follow(screen);
    }

    /** Checks that Dexter asked the system for the permission alone, and answers as the user would. */
    private void answer(DexterActivity dexter, String permission, int result) {
        // The last request Dexter's activity made to the system.
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertArrayEquals(new String[]{permission}, request.requestedPermissions);
        started(dexter); // the system's prompt, answered here
        if (result == PERMISSION_GRANTED) {
            // Granting before delivering the result makes later permission checks agree with the
            // answer.
            shadowOf(app).grantPermissions(permission);
        }
        // Passes back the request's own code, so Dexter matches the result to its request.
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        idle();
        assertTrue("Dexter's request is over", dexter.isFinishing());
    }

    private static Intent started(Activity activity) {
        // Takes the next recorded start from the activity, or returns null when none remains.
        return shadowOf(activity).getNextStartedActivity();
    }
}
