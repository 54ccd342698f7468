/*
 * Shows the saved design thumbnails in a grid, newest first, and opens ViewFavImage for the one
 * tapped. onCreate clears the static imagePaths, then loadImages fills it from a thumb folder
 * under the public Downloads directory, and then the grid adapter is built from that list, so the
 * order of these steps matters. The tapped position travels through SharedState.selectedPosition.
 * The grid is published in ViewImage.gridView and cleared again in onDestroy. The image loader
 * singleton and the display options are set up during onCreate.
 */
package com.example.rangolidesignidea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import h7.AdManager;

import q3.IdRes;
import q3.LayoutRes;
import q3.SavedImageAdapter;
import q3.SharedState;
import q3.StringRes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class FavouriteActivity extends Activity {

    /**
     * Absolute paths of the .jpg and .png thumbnails, newest first. The list is static, so other
     * screens see the same list, and each load replaces it.
     */
    public static ArrayList imagePaths;
    /**
     * Every entry of the thumb folder, in the same newest-first order.
     */
    public static File[] thumbFiles;
    public ImageView backButton;
    public String title;
    public TextView hiddenLabel;
    public DisplayImageOptions displayOptions;
    public Typeface typeface;

    /**
     * Configures the shared image loader: LIFO order, so the most recently requested images load
     * first; disk cache file names made by an MD5 generator; and no copies of one image cached in
     * memory at several sizes.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * When the thumb folder is not a directory or cannot be listed, imagePaths and thumbFiles keep
     * their previous values.
     */
    public void loadImages() {
        // Builds "<Downloads>/Android/media/<package name>/Design/thumb", where the package name
        // comes from the running application.
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        sb.append("/Android/media/");
        sb.append(getApplicationContext().getPackageName());
        sb.append("/Design/thumb");
        File file = new File(sb.toString());
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            // thumbFiles refers to the very array sorted next, so it also ends up in newest-first
            // order.
            thumbFiles = files;
            // Sorts by last-modified time, descending: a file modified at 2000 comes before one
            // modified at 1000, and equal times compare as 0.
            Arrays.sort(files, new Comparator() {
                public int compare(Object first, Object second) {
                    long firstModified = ((File) first).lastModified();
                    long secondModified = ((File) second).lastModified();
                    if (firstModified > secondModified) {
                        return -1;
                    } else if (firstModified < secondModified) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            imagePaths = new ArrayList();
            for (File thumbFile : thumbFiles) {
                // The test looks for the text anywhere in the absolute path, so a name like
                // "a.jpg.bak" is also kept, while other files such as ".webp" are skipped.
                if (thumbFile.getAbsolutePath().contains(".jpg") || thumbFile.getAbsolutePath().contains(".png")) {
                    imagePaths.add(thumbFile.getAbsolutePath());
                }
            }
        }
    }

    public void onBackPressed() {
        finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes.favourite);

        AdManager.getInstance().refreshBanner(this, findViewById(IdRes.adContainer));


        this.typeface = Typeface.createFromAsset(getAssets(), "fonts/googlesansmedium.ttf");
        // Starts from an empty list, so when the folder is missing or cannot be listed the adapter
        // gets an empty list instead of paths from an earlier visit.
        imagePaths = new ArrayList();
        loadImages();
        this.title = getResources().getString(StringRes.favourite);
        ((TextView) findViewById(IdRes.title)).setTypeface(this.typeface);
        initImageLoader(getApplicationContext());
        this.hiddenLabel = findViewById(IdRes.hiddenLabel);
        this.hiddenLabel.setVisibility(View.GONE);
        // Images are cached both in memory and on disk, and are decoded as RGB_565: 2 bytes per
        // pixel and no alpha.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(0)
                .showImageForEmptyUri(Color.GREEN)
                .showImageOnFail(Color.BLACK)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        final GridView gridView = (GridView) findViewById(IdRes.gridView);
        try {
            // If building the adapter throws, the stack trace is printed and the grid stays
            // without an adapter, so it shows nothing.
            gridView.setAdapter(new SavedImageAdapter(this, imagePaths));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Publishes this grid through a static field so another screen can reach it; onDestroy
        // clears it again.
        ViewImage.gridView = gridView;
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FavouriteActivity.this.getApplicationContext(), ViewFavImage.class);
                // The tapped index goes through shared static state instead of an intent extra.
                // This screen then finishes, so Back from the viewer does not return to it.
                SharedState.selectedPosition = position;
                FavouriteActivity.this.startActivity(intent);
                FavouriteActivity.this.finish();
            }
        });
        this.backButton = findViewById(IdRes.backButton);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FavouriteActivity.this.onBackPressed();
                // Runs after onBackPressed has already called finish, which only marks the
                // activity to close, so the shared click handler still runs.
                SharedState.onButtonClick(view);

            }
        });
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Drops the static reference to this screen's grid, so the finished screen can be freed.
        if (ViewImage.gridView == findViewById(IdRes.gridView)) {
            ViewImage.gridView = null;
        }
        super.onDestroy();
    }
}
