/*
 * Copies each id from the generated R class into a static final int under the same name, so
 * screens and tests refer to views through IdRes instead of R. Several ids come in two spellings,
 * such as backButton and back_button. These are separate ids, and the grid screens use one pair or
 * the other depending on their layout.
 */
package q3;

import com.example.rangolidesignidea.R;

/**
 * The app's id resources, under the names its screens use.
 */
public final class IdRes {
    public static final int adContainer = R.id.adContainer;
    public static final int ad_container = R.id.ad_container;
    public static final int backArrow = R.id.backArrow;
    /**
     * The category grids found under gridView carry backButton, and those found under image_grid
     * carry back_button; the tests pick the pair by checking whether gridView exists.
     */
    public static final int backButton = R.id.backButton;
    public static final int back_button = R.id.back_button;
    public static final int closeButton = R.id.closeButton;
    public static final int diwaliButton = R.id.diwaliButton;
    public static final int dotButton = R.id.dotButton;
    public static final int emptyText = R.id.emptyText;
    public static final int favouriteButton = R.id.favouriteButton;
    public static final int favouritesButton = R.id.favouritesButton;
    public static final int flowerButton = R.id.flowerButton;
    public static final int fullImage = R.id.fullImage;
    public static final int gridView = R.id.gridView;
    public static final int hiddenLabel = R.id.hiddenLabel;
    public static final int hidden_text = R.id.hidden_text;
    public static final int homeButton = R.id.homeButton;
    public static final int image_grid = R.id.image_grid;
    public static final int latestButton = R.id.latestButton;
    public static final int moreAppsLayout = R.id.moreAppsLayout;
    public static final int mugguluButton = R.id.mugguluButton;
    public static final int playButton = R.id.playButton;
    public static final int rateLayout = R.id.rateLayout;
    public static final int rathamButton = R.id.rathamButton;
    public static final int sankranthiButton = R.id.sankranthiButton;
    public static final int saveButton = R.id.saveButton;
    public static final int savedArtButton = R.id.savedArtButton;
    /**
     * MySavedArtActivity's grid is savedGridView, while FavouriteActivity's grid is gridView.
     */
    public static final int savedGridView = R.id.savedGridView;
    /**
     * A menu item id, not a view id: MainActivity's options menu holds it and
     * onOptionsItemSelected handles it.
     */
    public static final int settingsItem = R.id.settingsItem;
    public static final int shareButton = R.id.shareButton;
    public static final int shareLayout = R.id.shareLayout;
    public static final int simpleButton = R.id.simpleButton;
    public static final int startLayout = R.id.startLayout;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int title_text = R.id.title_text;
    public static final int viewPager = R.id.viewPager;
    public static final int viewTitleText = R.id.viewTitleText;
}
