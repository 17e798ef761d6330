// Stand-in (stubs/) for the Matisse image picker, which no registry serves.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.PicassoEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Matisse's entry point: set up builder-style (every caller sets each setting),
 * forResult starts MatisseActivity, which lists the device's images and answers with the picked
 * Uris that obtainResult reads.
 */
public class Matisse {

    static final String EXTRA_RESULT = "matisse.result";

    /** The selection that the picker now open was asked for. */
    static Matisse spec;

    private final Activity activity;
    Set<MimeType> mimeTypes;
    boolean countable;
    int maxSelectable;
    int gridExpectedSize;
    int theme;
    int orientation;
    float thumbnailScale;
    PicassoEngine imageEngine;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    /** Shows each picked image's place in the selection on it. */
    public Matisse countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** The wanted cell width in pixels; the grid has as many columns as fit. */
    public Matisse gridExpectedSize(int size) {
        this.gridExpectedSize = size;
        return this;
    }

    public Matisse theme(int themeId) {
        this.theme = themeId;
        return this;
    }

    public Matisse restrictOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Thumbnails are loaded at this fraction of the cell size. */
    public Matisse thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    public Matisse imageEngine(PicassoEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        spec = this;
        activity.startActivityForResult(new Intent(activity, MatisseActivity.class), requestCode);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = data.getParcelableArrayListExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<>() : result;
    }
}
