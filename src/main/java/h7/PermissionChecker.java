/*
 * Checks each given permission with ContextCompat, collects the ones not granted, asks the system
 * for just those under request code 1, and then calls the callback straight away. The callback
 * gets true only when nothing was missing. When some are missing it gets false right after the
 * request is sent, before the user has answered.
 */
package h7;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests those of the given permissions that are not granted yet, and tells the callback
 * whether all of them already were.
 */
public class PermissionChecker {

    public interface Callback {
        void onChecked(boolean allGranted);
    }

    public Activity activity;
    public String[] permissions;
    public Callback callback;

    public PermissionChecker(Activity activity, String[] permissions, Callback callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    public void execute() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
        callback.onChecked(missing.isEmpty());
    }
}
