/*
 * Hands a ViewPager a fixed list of ready-made page views. instantiateItem adds the view at that
 * position to the container and returns the view itself as the page key, which is why
 * isViewFromObject compares by identity; destroyItem removes the view from the container while the
 * list keeps it for later reuse.
 */
package q3;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages over views built beforehand: page i is views.get(i).
 */
public class ImagePagerAdapter extends PagerAdapter {
    public List views;

    public ImagePagerAdapter(List views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = (View) views.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
