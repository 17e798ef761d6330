package com.welvilin.pig.service;

import com.welvilin.pig.service.result.BillManagerResult;
import com.welvilin.pig.service.result.BillOrderDetailsResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.LMAccountResult;
import com.google.gson.Gson;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Client of the shop-account authorization and commission-order endpoints, built like
 * HttpServiceClientJava: one lazily built Retrofit proxy reached through getInstance().
 */
public class HttpServiceClientAuth {

    private static AuthApiInterface mAuthService;

    /**
     * Base URL of these endpoints, read once when the proxy is first built; it ends with a slash
     * so the relative paths below extend it.
     */
    public static String URLRoot = "https://auth.service.example/";

    public static AuthApiInterface getInstance() {
        System.setProperty("http.keepAlive", "false");
        if (mAuthService == null) {
            OkHttpClient client = new OkHttpClient();
            mAuthService = new Retrofit.Builder()
                    .baseUrl(URLRoot)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(AuthApiInterface.class);
        }
        return mAuthService;
    }

    public interface AuthApiInterface {

        /**
         * Code 0 means the user has authorized an account of the given type (such as "taobao").
         */
        @GET("usermanage/authorization/getAuthorization")
        @Headers("Accept: application/json")
        Observable<JavaResult> getAuthorization(@Query("uid") String uid, @Query("type") String type);

        @GET("usermanage/authorization/getAuthorizationsByUid")
        @Headers("Accept: application/json")
        Observable<LMAccountResult> getAuthorizationsByUid(@Query("uid") String uid);

        @GET("usermanage/commission/selectCommissionList")
        @Headers("Accept: application/json")
        Observable<BillManagerResult> selectCommissionList(@Query("userNick") String userNick, @Query("timeType") int timeType, @Query("orderState") int orderState, @Query("searchDay") int searchDay, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        @GET("usermanage/commission/orderDetail")
        @Headers("Accept: application/json")
        Observable<BillOrderDetailsResult> orderDetail(@Query("id") String id, @Query("orderState") int orderState, @Query("commissionState") int commissionState);
    }
}
