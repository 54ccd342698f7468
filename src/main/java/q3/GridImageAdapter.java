package q3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.example.rangolidesignidea.ViewImage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * One grid cell per asset path, drawn by the ImageLoader that the screen set up before.
 */
public class GridImageAdapter extends BaseAdapter {
    public Context context;
    /**
     * A raw list: each element is joined to scheme by string concatenation, so its toString forms
     * the image URI.
     */
    public ArrayList paths;
    /** The ImageLoader scheme the paths are read under. */
    public String scheme = "assets://";

    public GridImageAdapter(Context context, ArrayList paths) {
        this.context = context;
        this.paths = paths;
    }

    /** Serves ViewImage.imagePaths, the list the last grid screen filled. */
    public GridImageAdapter(Context context) {
        // Shares the list object itself, so later changes to ViewImage.imagePaths reach this
        // adapter.
        this(context, ViewImage.imagePaths);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) convertView;
        if (cell == null) {
            cell = new ImageView(context);
            // 110 dp in pixels. For example, density 2.0 gives 220 px, and the cast truncates any
            // fraction.
            int size = (int) (110 * context.getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Runs for recycled cells too, so a reused cell is pointed at the image for its new
        // position.
        ImageLoader.getInstance().displayImage(scheme + paths.get(position), cell);
        return cell;
    }
}
