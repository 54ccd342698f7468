/*
 * Menu screen shown after the entry screen. It shows a banner ad, asks at once for any missing
 * permission from a fixed list, and connects four tappable layouts. Start shows an interstitial
 * and opens MainActivity only when that ad closes; share and rate are handed to AppActions; more
 * apps opens a link taken from string resources. Back returns to Gun_Entree instead of closing the
 * screen.
 */
package com.example.rangolidesignidea;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import ads.AdCallback;
import h7.AdManager;
import ads.AppActions;

import q3.IdRes;
import q3.LayoutRes;
import q3.StringRes;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class FirstActivity extends Activity {
    /**
     * INTERNET is granted at install time on Android, so in practice only the two storage
     * permissions can appear in the request.
     */
    public String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public LinearLayout shareLayout, startLayout, rateLayout, moreAppsLayout;

    /**
     * Returns true when every listed permission is already granted. Otherwise it requests just the
     * missing ones with code 100 and returns false; the user's answer arrives later in
     * onRequestPermissionsResult.
     */
    public final boolean checkAndRequestPermissions() {

        List<String> listPermissionsNeeded = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }

        if (!listPermissionsNeeded.isEmpty()) {
            // The answer to code 100 matches neither code that onRequestPermissionsResult acts on,
            // so it causes no further action.
            ActivityCompat.requestPermissions(this,
                    listPermissionsNeeded.toArray(new String[0]),
                    100);
            return false;
        }

        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 109) {
            String uri = String.valueOf(data.getData());
        }
    }

    /**
     * Starts the entry screen on top without finishing this one, so this screen stays on the back
     * stack.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, Gun_Entree.class));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutRes.first);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        AdManager.getInstance().showBanner(this, findViewById(IdRes.adContainer));
        startLayout = (LinearLayout) findViewById(IdRes.startLayout);
        shareLayout = (LinearLayout) findViewById(IdRes.shareLayout);
        rateLayout = (LinearLayout) findViewById(IdRes.rateLayout);
        moreAppsLayout = (LinearLayout) findViewById(IdRes.moreAppsLayout);
        // The request is made without waiting for the answer; the buttons are wired straight
        // after, and the return value is not used.
        checkAndRequestPermissions();
        startLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // MainActivity opens only from onAdClosed, so going forward depends on AdManager
                // calling that callback.
                AdManager.getInstance().showInterstitial(FirstActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(FirstActivity.this, MainActivity.class));
                    }
                });
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppActions.shareApp(FirstActivity.this);
            }
        });
        rateLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppActions.rateApp(FirstActivity.this);
            }
        });
        moreAppsLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Opens the link from StringRes.moreAppsUrl in whatever app handles ACTION_VIEW
                // for it.
                FirstActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FirstActivity.this.getString(StringRes.moreAppsUrl))));
            }
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        // Only request codes 10 and 14 are handled. For 14, the request is repeated while either
        // storage permission is still denied.
        if (requestCode != 10) {
            if (requestCode == 14 && (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                checkAndRequestPermissions();
            }
        } else if (grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    public void onResume() {
        super.onResume();
    }
}
