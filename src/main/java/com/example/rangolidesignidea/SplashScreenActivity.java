/*
 * Shows the splash layout, starts a check on five permissions named in string resources, and after
 * 3000 ms opens Gun_Entree and finishes. The timer does not wait for the check; the check's result
 * goes to onCheckFinished. The window is kept on while the splash is showing, and the flag is
 * cleared on stop and on destroy.
 */
package com.example.rangolidesignidea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import h7.PermissionChecker;

import q3.LayoutRes;
import q3.StringRes;

public class SplashScreenActivity extends Activity {

    public Context context;
    public Handler handler;

    @Override
    public void onBackPressed() {
        finish();
        // Ends the whole process rather than just this activity, so pressing back on the splash
        // closes the app and the pending timer never fires.
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutRes.splash_layout);
        String[] permissions = new String[] {
        	this.getString(StringRes.permissionOne),
        	this.getString(StringRes.permissionTwo),
        	this.getString(StringRes.permissionThree),
        	this.getString(StringRes.permissionFour),
        	this.getString(StringRes.permissionFive)
        };

        // Runs alongside the timer below. The lambda passes the boolean outcome to the static
        // onCheckFinished.
        new PermissionChecker(this, permissions, clear -> onCheckFinished(clear)).execute();
        
        this.context = this;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs 3000 ms later on the main thread's looper and then finishes the splash. onDestroy
        // drops it if the splash goes first, as when it is recreated on rotation.
        this.handler = new Handler();
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(SplashScreenActivity.this, Gun_Entree.class);
                startActivity(i);
                finish();
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // A null token removes every callback and message this handler holds, not just the delayed
        // Runnable.
        this.handler.removeCallbacksAndMessages(null);
        System.gc();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Also cleared on stop, so a splash that is covered or sent to the background stops
        // keeping the screen on before it is destroyed.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    public static void onCheckFinished(boolean clear) {
    }
}
