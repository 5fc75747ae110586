/*
 * Checks that the splash screen sends the user to the permission screen first, then to login once
 * SMS is granted, and to the main screen once logged in as well, each launch keeping the state set
 * before it.
 */
package com.vm.sound.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.vm.sound.pay.activities.LoginActivity;
import com.vm.sound.pay.activities.MainActivity;
import com.vm.sound.pay.activities.PermissionActivity;
import com.vm.sound.pay.activities.SplashActivity;

import org.junit.Test;

public class StartTest extends AppHost {

    @Test
    public void splashRoutesByPermissionsAndLogin() throws Exception {
        assertEquals(PermissionActivity.class, follow(launch(SplashActivity.class)).getClass());
        grantSms();
        assertEquals(LoginActivity.class, follow(launch(SplashActivity.class)).getClass());
        loggedIn();
        assertEquals(MainActivity.class, follow(launch(SplashActivity.class)).getClass());
    }
}
