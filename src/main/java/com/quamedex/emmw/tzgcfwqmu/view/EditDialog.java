/*
 * Shows a three-action dialog for one table and routes each tap to the matching listener method.
 */
package com.quamedex.emmw.tzgcfwqmu.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import jzfd.emmw.tzgcfwqmu.R;

/**
 * The actions on one table: rename, delete and share. Each closes the dialog.
 */
public final class EditDialog {

    public interface OnClickBottomListener {
        void onRenameClick();

        void ondelClick();

        void onshareClick();
    }

    private EditDialog() {
    }

    public static void showdialog(Activity activity, OnClickBottomListener listener) {
        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_edit);
        action(dialog, R.id.tv_rename, listener::onRenameClick);
        action(dialog, R.id.tv_delete, listener::ondelClick);
        action(dialog, R.id.tv_share, listener::onshareClick);
        dialog.show();
    }

    /**
     * The dialog is dismissed before the listener runs, so any dialog the listener opens is not
     * stacked on this one. An id missing from dialog_edit leaves view null and fails here.
     */
    private static void action(Dialog dialog, int id, Runnable action) {
        View view = dialog.findViewById(id);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            action.run();
        });
    }
}
