package q3;

import android.content.Context;

import java.util.ArrayList;

/**
 * The grid cells for image files on the device, by absolute path.
 */
public class SavedImageAdapter extends GridImageAdapter {

    public SavedImageAdapter(Context context, ArrayList paths) {
        super(context, paths);
        this.scheme = "file://";
    }
}
