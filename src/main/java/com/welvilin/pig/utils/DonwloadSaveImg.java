/*
 * Copies one image, from a network address or a local Uri, into a new JPEG named by the current
 * time under Pictures/welvilin on a new thread. It then asks the media scanner to index the file,
 * and posts a toast with the outcome back to the main looper.
 */
package com.welvilin.pig.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a picture that the image viewer shows into the gallery folder (Pictures/welvilin) on a
 * background thread, then tells the user on the main thread whether it worked.
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, final String url) {
        // Only the application context reaches the thread, so the calling activity can close while
        // the copy still runs.
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            boolean saved = false;
            try {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "welvilin");
                // If the folder is missing and cannot be made, the save fails at once and the
                // failure toast follows.
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new java.io.IOException("cannot create " + dir);
                }
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                InputStream in;
                HttpURLConnection conn = null;
                // Any address that begins with http, https included, is fetched over the network;
                // everything else is parsed as a Uri and opened through the content resolver.
                if (url.startsWith("http")) {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    in = conn.getInputStream();
                } else {
                    in = app.getContentResolver().openInputStream(Uri.parse(url));
                }
                // The streams close even when the copy throws part way, and the finally block then
                // disconnects the network connection when there is one.
                try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = input.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Lets the gallery list the new file.
                app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                saved = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean ok = saved;
            // A toast must be shown on the main thread, so the result is posted to the main looper
            // rather than shown from the worker.
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(app, ok ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
