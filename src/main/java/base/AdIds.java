/*
 * Constant ids handed to the ad SDK; BaseFragment and BaseActivity put the slot ids into AdSlot
 * builders.
 */
package base;

/**
 * The app's ids at the ad service: its app id and one slot id for each kind of ad place.
 */
public class AdIds {
    public static final String BANNER = "948230161";
    public static final String FEED = "948230175";
    public static final String INTERSTITIAL = "948230186";

    public static String getAppId() {
        return "5430217";
    }
}
