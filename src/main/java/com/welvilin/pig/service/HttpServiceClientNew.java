/*
 * Builds a Retrofit proxy of NewApiInterface once and hands it out through getInstance(). The
 * proxy turns each method call into an HTTP request under URLRoot, parses the reply with Gson into
 * a class of the service.result package, and wraps it in an RxJava 2 Observable. No request is
 * sent until something subscribes to that Observable. Read endpoints use GET with query
 * parameters; withdrawal and deletePaymentOrder send form-encoded POST fields.
 */
package com.welvilin.pig.service;

import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.MemberOrderResult;
import com.welvilin.pig.service.result.MemberResult;
import com.welvilin.pig.service.result.PayQYResult;
import com.welvilin.pig.service.result.UserNewResult;
import com.welvilin.pig.service.result.WalletDetailsResult;
import com.welvilin.pig.service.result.WalletResult;
import com.welvilin.pig.service.result.getAttractInvestmentVip;
import com.welvilin.pig.service.result.getCourseVips;
import com.welvilin.pig.service.result.getNeedRechargeMemberDetail;
import com.welvilin.pig.service.result.selectFlowList2;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Client of the membership, wallet and payment-order endpoints, built like HttpServiceClientJava:
 * one lazily built Retrofit proxy reached through getInstance().
 */
public class HttpServiceClientNew {

    /**
     * Null until the first getInstance() call, then shared by every later caller. Changing URLRoot
     * after that point does not affect it.
     */
    private static NewApiInterface mNewService;

    /**
     * Base URL of these endpoints, read once when the proxy is first built; it ends with a slash
     * so the relative paths below extend it.
     */
    public static String URLRoot = "https://new.service.example/";

    public static NewApiInterface getInstance() {
        // Sets the system property http.keepAlive to false on every call, whether or not the proxy
        // has been built yet.
        System.setProperty("http.keepAlive", "false");
        // The proxy is built only here, on a plain OkHttpClient, so timeouts and connection
        // handling are OkHttp's defaults and no interceptors run.
        if (mNewService == null) {
            OkHttpClient client = new OkHttpClient();
            // Retrofit throws IllegalArgumentException here if the base URL lacks a trailing
            // slash, so a replacement URLRoot must keep one.
            mNewService = new Retrofit.Builder()
                    .baseUrl(URLRoot)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(NewApiInterface.class);
        }
        return mNewService;
    }

    public interface NewApiInterface {

        @GET("usermanage/userinfo/selectUser")
        @Headers("Accept: application/json")
        Observable<UserNewResult> selectUser(@Query("userName") String userName);

        @GET("usermanage/wallet/selectWallet")
        @Headers("Accept: application/json")
        Observable<WalletResult> selectWallet(@Query("uid") String uid, @Query("token") String token, @Query("userName") String userName);

        /**
         * pageNum selects which page of flow records comes back, and type narrows them; the caller
         * is identified by uid, token and userName.
         */
        @GET("usermanage/wallet/selectFlowList")
        @Headers("Accept: application/json")
        Observable<WalletDetailsResult> selectFlowList(@Query("type") String type, @Query("uid") String uid, @Query("token") String token, @Query("pageNum") int pageNum, @Query("userName") String userName);

        /**
         * Takes the same identity and page parameters as selectFlowList but no type, and its reply
         * is parsed into the selectFlowList2 class.
         */
        @GET("usermanage/wallet/selectFlowList2")
        @Headers("Accept: application/json")
        Observable<selectFlowList2> selectFlowList2(@Query("uid") String uid, @Query("token") String token, @Query("userName") String userName, @Query("pageNum") int pageNum);

        /**
         * These values go in a form-encoded body, not the URL. money is sent as text, so its
         * format is whatever the caller passes.
         */
        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("usermanage/wallet/withdrawal")
        Observable<JavaResult> withdrawal(@Field("uid") String uid, @Field("money") String money, @Field("type") String type, @Field("userName") String userName, @Field("realName") String realName);

        /**
         * Sends no parameters at all, so the request is the same for every user.
         */
        @GET("usermanage/member/selectVip")
        @Headers("Accept: application/json")
        Observable<MemberResult> selectVip();

        @GET("usermanage/member/selectCommission")
        @Headers("Accept: application/json")
        Observable<PayQYResult> selectCommission(@Query("uid") String uid);

        @GET("usermanage/member/getNeedRechargeMemberDetail")
        @Headers("Accept: application/json")
        Observable<getNeedRechargeMemberDetail> getNeedRechargeMemberDetail(@Query("uid") String uid);

        @GET("usermanage/member/getAttractInvestmentVip")
        @Headers("Accept: application/json")
        Observable<getAttractInvestmentVip> getAttractInvestmentVip(@Query("uid") String uid);

        /**
         * courseVipId is an int, so it is always sent as decimal text and, unlike a String
         * argument, can never be left out.
         */
        @GET("usermanage/course/getCourseVips")
        @Headers("Accept: application/json")
        Observable<getCourseVips> getCourseVips(@Query("uid") String uid, @Query("courseVipId") int courseVipId);

        /**
         * pageNum and pageSize page the payment orders; uid and token identify the caller, as in
         * selectWallet.
         */
        @GET("usermanage/paymentOrder/selectAll")
        @Headers("Accept: application/json")
        Observable<MemberOrderResult> selectAll(@Query("uid") String uid, @Query("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * The order is named only by outTradeNo, sent as a form field. The outcome comes back in
         * the JavaResult.
         */
        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("usermanage/paymentOrder/deletePaymentOrder")
        Observable<JavaResult> deletePaymentOrder(@Field("outTradeNo") String outTradeNo);
    }
}
