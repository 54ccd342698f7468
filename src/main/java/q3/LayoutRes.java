/*
 * Copies each layout id from the generated R class into a static final int of the same name, so
 * activities pass LayoutRes values to setContentView; ViewFavImage and its subclass ViewSavedImage
 * both use view_single_image.
 */
package q3;

import com.example.rangolidesignidea.R;

/**
 * The app's layout resources, under the names its screens use.
 */
public final class LayoutRes {
    public static final int activity_image_grid = R.layout.activity_image_grid;
    public static final int entree = R.layout.entree;
    public static final int favourite = R.layout.favourite;
    public static final int first = R.layout.first;
    public static final int grid_layout = R.layout.grid_layout;
    public static final int home = R.layout.home;
    public static final int main = R.layout.main;
    public static final int saved_art_layout = R.layout.saved_art_layout;
    public static final int splash_layout = R.layout.splash_layout;
    public static final int view_image_layout = R.layout.view_image_layout;
    public static final int view_single_image = R.layout.view_single_image;
}
