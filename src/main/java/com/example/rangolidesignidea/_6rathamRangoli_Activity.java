/*
 * Lays out the images of the "6.Ratham Muggulu" asset folder in a full-screen grid and starts
 * ViewImage on a tap. onCreate lists the folder into the static ViewImage.imagePaths, sets up the
 * shared ImageLoader, and builds a GridImageAdapter over that list, making grid positions indexes
 * into it. The tapped position is handed over through SharedState.selectedPosition. The grid sits
 * in the static ViewImage.gridView until onDestroy. Either back action leads to HomeActivity.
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

public class _6rathamRangoli_Activity  extends Activity {
    public Context context;
    public String title;
    public Typeface typeface;
    public DisplayImageOptions displayOptions;
    public TextView hiddenLabel;

    public ImageView backButton;
    public static void initImageLoader(Context context) {
        // LIFO order loads the newest requests first, so cells just brought on screen come before
        // older ones. The MD5 of each URI names its disk cache file, and memory keeps one decoded
        // size per URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * Assigns a fresh static ViewImage.imagePaths with one asset path per folder entry and returns
     * that list. An entry a.jpg gives 6.Ratham Muggulu/a.jpg, because File.separator is a slash on
     * Android. An empty folder gives an empty list.
     */
    public List loadImageList(Context context) throws IOException {

        AssetManager assetManager = context.getAssets();
        // Should this throw, the static list is never reassigned and holds its previous contents.
        String[] files = assetManager.list("6.Ratham Muggulu");
        ViewImage.imagePaths = new ArrayList<String>();
        for (int i = 0; i < files.length; ++i)
        {
            ViewImage.imagePaths.add("6.Ratham Muggulu"+File.separator+ files[i]);
        }

        return ViewImage.imagePaths;

    }

    /**
     * Starts HomeActivity without calling super, and finishes this screen.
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
            // Runs ahead of the adapter, which is built from ViewImage.imagePaths. An IOException
            // is only logged.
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
        // A failing adapter is only logged, and the grid then has no adapter and displays nothing.
        try {
            myGrid.setAdapter(new GridImageAdapter(this, ViewImage.imagePaths));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewImage.gridView = myGrid;
        myGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The intent carries no extras. ViewImage finds the index in
                // SharedState.selectedPosition and the images in ViewImage.imagePaths, which this
                // adapter was built from.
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
                // finish does not exit this method, so handleClick still executes after
                // HomeActivity is launched.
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
            // Checking identity keeps this teardown from clearing a grid that a later screen
            // published.
            ViewImage.gridView = null;
        }
        super.onDestroy();
    }
}
