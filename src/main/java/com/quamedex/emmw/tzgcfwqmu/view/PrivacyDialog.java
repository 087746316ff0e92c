/*
 * Asks for consent through a dialog that cannot be cancelled, and remembers acceptance in private
 * shared preferences.
 */
package com.quamedex.emmw.tzgcfwqmu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.quamedex.emmw.tzgcfwqmu.activity.PrivacyActivity;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * The consent dialog, shown on every start until it is accepted.
 */
public final class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public interface OnClickBottomListener {
        void onYesClick();

        void onNoClick();
    }

    private PrivacyDialog() {
    }

    /**
     * Returns false, showing nothing, once the user has accepted; otherwise shows the dialog and
     * returns true.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        // Only the yes button writes the flag, so declining leaves it false and the dialog is
        // shown again on the next call.
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_privacy);
        // Back presses and outside taps cannot close the dialog; the user must pick yes or no.
        dialog.setCancelable(false);
        // The two text links open PrivacyActivity with 0 or 1 and leave the dialog showing.
        dialog.findViewById(R.id.tv_privacy).setOnClickListener(v -> PrivacyActivity.start(activity, 0));
        dialog.findViewById(R.id.tv_agreement).setOnClickListener(v -> PrivacyActivity.start(activity, 1));
        dialog.findViewById(R.id.tv_yes).setOnClickListener(v -> {
            // apply writes to disk in the background, but the next getBoolean already sees true.
            prefs.edit().putBoolean(AGREED, true).apply();
            dialog.dismiss();
            listener.onYesClick();
        });
        dialog.findViewById(R.id.tv_no).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNoClick();
        });
        dialog.show();
        return true;
    }
}
