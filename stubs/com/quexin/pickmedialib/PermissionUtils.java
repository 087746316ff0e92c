// Stand-in for pickmedialib's PermissionUtils: calls onGranted once the permissions are held, else explains
// why with the message and asks (all-files access through its settings screen, others through the system
// request), and calls onGranted when the user comes back with them held.
package com.quexin.pickmedialib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public interface Callback {
        void onGranted();
    }

    public static void request(FragmentManager fragmentManager, Activity activity, String message, Callback callback,
                               String... permissions) {
        if (held(activity, permissions)) {
            callback.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去授权", (dialog, which) -> {
                    AskFragment ask = new AskFragment();
                    ask.callback = callback;
                    ask.permissions = permissions;
                    fragmentManager.beginTransaction().add(ask, "permission").commitNow();
                    ask.ask();
                })
                .show();
    }

    static boolean held(Activity activity, String... permissions) {
        for (String permission : permissions) {
            boolean granted = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    ? Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
                    : activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) return false;
        }
        return true;
    }

    /** Asks, then checks again when the user comes back. */
    public static class AskFragment extends Fragment {
        Callback callback;
        String[] permissions;
        private boolean asked;

        void ask() {
            asked = true;
            for (String permission : permissions) {
                if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                    startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName())));
                    return;
                }
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            done();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (asked && callback != null && held(requireActivity(), permissions)) done();
        }

        private void done() {
            if (callback != null && held(requireActivity(), permissions)) callback.onGranted();
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
