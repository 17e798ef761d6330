package com.welvilin.pig;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's Application: sets up the image loader at start and holds the values that screens
 * share while the app runs.
 */
public class TApplication extends Application {

    /**
     * The city chosen in SelectCityActivity, shown on the home page.
     */
    public static String ALLCITY = "";
    /**
     * The city whose projects the home page's inspection list asks for; "" asks for all.
     */
    public static String CITY = "";
    /**
     * The user's own city, one of the influencer list's sort choices.
     */
    public static String locCity = "";
    /**
     * Level and membership end date of the user, from the latest profile load of the mine pages.
     */
    public static String live = "";
    public static String vipData = "";
    /**
     * Shortest course video that may be uploaded, in milliseconds.
     */
    public static long uploadVideoTime = 0;
    /**
     * How much of a course video, in milliseconds, plays before it must be bought.
     */
    public static long videoPlayTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // Adapters and the settings screen use the universal image loader, which must be set up
        // before its first use.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
