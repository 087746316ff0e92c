/*
 * Small file helpers for the table list: share a file through a FileProvider, rename and delete by
 * path, and format a file's change time and size for display.
 */
package com.quamedex.emmw.tzgcfwqmu.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileInfoUtils {
    private FileInfoUtils() {
    }

    /**
     * Opens the send chooser with the file, shared through the app's FileProvider.
     */
    public static void share(Activity activity, String path) {
        // The read-grant flag added below lets the receiving app open this content URI.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/vnd.ms-excel");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享表格"));
    }

    /**
     * Both rename and delete return false instead of throwing when the file system refuses the
     * change.
     */
    public static boolean rename(String oldPath, String newPath) {
        return new File(oldPath).renameTo(new File(newPath));
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }

    /**
     * The file's last change, such as "2024-05-01 13:45".
     */
    public static String getFileTime(String path) {
        // File.lastModified gives 0 for a missing file, so such a path shows the epoch in the
        // default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(new File(path).lastModified()));
    }

    /**
     * The file's size in B, KB or MB, such as "12.5KB".
     */
    public static String getFileSize(File file) {
        long size = file.length();
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Locale.US keeps a dot as the decimal mark, so 1536 bytes give 1536 / 1024 = "1.5KB".
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", size / (1024f * 1024f));
    }
}
