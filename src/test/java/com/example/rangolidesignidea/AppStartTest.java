/*
 * Follows the launch from the launcher intent to SplashScreenActivity and checks its permission
 * request. It then steps the main looper's clock to show that Gun_Entree starts exactly 3000 ms
 * after the splash was created, and not one millisecond earlier.
 */
package com.example.rangolidesignidea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's start, as the README's start command runs it: the launcher intent that the manifest
 * declares opens the splash screen, and 3 seconds later Gun_Entree.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensSplashThenGunEntree() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        System.out.println("start: launcher intent resolves to " + launch.getComponent().getClassName());

        // Taken before the splash is built, so the 3000 ms count from this moment, whatever clock
        // time setup itself uses.
        long created = SystemClock.uptimeMillis();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // With nothing granted in a fresh test, the splash must ask for all five permissions in
        // one request, in this order.
        assertArrayEquals(new String[] {
                "android.permission.INTERNET",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.CAMERA"
        }, shadow.getLastRequestedPermission().requestedPermissions);
        // Robolectric records the permission request as a started activity; taking it off here
        // leaves the queue holding only what the splash starts later.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());

        // Moves the clock to created + 2999 ms; for example, if setup ended at created + 40, this
        // idles 2959 ms. Nothing may have started yet, and one more millisecond, reaching created
        // + 3000, must start Gun_Entree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadow.peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(Gun_Entree.class.getName(), next.getComponent().getClassName());

        // Building Gun_Entree from that intent checks that it opens and does not finish itself at
        // once.
        Gun_Entree entree = Robolectric.buildActivity(Gun_Entree.class, next).setup().get();
        assertFalse(entree.isFinishing());
        System.out.println("start: after 3 s " + entree.getClass().getSimpleName() + " opened");
    }
}
