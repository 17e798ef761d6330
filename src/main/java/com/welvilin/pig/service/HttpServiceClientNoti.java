package com.welvilin.pig.service;

import com.welvilin.pig.service.result.JavaResult;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Client of the notification endpoint, built like HttpServiceClientJava: one lazily built Retrofit
 * proxy reached through getInstance().
 */
public class HttpServiceClientNoti {

    private static NotiApiInterface mNotiService;

    /**
     * Base URL of the notification endpoint, read once when the proxy is first built; it ends with
     * a slash so the relative path below extends it.
     */
    public static String URLRoot = "https://noti.service.example/";

    public static NotiApiInterface getInstance() {
        System.setProperty("http.keepAlive", "false");
        if (mNotiService == null) {
            OkHttpClient client = new OkHttpClient();
            mNotiService = new Retrofit.Builder()
                    .baseUrl(URLRoot)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(NotiApiInterface.class);
        }
        return mNotiService;
    }

    public interface NotiApiInterface {

        /**
         * Sends a notification of the given type from the user named userName to the user or
         * post with the given id.
         */
        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("usermanage/notice/sendNoti")
        Observable<JavaResult> sendNoti(@Field("type") String type, @Field("userName") String userName, @Field("id") String id);
    }
}
