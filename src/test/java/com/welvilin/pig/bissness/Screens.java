package com.welvilin.pig.bissness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.PhoneLoginResult;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.MatisseActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Backend;

/**
 * What the screen tests do alike: lay out and tap list rows, answer pickers, menus and dialogs,
 * pick and crop pictures, wait for the forms' own threads, and set up other users through the
 * app's client as their own phones would.
 */
public final class Screens {

    private Screens() {
    }

    /** A screen's onActivityResult. */
    public interface Results {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row of a list at a position, scrolled to and laid out as on a phone. */
    public static View row(Activity activity, int list, int position) {
        return row((RecyclerView) activity.findViewById(list), position);
    }

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** The texts under field of all the rows of a list, in order. */
    public static List<String> texts(Activity activity, int list, int field) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count(activity, list); i++) {
            texts.add(((TextView) row(activity, list, i).findViewById(field)).getText().toString());
        }
        return texts;
    }

    public static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /** Taps the entry and returns the screen it asked for, which must be of that type. */
    public static Intent opens(View entry, Class<?> expected) {
        tap(entry);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Drops the screens started so far (what a frame opens on its own). */
    public static void forgetStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // not under test
        }
    }

    /** Starts the picker that the last tap opened, taps a row of its list and returns its answer. */
    public static Intent choose(Class<? extends Activity> type, int list, int position) {
        Activity picker = Robolectric.buildActivity(type,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        View view = picker.findViewById(list);
        if (view instanceof ListView) {
            ((ListView) view).performItemClick(null, position, position);
        } else {
            tap(row((RecyclerView) view, position));
        }
        return shadowOf(picker).getResultIntent();
    }

    /** Picks an option of a spinner's drop-down list. */
    public static void spinner(Activity activity, int spinner, int position) {
        tap(activity.findViewById(spinner));
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
        ShadowLooper.idleMainLooper();
    }

    /** Types a keyword and sends it with the keyboard's search key. */
    public static void search(Activity activity, int field, String keyword) {
        EditText search = activity.findViewById(field);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    /** Taps the positive button of the dialog shown last (the app's confirmations). */
    public static void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps an item of the bottom menu shown last (男 0, 女 1). */
    public static void menu(int item) {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        tap(((ViewGroup) content.getChildAt(0)).getChildAt(item));
    }

    /** The first view under root (itself included) of that type, or showing that text; null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Object typeOrText) {
        if (typeOrText instanceof Class ? ((Class<?>) typeOrText).isInstance(root)
                : root instanceof TextView && typeOrText.equals(((TextView) root).getText().toString())) {
            return (T) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), typeOrText);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** Taps what shows that text under root (a menu item, a button). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        tap(view);
    }

    /** POSTs a form to a page of the stand-in, as a web page the app opens does. */
    public static void post(String url, String form) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        c.getInputStream().close();
    }

    /** The bytes that the stand-in serves at url, or null where it has none. */
    public static byte[] download(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Picks a picture from the gallery (request 202) and crops it (69), as the picture menus do. */
    public static void picture(Activity form, Results results) throws Exception {
        android.os.Environment.getExternalStorageDirectory().mkdirs();
        File picture = File.createTempFile("picture", ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        results.onActivityResult(202, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        crop(form, results);
    }

    /** Taps the camera item of the picture menu shown last; the photo it writes (request 201) is cropped. */
    public static void camera(Activity form, Results results) throws Exception {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        Uri photo = shadowOf(form.getApplication()).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = form.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        results.onActivityResult(201, Activity.RESULT_OK, null);
        crop(form, results);
    }

    private static void crop(Activity form, Results results) {
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class,
                shadowOf(form.getApplication()).getNextStartedActivity()).setup().get();
        tap(crop.findViewById(android.R.id.content), "完成");
        results.onActivityResult(69, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** Taps the album item of the picture menu shown last, then picks and crops a picture there. */
    public static void album(Activity form, Results results) throws Exception {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册");
        assertEquals(Intent.ACTION_PICK, shadowOf(form.getApplication()).getNextStartedActivity().getAction());
        picture(form, results);
    }

    /**
     * Taps the "add" cell of a picture grid and plays the Matisse stand-in's part: it answers with
     * count pictures (it lists the device's MediaStore, which Robolectric leaves empty).
     */
    public static void pick(Activity form, int grid, int count) throws Exception {
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(row(form, grid, count(form, grid) - 1));
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<Uri> pictures = new ArrayList<>();
        for (int k = 0; k < count; k++) {
            File file = File.createTempFile("picked", ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(20 + k, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            pictures.add(Uri.fromFile(file));
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("matisse.result", pictures));
        ShadowLooper.idleMainLooper();
    }

    /**
     * The forms that encode and upload on a thread of their own: their answers come back on the
     * main looper, which then runs here until done.
     */
    public static void mainLooperAnswers() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int k = 0; k < 200 && !done.getAsBoolean(); k++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A user of that role (PhoneLogin's identity) who logs in and names himself; {uid, token}. */
    public static String[] user(Backend backend, String phone, int identity, String name) {
        return user(backend, phone, identity, name, "1");
    }

    /** The same, with the territory he names. */
    public static String[] user(Backend backend, String phone, int identity, String name, String territory) {
        HttpServiceClientJava.PSApiInterface api = HttpServiceClientJava.getInstance();
        api.SendMsg(phone).blockingFirst();
        PhoneLoginResult.DatasBean login = api.PhoneLogin(identity, phone, null, backend.smsCode(phone)).blockingFirst().getDatas();
        api.UpdateUser(login.getUid(), null, name, "1", "", "北京", "", territory, "", login.getToken()).blockingFirst();
        return new String[] {login.getUid(), login.getToken()};
    }

    /** A task the merchant posts as BissnessSendActivity does (type 1: from the manufacturer). */
    public static void task(String[] merchant, String title, String platform, String category, String rate, int type) {
        HttpServiceClientJava.getInstance().AddAssignment(merchant[0], merchant[1], "包邮", title, platform, "100", "80",
                "5", "https://shop.example/" + title, "", category, rate, "2030-1-1", "", type).blockingFirst();
    }

    /**
     * Makes the user a member of that kind (wh, commission) until 2099. Payment stays unpaid in the
     * app and the stand-in; only tests grant a membership, to reach what members may do.
     */
    public static void member(Backend backend, String uid, String kind) {
        for (Map<String, Object> tier : backend.store().where("memberTiers", t -> kind.equals(t.get("kind")))) {
            backend.store().insert("memberships", server.Api.row("uid", uid, "kind", kind, "tierId", tier.get("id"),
                    "endTime", "2099-01-01 00:00:00"));
            return;
        }
    }
}
