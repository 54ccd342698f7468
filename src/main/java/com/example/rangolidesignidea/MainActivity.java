/*
 * Main menu with three buttons: home (categories), favourites and saved art. Each button first
 * checks a permission set picked by API level: from API 33 it checks READ_MEDIA_IMAGES and CAMERA,
 * below that read and write storage. If any is missing it requests them with code 10 and stays on
 * this screen; otherwise it opens the target screen. This class has no handler for the permission
 * result, so after granting, the user must tap again. Back opens FirstActivity on top instead of
 * closing this screen.
 */
package com.example.rangolidesignidea;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import q3.IdRes;
import q3.LayoutRes;
import q3.MenuRes;
import q3.SharedState;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

public class MainActivity extends Activity {
    public Context activityContext;
    public ImageView favouritesButton;
    public ImageView homeButton;
    public ImageView savedArtButton;

    /**
     * Checked on devices below API 33.
     */
    public String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checked from API 33 (Android 13). Both must be granted before any of the three screens
     * opens.
     */
    public String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
    };

    /**
     * Returns true when every permission is granted. A null context or null array also returns
     * true, with nothing checked.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                // Stops at the first permission that is not granted; with [READ, WRITE] where only
                // WRITE is missing, READ passes, WRITE fails and false is returned.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    public void onBackPressed() {
        startActivity(new Intent(this, FirstActivity.class));
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutRes.main);
        this.homeButton = findViewById(IdRes.homeButton);
        activityContext = this;

        savedArtButton = findViewById(IdRes.savedArtButton);
        this.favouritesButton = findViewById(IdRes.favouritesButton);

        this.favouritesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // At API 33 and above the media set is used. The API 30 branch and the branch
                // below it both use the storage set, so they behave the same.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.mediaPermissions)) {
                        // Requests with code 10 and stays on this screen; nothing in this class
                        // opens the favourites screen once the user grants.
                        ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.mediaPermissions, 10);
                    } else {
                        startActivity(new Intent(MainActivity.this, FavouriteActivity.class));
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.storagePermissions)) {
                        ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.storagePermissions, 10);
                    } else {
                        startActivity(new Intent(MainActivity.this, FavouriteActivity.class));
                    }
                } else if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.storagePermissions)) {
                    ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.storagePermissions, 10);
                } else {
                    startActivity(new Intent(MainActivity.this, FavouriteActivity.class));
                }
                // Runs whether the screen was opened or permission was only requested, unlike the
                // home button.
                SharedState.onButtonClick(view);
            }
        });
        this.homeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.mediaPermissions)) {
                        ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.mediaPermissions, 10);
                        // Returns early, so SharedState.onButtonClick is skipped when permission
                        // is requested, and it runs only after HomeActivity has been started.
                        return;
                    }
                    startActivity(new Intent(MainActivity.this, HomeActivity.class));
                } else if (Build.VERSION.SDK_INT >= 30) {
                    if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.storagePermissions)) {
                        ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.storagePermissions, 10);
                        return;
                    }
                    startActivity(new Intent(MainActivity.this, HomeActivity.class));
                } else if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.storagePermissions)) {
                    ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.storagePermissions, 10);
                    return;
                } else {
                    startActivity(new Intent(MainActivity.this, HomeActivity.class));
                }
                SharedState.onButtonClick(view);
            }
        });


        // Follows the same checks as favourites, and reports every tap to
        // SharedState.onButtonClick.
        this.savedArtButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.mediaPermissions)) {
                        ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.mediaPermissions, 10);
                    } else {
                        startActivity(new Intent(MainActivity.this, MySavedArtActivity.class));
                    }
                } else if (Build.VERSION.SDK_INT >= 30) {
                    if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.storagePermissions)) {
                        ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.storagePermissions, 10);
                    } else {
                        startActivity(new Intent(MainActivity.this, MySavedArtActivity.class));
                    }
                } else if (!MainActivity.hasPermissions(MainActivity.this.getApplicationContext(), MainActivity.this.storagePermissions)) {
                    ActivityCompat.requestPermissions(MainActivity.this, MainActivity.this.storagePermissions, 10);
                } else {
                    startActivity(new Intent(MainActivity.this, MySavedArtActivity.class));
                }
                SharedState.onButtonClick(view);
            }
        });
    }

    /**
     * Inflates MenuRes.main and returns true so the menu is shown.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The settings item is consumed with no action; any other item goes to the default
        // handling.
        if (menuItem.getItemId() == IdRes.settingsItem) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
