/*
 * Starts each entry and menu screen under Robolectric and checks what its buttons, back key and
 * options menu start. Three helpers here are imported by later test classes: start builds an
 * activity through setup, clickOpens clicks a view and names the screen it started, and grant
 * marks permissions as granted for the whole application. Each nextScreen call removes one started
 * intent from Robolectric's record. A test that triggers a permission request therefore consumes
 * that intent before reading the screen it expects.
 */
package com.example.rangolidesignidea;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import demo.ads.ExitScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import q3.IdRes;

/**
 * The entry and menu screens, each reached the way the app reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * The action Robolectric gives the intent that a permission request starts.
     */
    static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    static <T extends Activity> T start(Class<T> screen) {
        // setup runs the activity through create, start and resume, so its views exist and
        // onCreate work such as permission requests has already happened.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the view and returns the class name of the screen that it started. */
    static String clickOpens(Activity activity, int id) {
        // performClick returns false when the view has no click listener, so this also fails on
        // unwired buttons.
        assertTrue(activity.findViewById(id).performClick());
        return nextScreen(activity);
    }

    static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, for example after a button that only finishes the
        // activity.
        return next == null ? null : next.getComponent().getClassName();
    }

    static void grant(String... permissions) {
        // Grants on the application's shadow, so the permissions hold for activities started later
        // in the same test; each test starts with none granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void entryScreenPlaysAndExits() {
        Gun_Entree entree = start(Gun_Entree.class);
        assertEquals(FirstActivity.class.getName(), clickOpens(entree, IdRes.playButton));

        // Back does not just finish: it starts ExitScreen, which finishes itself as soon as setup
        // runs.
        entree.onBackPressed();
        Intent exit = shadowOf(entree).getNextStartedActivity();
        assertEquals(ExitScreen.class.getName(), exit.getComponent().getClassName());
        ExitScreen exitScreen = Robolectric.buildActivity(ExitScreen.class, exit).setup().get();
        assertTrue(exitScreen.isFinishing());
    }

    @Test
    public void firstMenuStartsSharesRatesAndGoesBack() {
        FirstActivity first = start(FirstActivity.class);
        // onCreate asks for permissions right away, and that intent is taken off first so the next
        // read sees the start row's screen.
        assertEquals(REQUEST_PERMISSIONS, shadowOf(first).getNextStartedActivity().getAction());
        assertEquals(MainActivity.class.getName(), clickOpens(first, IdRes.startLayout));

        assertTrue(first.findViewById(IdRes.shareLayout).performClick());
        Intent chooser = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; its text is the store link
        // built from the package name, as AppActions.shareApp builds it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.rangolidesignidea",
                send.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(first.findViewById(IdRes.rateLayout).performClick());
        Intent rate = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Uses the market: scheme with the same package name, as AppActions.rateApp builds it.
        assertEquals("market://details?id=com.example.rangolidesignidea", rate.getDataString());

        assertTrue(first.findViewById(IdRes.moreAppsLayout).performClick());
        Intent more = shadowOf(first).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(first.getString(q3.StringRes.moreAppsUrl), more.getDataString());

        first.onBackPressed();
        assertEquals(Gun_Entree.class.getName(), nextScreen(first));
    }

    @Test
    public void firstMenuRequestsOnlyMissingPermissions() {
        // INTERNET is granted beforehand, so the request must name only the two storage
        // permissions, under request code 100.
        grant(Manifest.permission.INTERNET);
        FirstActivity first = start(FirstActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(first).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        // Calling the check again returns false while the storage permissions are still missing.
        assertFalse(first.checkAndRequestPermissions());

        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FirstActivity granted = start(FirstActivity.class);
        // With every permission granted, no request is made and the check returns true.
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertTrue(granted.checkAndRequestPermissions());
    }

    @Test
    public void mainMenuOpensEachScreenWhenPermitted() {
        // With READ_MEDIA_IMAGES and CAMERA granted, each button opens its screen directly and no
        // request is made.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class);
        assertEquals(HomeActivity.class.getName(), clickOpens(main, IdRes.homeButton));
        assertEquals(FavouriteActivity.class.getName(), clickOpens(main, IdRes.favouritesButton));
        assertEquals(MySavedArtActivity.class.getName(), clickOpens(main, IdRes.savedArtButton));
        assertNull(shadowOf(main).getLastRequestedPermission());

        RoboMenu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        // The settings item must be handled, so onOptionsItemSelected returns true.
        assertTrue(main.onOptionsItemSelected(menu.findItem(IdRes.settingsItem)));

        main.onBackPressed();
        assertEquals(FirstActivity.class.getName(), nextScreen(main));
    }

    @Test
    public void mainMenuRequestsPermissionsWhenDenied() {
        // Nothing is granted here, so each of the three buttons asks for main.mediaPermissions
        // under request code 10 instead of opening its screen. A new MainActivity per button keeps
        // the started intents apart.
        for (int button : new int[] {IdRes.homeButton, IdRes.favouritesButton, IdRes.savedArtButton}) {
            MainActivity main = start(MainActivity.class);
            assertTrue(main.findViewById(button).performClick());
            // The only screen started is the system's permission dialog.
            assertEquals(REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertEquals(10, request.requestCode);
            assertArrayEquals(main.mediaPermissions, request.requestedPermissions);
        }
    }

    @Test
    public void categoryPickerOpensEachCategory() {
        HomeActivity home = start(HomeActivity.class);
        // The buttons and screens arrays run in parallel: button i must open screens[i].
        int[] buttons = {IdRes.diwaliButton, IdRes.mugguluButton, IdRes.sankranthiButton, IdRes.latestButton,
                IdRes.rathamButton, IdRes.flowerButton, IdRes.dotButton, IdRes.simpleButton};
        Class<?>[] screens = {_8DiwaliRangoli_Activity.class, _2mugguluRangoli_Activity.class,
                _5sankranthiRangoli_Activity.class, _3LatestRangoli_Activity.class, _6rathamRangoli_Activity.class,
                _4flowerRangoli_Activity.class, _7DotRangoli_Activity.class, _9SimpleRangoli_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(screens[i].getName(), clickOpens(home, buttons[i]));
        }

        // Back opens MainActivity, while closeButton only finishes the screen.
        home.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextScreen(home));
        assertTrue(home.findViewById(IdRes.closeButton).performClick());
        assertTrue(home.isFinishing());
    }
}
