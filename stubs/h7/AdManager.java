/* Stand-in for the ad service: it shows no ads, and reports every interstitial closed at once. */
package h7;

import android.app.Activity;
import android.view.View;

import ads.AdCallback;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Shows no banner: the container stays empty. */
    public void showBanner(Activity activity, View container) {
    }

    public void loadBanner(Activity activity, View container) {
    }

    public void refreshBanner(Activity activity, View container) {
    }

    public void loadAd(Activity activity, View container) {
    }

    /** There is no ad to show, so the callback hears at once that it closed. */
    public void showInterstitial(Activity activity, AdCallback callback) {
        callback.onAdClosed();
    }
}
