package q3;

import com.example.rangolidesignidea.R;

/**
 * The app's drawable resources, under the names its screens use.
 */
public final class DrawableRes {
    /**
     * Mirrors R.drawable. Renaming a resource means renaming it here.
     */
    public static final int error_image = R.drawable.error_image;
    public static final int placeholder_image = R.drawable.placeholder_image;
}
