package com.example.rangolidesignidea;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import q3.IdRes;
import q3.LayoutRes;
import q3.SharedState;

/**
 * Shows the favourite that was tapped in FavouriteActivity, full screen. Back returns.
 */
public class ViewFavImage extends Activity {

    /** The file to show. */
    public String imagePath() {
        // Reads the shared list at the index that FavouriteActivity stored. The cast is needed
        // because the list element is returned as Object.
        return (String) FavouriteActivity.imagePaths.get(SharedState.selectedPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If decodeFile cannot read the file it returns null, and the ImageView then shows
        // nothing.
        setContentView(LayoutRes.view_single_image);
        ((ImageView) findViewById(IdRes.fullImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath()));
    }
}
