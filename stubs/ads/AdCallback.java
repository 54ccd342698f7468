/* Stand-in for the ad service's callback: ads are not rebuilt here. */
package ads;

/**
 * Told when an interstitial ad has closed, or when there was none to show.
 */
public interface AdCallback {
    void onAdClosed();
}
