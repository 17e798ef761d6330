package com.welvilin.pig.bissness;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.PhoneLoginResult;
import com.yalantis.ucrop.UCropActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import server.Backend;

/**
 * What the merchant, task and shop tests do alike: tap a list row, pick and crop a picture, and
 * set up other users through the app's client as their own phones would.
 */
public final class Screens {

    private Screens() {
    }

    /** A screen's onActivityResult. */
    public interface Results {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** The row of a list at a position, scrolled to and laid out as on a phone. */
    public static View row(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        view.scrollToPosition(position);
        view.measure(0, 0);
        view.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = view.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Taps the positive button of the dialog shown last (the app's confirmations). */
    public static void confirm() {
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps an item of the bottom menu shown last (男 0, 女 1). */
    public static void menu(int item) {
        ViewGroup content = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(item).performClick();
        ShadowLooper.idleMainLooper();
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

    /** Picks a picture from the gallery (request 202) and crops it (69), as the picture menus do. */
    public static void picture(Activity form, Results results) throws Exception {
        android.os.Environment.getExternalStorageDirectory().mkdirs();
        File picture = File.createTempFile("picture", ".png");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        results.onActivityResult(202, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class,
                shadowOf(form.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
        results.onActivityResult(69, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** A user of that role (PhoneLogin's identity) who logs in and names himself; {uid, token}. */
    public static String[] user(Backend backend, String phone, int identity, String name) {
        HttpServiceClientJava.PSApiInterface api = HttpServiceClientJava.getInstance();
        api.SendMsg(phone).blockingFirst();
        PhoneLoginResult.DatasBean login = api.PhoneLogin(identity, phone, null, backend.smsCode(phone)).blockingFirst().getDatas();
        api.UpdateUser(login.getUid(), null, name, "1", "", "北京", "", "1", "", login.getToken()).blockingFirst();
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
