/*
 * Entry screen: it loads a banner ad, records the screen size in pixels, and sends a tap on the
 * play button to FirstActivity. Back opens ExitScreen on top instead of closing the app.
 */
package com.example.rangolidesignidea;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import h7.AdManager;

import q3.IdRes;
import q3.LayoutRes;

import demo.ads.ExitScreen;

public class Gun_Entree extends AppCompatActivity {
    public ImageView playButton;
    /**
     * Width and height of the default display in pixels, read in onCreate and kept as floats.
     */
    public float screenHeight;
    public float screenWidth;

    /**
     * Inner class, so onClick can reach the enclosing screen and call startFirstActivity on it.
     */
    public class PlayClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Gun_Entree.this.startFirstActivity();
        }
    }

    public final void startFirstActivity() {
        startActivity(new Intent(this, FirstActivity.class));
    }

    /**
     * Starts the exit screen without finishing this one, so this screen stays on the back stack.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, ExitScreen.class));
    }


    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.entree);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        AdManager.getInstance().loadBanner(this, findViewById(IdRes.adContainer));

        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.playButton = findViewById(IdRes.playButton);
        this.playButton.setOnClickListener(new PlayClickListener());
    }
}
