package com.welvilin.pig.utils;

import android.os.Environment;

import java.io.File;

/**
 * Paths on the shared storage where photos taken and cropped are written.
 */
public class SDCardUtils {

    /**
     * The shared storage root ending with a separator.
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
