/*
 * Presents the "9.Smple Rangoli" asset folder as a full-screen grid of images and opens ViewImage
 * on a tap. onCreate lists the folder into the static ViewImage.imagePaths, configures the shared
 * ImageLoader, and builds a GridImageAdapter over that same list, so grid positions index into it.
 * SharedState.selectedPosition carries the tapped position to ViewImage. The grid lives in the
 * static ViewImage.gridView until onDestroy. Back, from the key or the on-screen button, opens
 * HomeActivity.
 */
package com.example.rangolidesignidea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import q3.GridImageAdapter;
import q3.IdRes;
import q3.LayoutRes;
import q3.SharedState;
import q3.StringRes;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class _9SimpleRangoli_Activity extends Activity {
    public Context context;
    public String title;
    public Typeface typeface;
    public DisplayImageOptions displayOptions;

    public TextView hiddenLabel;

    public ImageView backButton;
    public static void initImageLoader(Context context) {
        // LIFO order runs the most recent requests first, so newly visible cells load before
        // earlier ones. Disk cache files are named by the MD5 of the URI, and only one decoded
        // size per URI is kept in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Installs a new static ViewImage.imagePaths with one asset path per folder entry and returns
     * that list. The entry a.jpg becomes 9.Smple Rangoli/a.jpg, since File.separator is a slash on
     * Android. An empty folder yields an empty list.
     */
    public List loadImageList(Context context) throws IOException {

        AssetManager assetManager = context.getAssets();
        // A throw here leaves the method before reassignment, so the static list keeps its earlier
        // value.
        String[] files = assetManager.list("9.Smple Rangoli");
        ViewImage.imagePaths = new ArrayList<String>();
        for (int i = 0; i < files.length; ++i)
        {
            ViewImage.imagePaths.add("9.Smple Rangoli"+File.separator+ files[i]);
        }

        return ViewImage.imagePaths;

    }

    /**
     * Launches HomeActivity rather than calling super, and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, HomeActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(LayoutRes.activity_image_grid);

        AdManager.getInstance().loadAd(this,findViewById(IdRes.ad_container));

        context = this;
        try {
            // Precedes the adapter, which is handed ViewImage.imagePaths. An IOException is only
            // logged.
            loadImageList(getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        title = getResources().getString(StringRes.screen_title);
        TextView nameLabel = (TextView) findViewById(IdRes.title_text);
        nameLabel.setTypeface(typeface);

        initImageLoader(getApplicationContext());

        hiddenLabel = (TextView) findViewById(IdRes.hidden_text);
        hiddenLabel.setVisibility(View.GONE);
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(0)
                .showImageForEmptyUri(Color.GREEN)
                .showImageOnFail(Color.BLACK)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        GridView myGrid = (GridView) findViewById(IdRes.image_grid);
        // If the adapter cannot be built, the error is logged and the grid has no adapter and
        // stays empty.
        try {
            myGrid.setAdapter(new GridImageAdapter(this, ViewImage.imagePaths));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewImage.gridView = myGrid;
        myGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The intent is sent without extras. ViewImage gets the index from
                // SharedState.selectedPosition and the paths from ViewImage.imagePaths, the list
                // this adapter was built from.
                Intent intent = new Intent(getApplicationContext(), ViewImage.class);
                // ViewImage opens at the tapped image
                SharedState.selectedPosition = position;
                startActivity(intent);

            }
        });
        backButton = (ImageView) findViewById(IdRes.back_button);
        backButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish does not stop this method, so handleClick still runs once HomeActivity
                // has been started.
                onBackPressed();
                SharedState.handleClick(v);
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
        if (ViewImage.gridView == findViewById(IdRes.image_grid)) {
            // Comparing identity keeps a grid published by a newer screen from being cleared by
            // this one.
            ViewImage.gridView = null;
        }
        super.onDestroy();
    }
}
