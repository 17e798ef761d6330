// Stand-in (stubs/) for the ImageWatcher library, which no registry serves.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ImageWatcher's viewer: a black full-screen pager of the given images, each loaded
 * through the Loader; a tap closes it, a long press reports the picture.
 */
public class ImageWatcher extends FrameLayout {

    public static final int STATE_SHOWN = 1;
    public static final int STATE_HIDDEN = 2;

    /** Loads one image and reports through the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag);

        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }

    private final ViewPager pager;
    private final List<Uri> uris = new ArrayList<>();
    Loader loader;
    int errorImageRes;
    OnPictureLongPressListener longPressListener;
    OnStateChangedListener stateListener;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setClickable(true);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the images from the first one on and adds this viewer over the given parent. */
    void show(ViewGroup parent, List<Uri> list) {
        uris.clear();
        uris.addAll(list);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                image.setOnLongClickListener(v -> {
                    if (longPressListener != null) {
                        longPressListener.onPictureLongPress(image, uris.get(position), position);
                    }
                    return true;
                });
                loader.load(container.getContext(), uris.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorDrawable != null) {
                            image.setImageDrawable(errorDrawable);
                        } else if (errorImageRes != 0) {
                            image.setImageResource(errorImageRes);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (getParent() == null) {
            parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        report(STATE_SHOWN);
    }

    /** Closes the viewer; returns whether it was open. */
    public boolean dismiss() {
        if (getParent() == null) {
            return false;
        }
        report(STATE_HIDDEN);
        ((ViewGroup) getParent()).removeView(this);
        return true;
    }

    /**
     * This stub runs no open or close animation and never calls onStateChangeUpdate, whereas the
     * library calls it with the animation's progress while showing and hiding.
     */
    private void report(int state) {
        if (stateListener != null && !uris.isEmpty()) {
            int position = pager.getCurrentItem();
            stateListener.onStateChanged(this, position, uris.get(position), state);
        }
    }
}
