package com.welvilin.pig.qiniuyun;

import java.text.DecimalFormat;

/**
 * Helpers for the Qiniu uploads.
 */
public class Tools {

    /**
     * A byte count as text in B, KB, MB or GB with two decimals, e.g. 1536 gives "1.50KB".
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
