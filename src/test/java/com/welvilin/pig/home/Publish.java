package com.welvilin.pig.home;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvilin.pig.R;
import com.welvilin.pig.service.HttpServiceClientJava;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.Api;
import server.Backend;

/**
 * Courses and articles of another author for the screens under test, sent as the publishing
 * screens send them (the course as its form sends it once its video is uploaded), and reviewed as
 * the review screens do; and the rows of a list.
 */
public final class Publish {

    private Publish() {
    }

    /** A user who publishes; returns the uid. */
    public static String author(Backend backend, String name) {
        Map<String, Object> user = backend.store().insert("users", Api.row("userName", name, "headImg", "",
                "token", "t" + name.hashCode()));
        user.put("uid", String.valueOf(user.get("id")));
        return (String) user.get("uid");
    }

    /** An article of that dry cargo type with that reward, waiting for review; returns its id. */
    public static String article(Backend backend, String uid, String title, String type, String offer) throws Exception {
        post(backend.url() + "usermanage/web/articleEditPage?uid=" + uid,
                "articleContent=" + URLEncoder.encode("<p>" + title + "</p>", "UTF-8"));
        HttpServiceClientJava.PSApiInterface client = HttpServiceClientJava.getInstance();
        String id = client.getLastPubArticleContent(uid).blockingFirst().getDatas().getId();
        client.addArticle("1", "", title, type, offer, "干货", "", "0", id).blockingFirst();
        return id;
    }

    /** A course of that type and price with two lessons, waiting for review; returns its id. */
    public static String course(Backend backend, String uid, String title, String type, String price) {
        HttpServiceClientJava.getInstance().addDryCargo("1", title, "", price, "99", "1", type, "0", "0", "1000",
                "10", "2024-01-01", "讲师简介", "课程简介", "起号,投流", uid,
                new ArrayList<>(Arrays.asList("第一课", "第二课")), "http://127.0.0.1/video.mp4", "60000").blockingFirst();
        List<Map<String, Object>> rows = backend.store().where("dryCargo", r -> title.equals(r.get("dryCargoTitle")));
        return String.valueOf(rows.get(0).get("id"));
    }

    /** The reviewer's answer: "1" approves, "2" rejects. */
    public static void review(String courseId, String articleId, String state) {
        HttpServiceClientJava.PSApiInterface client = HttpServiceClientJava.getInstance();
        if (courseId != null) {
            client.updateCourselAuthState(courseId, state).blockingFirst();
        }
        if (articleId != null) {
            client.updateArticleAuthState(articleId, state).blockingFirst();
        }
    }

    static void post(String url, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        c.getInputStream().close();
    }

    /** The row at that position of a list, laid out on a screen that holds all of its rows. */
    public static View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 5000, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** The titles that a list shows, in order. */
    public static List<String> titles(Activity activity, int id) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.findViewById(id);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(activity, id, i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }
}
