package com.quamedex.emmw.tzgcfwqmu.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.quexin.pickmedialib.PermissionUtils;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * Calls onGranted once the permissions are held, else asks for them with the storage message.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        PermissionUtils.request(((FragmentActivity) activity).getSupportFragmentManager(), activity,
                activity.getString(R.string.permission_storage), callback::onGranted, permissions);
    }
}
