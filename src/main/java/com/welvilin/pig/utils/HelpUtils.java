package com.welvilin.pig.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welvilin.pig.login.OAuthActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers the screens share: stored values, screen changes, the loading dialog and text formats.
 */
public class HelpUtils {

    /**
     * The one loading dialog that loading shows and closeLoading closes.
     */
    private static ProgressDialog loadingDialog;

    /**
     * Stores value under key in the SharedPreferences file named file.
     */
    public static void setValue(String file, String key, String value, Context context) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void startActivityNoFinsh(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Opens cls and closes activity.
     */
    public static void startActivityFinsh(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /**
     * Opens the login screen, for actions that need a login.
     */
    public static void reLogin(Context context) {
        Intent intent = new Intent(context, OAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void loading(Context context) {
        closeLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Closes the loading dialog if one is open; safe to call when none is.
     */
    public static void closeLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * A count for display: below 10000 as it is, then in 万 (10 thousand) or 亿 (100 million) with
     * one decimal; with kBool, counts from 1000 on are given in k instead.
     */
    public static String formatNum(String num, boolean kBool) {
        BigDecimal n;
        try {
            n = new BigDecimal(num.trim());
        } catch (Exception e) {
            return "0";
        }
        if (kBool && n.compareTo(new BigDecimal(1000)) >= 0) {
            return shorten(n, 1000) + "k";
        }
        if (n.compareTo(new BigDecimal(100000000)) >= 0) {
            return shorten(n, 100000000) + "亿";
        }
        if (n.compareTo(new BigDecimal(10000)) >= 0) {
            return shorten(n, 10000) + "万";
        }
        return n.stripTrailingZeros().toPlainString();
    }

    private static String shorten(BigDecimal n, int unit) {
        return n.divide(new BigDecimal(unit), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * A duration in milliseconds as whole seconds below one minute, else as whole minutes; the
     * caller adds the unit.
     */
    public static String formattime(long millis) {
        if (millis < 60 * 1000) {
            return String.valueOf(millis / 1000);
        }
        return String.valueOf(millis / (60 * 1000));
    }

    /**
     * The current time as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * The text without spaces, tabs and line breaks; null stays null.
     */
    public static String replaceBlank(String str) {
        return str == null ? null : str.replaceAll("\\s+", "");
    }

    /**
     * The height of the system status bar in pixels, 0 if the system names none.
     */
    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Focuses editText and opens the soft keyboard for it.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The first frame of the local video at path, null if it can't be read.
     */
    public static Bitmap getLocalVideoBitmap(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
