package q3;

import com.example.rangolidesignidea.R;

/**
 * The app's menu resources, under the names its screens use.
 */
public final class MenuRes {
    /**
     * Shares its name with LayoutRes.main, but this is a menu id.
     */
    public static final int main = R.menu.main;
}
