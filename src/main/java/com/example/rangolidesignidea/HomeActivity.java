/*
 * Category picker: each of eight image buttons shows an interstitial ad and, when the ad closes,
 * opens the activity for its rangoli category. The close button finishes this screen, while Back
 * opens MainActivity on top of it. Three of the buttons also set selectedMode to 1 before the ad
 * is shown. A banner ad is shown when the screen is created.
 */
package com.example.rangolidesignidea;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdCallback;
import h7.AdManager;

import q3.IdRes;
import q3.LayoutRes;

public class HomeActivity extends AppCompatActivity {

    /**
     * One button per category, each found in onCreate before its click listener is attached.
     */
    public ImageView diwaliButton, mugguluButton, sankranthiButton, latestButton, rathamButton, flowerButton, dotButton, simpleButton;
    /**
     * Starts at 0. The muggulu, dot and simple buttons set it to 1, and nothing in this class sets
     * it back, so once set it stays 1 for this instance.
     */
    public int selectedMode;

    /**
     * Starts MainActivity on top without finishing this screen, so unlike the close button it
     * keeps this screen on the back stack.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.home);
        AdManager.getInstance().showBanner(this, findViewById(IdRes.adContainer));


        // Finishes this screen, unlike Back, which opens another screen on top of it.
        findViewById(IdRes.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        diwaliButton = findViewById(IdRes.diwaliButton);
        mugguluButton = findViewById(IdRes.mugguluButton);
        sankranthiButton = findViewById(IdRes.sankranthiButton);
        latestButton = findViewById(IdRes.latestButton);
        rathamButton = findViewById(IdRes.rathamButton);
        flowerButton = findViewById(IdRes.flowerButton);
        dotButton = findViewById(IdRes.dotButton);
        simpleButton = findViewById(IdRes.simpleButton);


        // Each button follows the same pattern: the category screen starts only inside onAdClosed,
        // so it opens only when AdManager reports that the ad has closed.
        diwaliButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // The intent's target comes from the application context, but
                        // startActivity is called on this activity, so the new screen joins this
                        // task's back stack.
                        Intent intent = new Intent(getApplicationContext(), _8DiwaliRangoli_Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        mugguluButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set at once on the click, before and whether or not the ad is ever shown or
                // closed.
                selectedMode = 1;
                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), _2mugguluRangoli_Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        sankranthiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), _5sankranthiRangoli_Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        latestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), _3LatestRangoli_Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        rathamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), _6rathamRangoli_Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        flowerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), _4flowerRangoli_Activity.class);
                        startActivity(intent);
                    }
                });
            }
        });

        dotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the muggulu button: the mode is set to 1 before the ad is shown.
                selectedMode = 1;
                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), _7DotRangoli_Activity.class);
                        startActivity(intent);
                    }
                });

            }
        });

        simpleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the muggulu and dot buttons: the mode is set to 1 before the ad is
                // shown.
                selectedMode = 1;

                AdManager.getInstance().showInterstitial(HomeActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(getApplicationContext(), _9SimpleRangoli_Activity.class);
                        startActivity(intent);
                    }
                });


            }
        });
    }
}
