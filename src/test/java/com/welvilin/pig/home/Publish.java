package com.welvilin.pig.home;

import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.service.HttpServiceClientJava;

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
 * the review screens do.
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
        Screens.post(backend.url() + "usermanage/web/articleEditPage?uid=" + uid,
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
}
