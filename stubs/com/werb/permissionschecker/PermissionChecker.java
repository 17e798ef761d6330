// Stand-in (stubs/) for the PermissionsChecker library, which no registry serves.
package com.werb.permissionschecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the permissions checker: finds which of the given permissions are not granted,
 * requests those (request code 0, answered in the activity's onRequestPermissionsResult), checks
 * the answer, and offers the app's settings page when some were refused.
 */
public class PermissionChecker {

    public static final int PERMISSION_REQUEST_CODE = 0;

    private final Activity activity;
    private final List<String> lacking = new ArrayList<>();

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    public boolean isLackPermissions(String[] permissions) {
        lacking.clear();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                lacking.add(permission);
            }
        }
        return !lacking.isEmpty();
    }

    public void requestPermissions() {
        ActivityCompat.requestPermissions(activity, lacking.toArray(new String[0]), PERMISSION_REQUEST_CODE);
    }

    public boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void showDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("缺少权限")
                .setMessage("当前应用缺少必要权限，请在设置中打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .show();
    }
}
