package com.welvilin.pig.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Decodes the images that the forms pick, crop or already hold into Bitmaps for upload.
 */
public class ImageUtils {

    /**
     * Longest side, in pixels, of the images getBitmapFormUri hands on for upload.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * The image at uri as it is, or null when it can't be read.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The image at uri scaled down by powers of two until its longest side is at most MAX_SIDE.
     */
    public static Bitmap getBitmapFormUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /**
     * The image at an http(s) address, fetched on a worker thread that the caller waits for, or
     * a local file path; null when it can't be had.
     */
    public static Bitmap getBitmap(final String path) {
        if (!path.startsWith("http")) {
            return BitmapFactory.decodeFile(path);
        }
        final Bitmap[] result = new Bitmap[1];
        Thread worker = new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    result[0] = BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result[0];
    }
}
