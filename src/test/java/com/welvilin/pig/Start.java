/*
 * Finds the launcher activity through the package manager's launch intent, loads its class by name
 * and builds it through Robolectric's whole start-up. It then walks every window root the window
 * manager holds, printing their visible texts and drawing each onto one white bitmap at its own
 * screen offset. A dialog shown at launch therefore appears both in the printed texts and in the
 * picture.
 */
package com.welvilin.pig;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.Backend;

/**
 * The start: Robolectric is the app's host. Starts the backend stand-in, points the clients at
 * it, launches the manifest's LAUNCHER activity, lets the main looper settle, prints the texts
 * on screen and saves a picture of it to target/start.png. Run by name (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Must come before any activity is built; the ActivityGroup screens fail without it.
        Host.prepare();
        Backend backend = Backend.start();
        backend.pointClients();
        System.out.println("backend stand-in at " + backend.url());

        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // With no LAUNCHER activity in the manifest this is null and the next lines throw.
        Intent launcher = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup() creates, starts, resumes and shows the activity, so its decor view has a size by
        // the time the bitmap is made.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        // Runs what is due within one second of looper time, so posts delayed by up to a second
        // fire; later ones stay queued.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("on screen: " + activity.getClass().getName());

        View first = activity.getWindow().getDecorView();
        // The picture has the activity window's size; Bitmap.createBitmap throws if either side is
        // zero.
        Bitmap screen = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        // Parts that no window covers come out white rather than transparent.
        canvas.drawColor(Color.WHITE);
        // The activity's window first, then the windows over it (a dialog).
        List<View> roots = new ArrayList<>();
        roots.add(first);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            // Compared by identity so the activity's own decor view, already first in the list, is
            // not drawn twice.
            if (windows.getRootView(name) != first) {
                roots.add(windows.getRootView(name));
            }
        }
        for (View root : roots) {
            printTexts(root);
            int[] at = new int[2];
            // A dialog's window sits at its own offset; translating by it draws the dialog where
            // it shows over the activity.
            root.getLocationOnScreen(at);
            // save and restore undo the translation, so each root starts from the bitmap's origin.
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless; the quality value 100 has no effect for it.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view and everything under it are skipped, so only texts a person could see are
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
