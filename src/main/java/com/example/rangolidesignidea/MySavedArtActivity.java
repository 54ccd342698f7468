/*
 * Shows the images saved under Downloads/Rangoli Designs in a grid, newest first, and hands a
 * tapped one to ViewSavedImage. onCreate resets the static savedImagePaths, fills it through
 * loadSavedFiles and then gives that list to a SavedImageAdapter. The order matters because
 * loadSavedFiles may put in a new list object, and the adapter must get that one. A tap stores the
 * index in SharedState.selectedSavedPosition, starts the viewer and finishes this screen, so the
 * list is read from disk again the next time the screen is created.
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
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import h7.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import q3.IdRes;
import q3.LayoutRes;
import q3.SavedImageAdapter;
import q3.SharedState;
import q3.StringRes;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class MySavedArtActivity extends Activity {

    public ImageView backButton;
    public TextView emptyText;
    /**
     * Static, so the paths outlive this screen and other classes can reach them; each onCreate
     * replaces the list.
     */
    public static ArrayList<String> savedImagePaths;
    /**
     * The folder listing sorted newest first, holding every entry, including those the extension
     * filter leaves out of savedImagePaths.
     */
    public static File[] savedFiles;
    public String title;
    public DisplayImageOptions imageOptions;
    public Typeface typeface;

    /**
     * Uses the same setup as the asset grids: MD5 names for disk-cache files and last-in-first-out
     * loading, so the most recently requested cells load first. It runs on each onCreate.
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
     * Fills savedImagePaths from the download folder. If the folder does not exist or cannot be
     * listed, savedImagePaths does not change, so the caller resets the list first.
     */
    public void loadSavedFiles() {
        // ViewImage.createSavePath writes to this same folder, so images saved from the viewer
        // appear here.
        String filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Rangoli Designs/";
        File directory = new File(filepath);

        if (directory.isDirectory()) {
            this.savedFiles = directory.listFiles();
            // listFiles returns null when the folder cannot be read, and savedImagePaths is then
            // left as it was.
            if (this.savedFiles == null) {
                return;
            }
            // Sorts by modification time, newest first. For example, files modified at 200 and 100
            // ms come out as 200, then 100. Equal times return 0, and Arrays.sort on objects is
            // stable, so such files keep their listing order.
            Arrays.sort(this.savedFiles, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

            this.savedImagePaths = new ArrayList<String>();

            for (File savedFile : this.savedFiles) {
                // The extension is matched anywhere in the path, not only at the end, so
                // "x.png.bak" is kept. The match is case-sensitive, so "X.PNG" is dropped.
                if (savedFile.getAbsolutePath().contains(".jpg") || savedFile.getAbsolutePath().contains(".png")) {
                    this.savedImagePaths.add(savedFile.getAbsolutePath());
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        Intent in = new Intent(getApplicationContext(), MainActivity.class);
        this.startActivity(in);
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(LayoutRes.saved_art_layout);
        AdManager.getInstance().loadBanner(this, findViewById(IdRes.adContainer));

        this.typeface = Typeface.createFromAsset(this.getAssets(), "fonts/googlesansmedium.ttf");
        // Reset first because loadSavedFiles leaves the list unchanged when the folder is missing
        // or unreadable. Without this reset the adapter would get null on a first run, or the
        // previous visit's list.
        this.savedImagePaths = new ArrayList<String>();

        this.loadSavedFiles();
        this.title = this.getResources().getString(StringRes.appTitle);

        // Title
        TextView titleText = (TextView) findViewById(IdRes.titleText);
        titleText.setTypeface(this.typeface);

        this.initImageLoader(this.getApplicationContext());

        this.emptyText = (TextView) this.findViewById(IdRes.emptyText);
        this.emptyText.setVisibility(View.GONE);
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(0)
                .showImageForEmptyUri(Color.GREEN)
                .showImageOnFail(Color.BLACK)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();


        GridView grid = (GridView) findViewById(IdRes.savedGridView);

        try {
            grid.setAdapter(new SavedImageAdapter(MySavedArtActivity.this, this.savedImagePaths));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored in the same static that the asset grids use, so it holds only the grid screen
        // created most recently.
        ViewImage.gridView = grid;


        grid.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent in = new Intent(getApplicationContext(), ViewSavedImage.class);
                // An index into savedImagePaths in the newest-first order built by loadSavedFiles.
                SharedState.selectedSavedPosition = position;
                startActivity(in);
                // This instance is finished here, so the grid is rebuilt from disk when the screen
                // is opened again.
                finish();
            }
        });

        this.backButton = (ImageView) this.findViewById(IdRes.backButton);
        this.backButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
                SharedState.onButtonClick(view);
            }
        });
    }

	@Override
	public void onResume() {
		super.onResume();
	}

    @Override
    public void onDestroy() {
        // Drops the static reference to this screen's grid, so the finished screen can be freed.
        if (ViewImage.gridView == findViewById(IdRes.savedGridView)) {
            // As in the asset grids, the identity check keeps a grid stored by a screen created
            // later.
            ViewImage.gridView = null;
        }
        super.onDestroy();
    }
}
