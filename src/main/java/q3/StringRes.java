/*
 * Copies each string id from the generated R class into a static final int of the same name.
 * Callers still resolve the text through getString, as the first-menu test does for moreAppsUrl,
 * the address its more-apps row opens.
 */
package q3;

import com.example.rangolidesignidea.R;

/**
 * The app's string resources, under the names its screens use.
 */
public final class StringRes {
    public static final int appTitle = R.string.appTitle;
    public static final int downloadFolderName = R.string.downloadFolderName;
    public static final int favourite = R.string.favourite;
    public static final int moreAppsUrl = R.string.moreAppsUrl;
    public static final int permissionFive = R.string.permissionFive;
    public static final int permissionFour = R.string.permissionFour;
    public static final int permissionOne = R.string.permissionOne;
    public static final int permissionThree = R.string.permissionThree;
    public static final int permissionTwo = R.string.permissionTwo;
    public static final int screen_title = R.string.screen_title;
}
