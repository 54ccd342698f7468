/*
 * Grid of the images bundled in the "Free Hand Rangoli" asset folder; tapping one opens ViewImage
 * at that image. onCreate lists the folder into the static ViewImage.imagePaths, builds a
 * GridImageAdapter over the same list and stores the grid in ViewImage.gridView. A tap stores its
 * position in SharedState.selectedPosition before starting the viewer, which reads both statics.
 * Back leaves for HomeActivity.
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

public class _1Free_Hand_Rangoli_Activity extends Activity {

    public ImageView backButton;
    public TextView emptyText;
    public String title;
    public Context context;
    /**
     * Set to cache in memory and on disk, with RGB_565 bitmaps at two bytes per pixel.
     */
    public DisplayImageOptions imageOptions;
    public Typeface typeface;

    /**
     * Sets up the shared ImageLoader singleton with MD5 disk-cache names and LIFO task order. It
     * is called from onCreate each time this screen is created.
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
     * Each folder entry becomes "Free Hand Rangoli/<name>", a path relative to the assets root.
     * The folder name contains spaces and must match the asset folder exactly. The folder is
     * listed before the static is replaced, so if listing fails, the list from the last grid
     * screen stays.
     */
    public List loadAssetList(Context context) throws IOException {
        AssetManager assetManager = context.getAssets();

        String[] list = assetManager.list("Free Hand Rangoli");
        ViewImage.imagePaths = new ArrayList<String>();

        for (String aList : list) {
            ViewImage.imagePaths.add("Free Hand Rangoli" + File.separator + aList);
        }

        return ViewImage.imagePaths;
    }

    @Override
    public void onBackPressed() {
        // Opens HomeActivity and finishes this screen.
        Intent in = new Intent(this, HomeActivity.class);
        this.startActivity(in);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(LayoutRes.grid_layout);
        AdManager.getInstance().loadBanner(this, findViewById(IdRes.adContainer));
        AdManager.getInstance().loadBanner(this, findViewById(IdRes.adContainer));

        this.context = this;

        try {
            // Fills ViewImage.imagePaths, which both the adapter below and the viewer read. A
            // failure is printed, and the screen goes on with the previous list.
            this.loadAssetList(getApplicationContext());
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.title = this.getResources().getString(StringRes.appTitle);

        TextView titleText = (TextView) findViewById(IdRes.titleText);
        titleText.setTypeface(typeface);

        this.initImageLoader(this.getApplicationContext());
        this.emptyText = (TextView) this.findViewById(IdRes.emptyText);
        this.emptyText.setVisibility(View.GONE);
        this.imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(0)
                .showImageForEmptyUri(Color.GREEN)
                .showImageOnFail(Color.BLACK)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();


        GridView grid = (GridView) findViewById(IdRes.gridView);
        try {
            // Errors while building the adapter are printed, and the grid is left without an
            // adapter.
            grid.setAdapter(new GridImageAdapter(_1Free_Hand_Rangoli_Activity.this, ViewImage.imagePaths));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Replaces any grid another screen stored here. The viewer and onDestroy both use this
        // static.
        ViewImage.gridView = grid;

        grid.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent in = new Intent(getApplicationContext(), ViewImage.class);
                // The grid cell index is the page index ViewImage opens; for example, tapping the
                // first cell opens page 0.
                SharedState.selectedPosition = position;
                startActivity(in);
            }
        });

        this.backButton = (ImageView) this.findViewById(IdRes.backButton);
        this.backButton.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // onBackPressed opens HomeActivity and finishes this screen, and the shared click
                // handler still runs afterwards.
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
        if (ViewImage.gridView == findViewById(IdRes.gridView)) {
            // The identity check keeps a grid stored by a screen created after this one, because
            // an older screen's onDestroy can run after a newer screen's onCreate.
            ViewImage.gridView = null;
        }
        super.onDestroy();
    }
}
