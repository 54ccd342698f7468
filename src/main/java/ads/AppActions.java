package ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The share and rate actions of the first menu.
 */
public final class AppActions {

    /** Opens a chooser to send a text with the app's store link. */
    public static void shareApp(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The link is built from the running package name, so it always points to the installed
        // app's own store page.
        send.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(send, "Share app"));
    }

    /** Opens the app's page in the store. */
    public static void rateApp(Activity activity) {
        // The market: scheme needs an installed store app to handle it, unlike the https link that
        // shareApp sends.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
