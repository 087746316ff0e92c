package com.quamedex.emmw.tzgcfwqmu;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.quamedex.emmw.tzgcfwqmu.entity.ZXModel;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    private static App context;

    public static App getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        // The tutorial rows ship with the app and are loaded once, when the table is still empty.
        if (LitePal.limit(1).find(ZXModel.class).isEmpty()) {
            ZXModel.seed(this);
        }
    }

    /**
     * The folder of the user's tables, created when missing.
     */
    public String getExcelDir() {
        return folder("Excel");
    }

    /**
     * The folder downloaded templates go to, created when missing.
     */
    public String getDownloadDir() {
        return folder("Download");
    }

    private String folder(String name) {
        File dir = new File(getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(jzfd.emmw.tzgcfwqmu.R.string.app_name), text));
    }
}
