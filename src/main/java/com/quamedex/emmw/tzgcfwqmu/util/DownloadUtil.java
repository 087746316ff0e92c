/*
 * Fetches one server path into a local file on a new thread. It writes to a ".part" file and
 * renames that into place, then posts success or an error message to the main looper. One shared
 * instance holds one callback, which is read only when the result is delivered, so whichever
 * callback was set last receives it. The base always ends in a slash before the encoded path is
 * appended.
 */
package com.quamedex.emmw.tzgcfwqmu.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quamedex.emmw.tzgcfwqmu.entity.ApiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Downloads a path of the app's server to a file off the main thread, and reports the result on
 * the main thread. The server is ApiConfig.baseUrl, or the system property
 * "tzgcfwqmu.baseUrl" where it is set (for instance a template server on this machine).
 */
public final class DownloadUtil {
    private static DownloadUtil instance;
    private DownloadCallback callback;

    public interface DownloadCallback {
        void onSuccess();

        void onFailed(String msg);
    }

    private DownloadUtil() {
    }

    public static synchronized DownloadUtil getInstance(Context context) {
        if (instance == null) instance = new DownloadUtil();
        return instance;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void download(String remote, String local) {
        new Thread(() -> {
            String error = null;
            File target = new File(local);
            // Writing to a side file means the target appears only once the whole body has been
            // copied. A failed read leaves the target as it was.
            File part = new File(local + ".part");
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl() + encode(remote)).openConnection();
                try {
                    // Any status other than 200 becomes an error such as "HTTP 404 for hs/x.mp4",
                    // and nothing is written.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        error = "HTTP " + connection.getResponseCode() + " for " + remote;
                    } else {
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                        }
                        if (!part.renameTo(target)) error = "cannot write " + local;
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                error = e.toString();
            }
            // Removes what is left of the side file after a failed copy or rename. After a
            // successful rename the side file no longer exists.
            part.delete();
            String msg = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null) return;
                if (msg == null) callback.onSuccess();
                else callback.onFailed(msg);
            });
        }).start();
    }

    private static String baseUrl() {
        String base = System.getProperty("tzgcfwqmu.baseUrl", ApiConfig.baseUrl);
        return base.endsWith("/") ? base : base + "/";
    }

    private static String encode(String path) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Encodes each segment but keeps the slashes, and turns URLEncoder's plus for a space into
        // %20, so "hs/my file.jpg" becomes "hs/my%20file.jpg". A leading slash is dropped, because
        // the empty first segment adds nothing.
        for (String segment : path.split("/")) {
            if (sb.length() > 0) sb.append('/');
            sb.append(URLEncoder.encode(segment, StandardCharsets.UTF_8.name()).replace("+", "%20"));
        }
        return sb.toString();
    }
}
