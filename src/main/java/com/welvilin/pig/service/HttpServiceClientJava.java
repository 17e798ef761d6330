/*
 * Builds one shared Retrofit client for the app's HTTP backend and declares every endpoint it can
 * call as an annotated interface method. getInstance creates the OkHttp-backed Retrofit instance
 * from URLRoot on its first call and returns that cached proxy on later calls. Gson turns each
 * JSON body into the declared result class, and the RxJava 2 adapter makes each method return an
 * Observable. Each method maps to one relative path under URLRoot: GET methods put their arguments
 * in the query string, and POST methods marked FormUrlEncoded send them as a form body. No request
 * leaves until the returned Observable is subscribed, and each new subscription sends the request
 * again.
 */
package com.welvilin.pig.service;

import com.welvilin.pig.service.result.APKResult;
import com.welvilin.pig.service.result.ActionResult;
import com.welvilin.pig.service.result.ActivityDetailsResult;
import com.welvilin.pig.service.result.ActivityResult;
import com.welvilin.pig.service.result.AssResult;
import com.welvilin.pig.service.result.AssignResult;
import com.welvilin.pig.service.result.AuthDetailsResult;
import com.welvilin.pig.service.result.ClassifyDataResult;
import com.welvilin.pig.service.result.DYResult;
import com.welvilin.pig.service.result.DYStateResult;
import com.welvilin.pig.service.result.DYVideoResult;
import com.welvilin.pig.service.result.FindRedResult;
import com.welvilin.pig.service.result.HomeDataResult;
import com.welvilin.pig.service.result.HomeTaskResult;
import com.welvilin.pig.service.result.ImgResult;
import com.welvilin.pig.service.result.JavaResult;
import com.welvilin.pig.service.result.MessageResult;
import com.welvilin.pig.service.result.ModelResult;
import com.welvilin.pig.service.result.MyCooperationResult;
import com.welvilin.pig.service.result.MyFanceResult;
import com.welvilin.pig.service.result.MyFollowResult;
import com.welvilin.pig.service.result.MyTerraceResult;
import com.welvilin.pig.service.result.MyTrendsResult;
import com.welvilin.pig.service.result.PhoneLoginResult;
import com.welvilin.pig.service.result.RecommendLocalResult;
import com.welvilin.pig.service.result.RecommendRedResult;
import com.welvilin.pig.service.result.RecommendResult;
import com.welvilin.pig.service.result.RedDetailsResult;
import com.welvilin.pig.service.result.RedOnecePriceResult;
import com.welvilin.pig.service.result.SaleTopResult;
import com.welvilin.pig.service.result.SearchResult;
import com.welvilin.pig.service.result.TagResult;
import com.welvilin.pig.service.result.TaskResult;
import com.welvilin.pig.service.result.TerraceResult;
import com.welvilin.pig.service.result.TextBannerResult;
import com.welvilin.pig.service.result.TopComResult;
import com.welvilin.pig.service.result.UserInfoResult;
import com.welvilin.pig.service.result.YZGResult;
import com.welvilin.pig.service.result.applyHeadInspect;
import com.welvilin.pig.service.result.aptitudeCheck;
import com.welvilin.pig.service.result.assignmentDetailResult;
import com.welvilin.pig.service.result.bigClass;
import com.welvilin.pig.service.result.dryCargoBox;
import com.welvilin.pig.service.result.dryCargogetDryCargoList;
import com.welvilin.pig.service.result.dyLoginResult;
import com.welvilin.pig.service.result.findAlreadyGetVideoList;
import com.welvilin.pig.service.result.findExtensionByUidAndExtensionNameResult;
import com.welvilin.pig.service.result.generalizeList;
import com.welvilin.pig.service.result.getAdvertising;
import com.welvilin.pig.service.result.getArticleList;
import com.welvilin.pig.service.result.getAttractInvestmentCategory;
import com.welvilin.pig.service.result.getCarouselImg;
import com.welvilin.pig.service.result.getCourseDetail;
import com.welvilin.pig.service.result.getCourseList;
import com.welvilin.pig.service.result.getDryCargoList;
import com.welvilin.pig.service.result.getFindWhAndFindMerchant;
import com.welvilin.pig.service.result.getGoodsTypeWithTree;
import com.welvilin.pig.service.result.getHomePageProject;
import com.welvilin.pig.service.result.getInformationList;
import com.welvilin.pig.service.result.getInspectProject;
import com.welvilin.pig.service.result.getLastPubArticleContent;
import com.welvilin.pig.service.result.getLastPubArticleInfo;
import com.welvilin.pig.service.result.getLastPubBrandDetail;
import com.welvilin.pig.service.result.getLastPubSeeShopRequire;
import com.welvilin.pig.service.result.getMerchantSeeShopList;
import com.welvilin.pig.service.result.getMyAttentionList;
import com.welvilin.pig.service.result.getMyDryCargo;
import com.welvilin.pig.service.result.getMyInviteList;
import com.welvilin.pig.service.result.getProjectAdvertising;
import com.welvilin.pig.service.result.getProjectBrowseHistory;
import com.welvilin.pig.service.result.getProjectCarouselMsg;
import com.welvilin.pig.service.result.getProjectCheckOptionList;
import com.welvilin.pig.service.result.getProjectCities;
import com.welvilin.pig.service.result.getProjectDetailTopPart;
import com.welvilin.pig.service.result.getProjectList;
import com.welvilin.pig.service.result.getRootGoodsType;
import com.welvilin.pig.service.result.getSellTag;
import com.welvilin.pig.service.result.getStarWh;
import com.welvilin.pig.service.result.getTerritories;
import com.welvilin.pig.service.result.getUploadVideoTime;
import com.welvilin.pig.service.result.getUserPhoneNum;
import com.welvilin.pig.service.result.getWhProject;
import com.welvilin.pig.service.result.getWhTerritoryList;
import com.welvilin.pig.service.result.projectHome;
import com.welvilin.pig.service.result.shareHaveGift;
import com.welvilin.pig.service.result.top;
import com.welvilin.pig.service.result.verifyOnePage;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.ArrayList;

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
 * Holds only static state: the lazily built service proxy and two public mutable settings. Every
 * caller in the process therefore shares one client and one base URL.
 */
public class HttpServiceClientJava {
    /**
     * Stays null until the first getInstance call and is reused after that. A change to URLRoot
     * made after that first call never reaches any request.
     */
    private static PSApiInterface mPSService;

    /**
     * Read only when getInstance first builds the service. Retrofit requires a base URL that ends
     * in a slash and throws on build without one. The relative paths below have no leading slash,
     * so each is appended after this root, giving the root followed by, for example,
     * usermanage/activity/selectAll?pageFrom=2.
     */
    public static String URLRoot="https://api.service.example/";

    /**
     * The host (host:port) that the video screens' cloud uploads go to over plain HTTP; null
     * keeps the cloud SDK's own zone and HTTPS.
     */
    public static String UploadHost;

    /**
     * Returns the shared proxy and builds it only when the cached field is still null. The
     * keep-alive property is written on every call, before that check.
     */
    public static PSApiInterface getInstance() {
        // System.setProperty sets a JVM-wide value, so it applies to the whole process rather than
        // just to this client, and it is reapplied on each call.
        System.setProperty("http.keepAlive", "false");
        // Only a call that finds the field still null builds the client and the Retrofit instance.
        // Every other call skips straight to the return.
        if (mPSService == null) {
            // This is a default OkHttpClient with no interceptors, custom timeouts or header
            // injection. Uid, Token, signatures and similar values therefore travel only as the
            // explicit query or form parameters declared below.
            OkHttpClient client= new OkHttpClient();



            // With the RxJava 2 adapter and a body-typed Observable, a non-2xx response or a Gson
            // parse failure arrives through onError instead of as a result object. create then
            // generates the proxy that implements PSApiInterface.
            mPSService = new Retrofit.Builder()
                    //设置基本访问地址
                    .baseUrl(URLRoot)
                    //设置json解析器
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(PSApiInterface.class);
        }
        // Every caller after the first build gets this same instance.
        return mPSService;
    }
    /**
     * Each method's annotations fully describe its request: the verb, the relative path, a fixed
     * Accept header asking for JSON, and how each argument is encoded. Query and Field names are
     * sent exactly as written, so casings such as Uid versus uid and Token versus token must stay
     * as each endpoint already uses them.
     */
    public interface PSApiInterface {
        /**
         * Java overload of the later selectAll(String), which calls a different path. A primitive
         * int argument picks this activity list. An int query value is always sent, so pageFrom=0
         * still appears in the URL.
         */
        @GET("usermanage/activity/selectAll")
        @Headers("Accept: application/json")
        Observable<ActivityResult> selectAll(@Query("pageFrom") int pageFrom);






        /**
         * Retrofit leaves a null String query value out of the URL entirely. Calling with a null
         * Token therefore sends only Uid, not an empty Token.
         */
        @GET("usermanage/userinfo/selectUserInfo")
        @Headers("Accept: application/json")
        Observable<UserInfoResult> GetUserById(@Query("Uid") String Uid,
                                               @Query("Token") String Token);

        /**
         * Only the phone number is sent. The reply uses the generic JavaResult type, which most
         * action-style calls in this interface share.
         */
        @GET("usermanage/userinfo/getSMS")
        @Headers("Accept: application/json")
        Observable<JavaResult> SendMsg(@Query("Phone") String Phone);

        /**
         * Query parameters are appended in declaration order. For example, PhoneLogin(1, p, null,
         * v) produces selectLoginFast?identity=1&Phone=p&Vercode=v, and shareCode is dropped
         * because it is null.
         */
        @GET("usermanage/userinfo/selectLoginFast")
        @Headers("Accept: application/json")
        Observable<PhoneLoginResult> PhoneLogin(@Query("identity") int identity,
                                                @Query("Phone") String Phone,
                                                @Query("shareCode") String shareCode,
                                                @Query("Vercode") String Vercode);
        /**
         * The two RecoList overloads share a name and a result type but are otherwise different.
         * This one is a GET with no arguments to a userinfo path; the other is a form POST to
         * FindWH/RecoList.
         */
        @GET("usermanage/userinfo/selectReWebCelebrity")
        @Headers("Accept: application/json")
        Observable<RecommendRedResult> RecoList();
        /**
         * Signature, Timestamp and Nonce are posted exactly as given, and nothing in this client
         * computes them, so the caller must supply all three. This path is also not under
         * usermanage, unlike the others.
         */
        @FormUrlEncoded
        @Headers("Accept: application/json")
        @POST("FindWH/RecoList")
        Observable<RecommendRedResult> RecoList(@Field("Signature") String Signature,
                                                @Field("Timestamp") String Timestamp,
                                                @Field("Nonce") String Nonce);
        /**
         * pageFrom is a primitive int and is always sent. Any String filter passed as null is
         * omitted, which lets a caller drop a filter by passing null.
         */
        @GET("usermanage/userinfo/selectWebCelebrity")
        @Headers("Accept: application/json")
        Observable<FindRedResult> RedList(@Query("TerraceID") String TerraceID,
                                          @Query("OrderByStr") String OrderByStr,
                                          @Query("TerritoryID") String TerritoryID,
                                          @Query("pageFrom") int pageFrom,
                                          @Query("Keywords") String Keywords,
                                          @Query("PromotionMode") String PromotionMode);

        /**
         * Uid and Token are both query parameters here, so they appear in the request URL rather
         * than in a body.
         */
        @GET("usermanage/Home/List")
        @Headers("Accept: application/json")
        Observable<HomeDataResult> HomeData(@Query("Uid") String Uid, @Query("Token") String Token);

    //项目列表
    @GET("usermanage/project/getProjectList")
    @Headers("Accept: application/json")
    Observable<getProjectList> getProjectList(@Query("uid") String uid, @Query("keyword") String keyWord, @Query("category") String category, @Query("projectTag") String projectTag, @Query("investment") String investment, @Query("orderBy") String orderBy, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * Calls the same endpoint as getProjectList but sends only city and paging, so the server
     * receives none of the other filters. For example, ("c", 2, 20) produces
     * getProjectList?city=c&pageNum=2&pageSize=20.
     */
    @GET("usermanage/project/getProjectList")
    @Headers("Accept: application/json")
    Observable<getProjectList> getProjectListForCity(@Query("city") String city, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * Takes no parameters; the path alone makes up the whole request.
     */
    @GET("usermanage/project/getHomePageProject")
    @Headers("Accept: application/json")
    Observable<getHomePageProject> getHomePageProject();

    /**
     * Parameterless home-page fetch whose JSON is parsed into the getAdvertising class.
     */
    @GET("usermanage/Home/getAdvertising")
    @Headers("Accept: application/json")
    Observable<getAdvertising> getAdvertising();

    /**
     * uid is the only query key, and it is omitted when null.
     */
    @GET("usermanage/Home/getStarWh")
    @Headers("Accept: application/json")
    Observable<getStarWh> getStarWh(@Query("uid") String uid);

    /**
     * Parameterless call that parses into getFindWhAndFindMerchant.
     */
    @GET("usermanage/Home/getFindWhAndFindMerchant")
    @Headers("Accept: application/json")
    Observable<getFindWhAndFindMerchant> getFindWhAndFindMerchant();

    /**
     * Uses lowercase uid and token, unlike the Uid/Token pair in several other userinfo endpoints.
     * whId travels as a separate query key.
     */
    @GET("usermanage/userinfo/getUserPhoneNum")
    @Headers("Accept: application/json")
    Observable<getUserPhoneNum> getUserPhoneNum(@Query("uid") String uid, @Query("whId") String whId, @Query("token")  String token);

    /**
     * Sends a token and a client version string and gets back the same PhoneLoginResult shape as
     * PhoneLogin, so one consumer can handle both login paths.
     */
    @GET("usermanage/userinfo/jgLoginFast")
    @Headers("Accept: application/json")
    Observable<PhoneLoginResult> jgLoginFast(@Query("token") String token,
                                             @Query("version") String version);
    /**
     * Returns getWhProject, the same result type as getWhProject() further down, even though the
     * path differs.
     */
    @GET("usermanage/project/getSmallCapital")
    @Headers("Accept: application/json")
    Observable<getWhProject> getSmallCapital();

    /**
     * Shares its path with ActivityList. This variant sends type as a String and parses into
     * getInformationList; ActivityList sends an int and parses the same response into
     * ActivityResult.
     */
    @GET("usermanage/activity/getInformationList")
    @Headers("Accept: application/json")
    Observable<getInformationList> getInformationList(@Query("type") String type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * An int type is always present in the query. The String variant above would omit type when
     * given null.
     */
    @GET("usermanage/activity/getInformationList")
    @Headers("Accept: application/json")
    Observable<ActivityResult> ActivityList(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    //项目申请
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/project/applyFor")
    Observable<JavaResult> applyFor(@Field("uid") String uid, @Field("projectId") String projectId);


    /**
     * Parameterless carousel fetch parsed into getCarouselImg.
     */
    @GET("usermanage/Home/getCarouselImg")
    @Headers("Accept: application/json")
    Observable<getCarouselImg> getCarouselImg();

    /**
     * The code is passed as a query parameter and the reply is parsed into dyLoginResult.
     */
    @GET("usermanage/userinfo/dyLogin")
    @Headers("Accept: application/json")
    Observable<dyLoginResult> dyLogin(@Query("code") String code);

    /**
     * next is an int, so it is always sent, even as 0. mid and Uid are omitted when null.
     */
    @GET("usermanage/userinfo/getDyVideoData")
    @Headers("Accept: application/json")
    Observable<DYVideoResult> getDyVideoData(@Query("mid") String mid, @Query("Uid") String Uid, @Query("next") int next);

    /**
     * FormUrlEncoded is required for Field parameters. The body becomes Uid=…&code=…, with
     * Retrofit percent-encoding each value.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/authorization/addDyAuth")
    Observable<JavaResult> addDyAuth(@Field("Uid") String Uid, @Field("code") String code);
    /**
     * Parameterless GET that returns the TextBannerResult shape, which the other carousel calls
     * below also use.
     */
    @GET("usermanage/carousel/getWalletRechargeCarousel")
    @Headers("Accept: application/json")
    Observable<TextBannerResult> getWalletRechargeCarousel();


    /**
     * Returns the FindRedResult type that RedList also returns, so the same list handling fits
     * both calls.
     */
    @GET("usermanage/dynamicinformation/findUserInfoByFansCount")
    @Headers("Accept: application/json")
    Observable<FindRedResult> findUserInfoByFansCount(@Query("pageFrom") int pageFrom);

    /**
     * Looks up by Uid only; no token travels with this call.
     */
    @GET("usermanage/idcard/findIdCardInfoDetail")
    @Headers("Accept: application/json")
    Observable<AuthDetailsResult> findIdCardInfoDetail(@Query("Uid") String Uid);

    /**
     * hotListType is a primitive int and is always in the query.
     */
    @GET("usermanage/thirdParty/getDyRanking")
    @Headers("Accept: application/json")
    Observable<SaleTopResult> getDyRanking(@Query("hotListType") int hotListType);


    /**
     * All three arguments are ints, so every request carries them. For example, (1, 20, 0)
     * produces topCommodity?pageNum=1&pageSize=20&saleType=0.
     */
    @GET("usermanage/thirdParty/topCommodity")
    @Headers("Accept: application/json")
    Observable<TopComResult> topCommodity(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("saleType") int saleType);

    /**
     * Parameterless category fetch.
     */
    @GET("usermanage/attractInvestmentCategory/getAttractInvestmentCategory")
    @Headers("Accept: application/json")
    Observable<getAttractInvestmentCategory> getAttractInvestmentCategory();

    /**
     * The next three calls are paged lists that all parse into TaskResult and differ only in path.
     * pageFrom is the sole parameter of each.
     */
    @GET("usermanage/Assignment/findUserAndAssignmentByType")
    @Headers("Accept: application/json")
    Observable<TaskResult> findUserAndAssignmentByType(@Query("pageFrom") int pageFrom);

    /**
     * Sits under the Brand path but still parses into TaskResult.
     */
    @GET("usermanage/Brand/findUserinfoAndBrand")
    @Headers("Accept: application/json")
    Observable<TaskResult> findUserinfoAndBrand(@Query("pageFrom") int pageFrom);

    /**
     * Same shape as findUserAndAssignmentByType, only without the ByType suffix in the path.
     */
    @GET("usermanage/Assignment/findUserAndAssignment")
    @Headers("Accept: application/json")
    Observable<TaskResult> findUserAndAssignment(@Query("pageFrom") int pageFrom);




    /**
     * The count comes back inside the generic JavaResult rather than in a dedicated result type.
     */
    @GET("usermanage/userinfo/getTotalUserCount")
    @Headers("Accept: application/json")
    Observable<JavaResult> getTotalUserCount();

    /**
     * Only type is sent. The reply parses into RedOnecePriceResult.
     */
    @GET("usermanage/systemdic/selectSystemDic")
    @Headers("Accept: application/json")
    Observable<RedOnecePriceResult> selectSystemDic(@Query("type") String type);
    /**
     * Uid and Token travel in the query string.
     */
    @GET("usermanage/extension/findExtension")
    @Headers("Accept: application/json")
    Observable<RecommendLocalResult> findExtension(@Query("Uid") String Uid, @Query("Token") String Token);

    /**
     * Six form fields. Any field passed as null is left out of the body instead of being sent as
     * an empty value.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/extension/addExtension")
    Observable<JavaResult> addExtension(@Field("Uid") String Uid, @Field("Token") String Token,@Field("autId") String autId,@Field("whId") String whId, @Field("extensionName") String extensionName, @Field("extensionPid") String extensionPid);

    /**
     * Deletes by id alone; no Uid or Token travels with this call.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/extension/delExtension")
    Observable<JavaResult> delExtension(@Field("id") String id);

    /**
     * Parameterless territory fetch.
     */
    @GET("usermanage/terrace/getTerritories")
    @Headers("Accept: application/json")
    Observable<getTerritories> getTerritories();

    /**
     * Parameterless city fetch.
     */
    @GET("usermanage/project/getProjectCities")
    @Headers("Accept: application/json")
    Observable<getProjectCities> getProjectCities();

    /**
     * The method name and the path differ: getRegisterCarousel requests
     * carousel/getProjectCarousel.
     */
    @GET("usermanage/carousel/getProjectCarousel")
    @Headers("Accept: application/json")
    Observable<TextBannerResult> getRegisterCarousel();

    /**
     * Parameterless carousel fetch that returns TextBannerResult.
     */
    @GET("usermanage/carousel/getWhAuthCarousel")
    @Headers("Accept: application/json")
    Observable<TextBannerResult> getWhAuthCarousel();

    /**
     * Both projectId and uid go in the query string.
     */
    @GET("usermanage/project/getProjectDetailTopPart")
    @Headers("Accept: application/json")
    Observable<getProjectDetailTopPart> getProjectDetailTopPart(@Query("projectId") String projectId, @Query("uid") String uid);

    /**
     * Parameterless options list.
     */
    @GET("usermanage/projectCheckOption/getProjectCheckOptionList")
    @Headers("Accept: application/json")
    Observable<getProjectCheckOptionList> getProjectCheckOptionList();

    /**
     * The project is identified here by the key pid rather than projectId.
     */
    @GET("usermanage/project/getProjectCarouselMsg")
    @Headers("Accept: application/json")
    Observable<getProjectCarouselMsg> getProjectCarouselMsg(@Query("pid") String pid);


    //我的项目
    @GET("usermanage/project/getMyAttentionList")
    @Headers("Accept: application/json")
    Observable<getMyAttentionList> getMyAttentionList(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * location is the only filter and is dropped when null.
     */
    @GET("usermanage/project/getInspectProject")
    @Headers("Accept: application/json")
    Observable<getInspectProject> getInspectProject(@Query("location") String location);

    /**
     * Paging ints are always sent; uid can be omitted.
     */
    @GET("usermanage/project/getProjectBrowseHistory")
    @Headers("Accept: application/json")
    Observable<getProjectBrowseHistory> getProjectBrowseHistory(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * projectCategory is the only query key.
     */
    @GET("usermanage/project/getProjectAdvertising")
    @Headers("Accept: application/json")
    Observable<getProjectAdvertising> getProjectAdvertising(@Query("projectCategory") String projectCategory);


    /**
     * Parameterless GET to dryCargoType/getDryCargoList. By contrast, dryCargogetDryCargoList
     * below calls dryCargo/getDryCargoList with filters and paging, and parses into a different
     * type.
     */
    @GET("usermanage/dryCargoType/getDryCargoList")
    @Headers("Accept: application/json")
    Observable<getDryCargoList> getDryCargoList();


    /**
     * Parameterless course list.
     */
    @GET("usermanage/course/getCourseList")
    @Headers("Accept: application/json")
    Observable<getCourseList> getCourseList();

    /**
     * Parameterless GET that parses into getUploadVideoTime.
     */
    @GET("usermanage/course/getUploadVideoTime")
    @Headers("Accept: application/json")
    Observable<getUploadVideoTime> getUploadVideoTime();

    /**
     * Declared as a GET, so uid and did travel in the query string rather than in a form body.
     */
    @GET("usermanage/course/addSellCourse")
    @Headers("Accept: application/json")
    Observable<JavaResult> addSellCourse(@Query("uid") String uid, @Query("did") String did);

    /**
     * For the ArrayList field, Retrofit emits one courseHourList pair per element, so [a, b]
     * becomes courseHourList=a&courseHourList=b. An empty list adds no pair, and a null list is
     * left out. All other fields are Strings, so the caller must format prices, rates and counts
     * before passing them.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/course/addDryCargo")
    Observable<JavaResult> addDryCargo(@Field("courseTypeId") String courseTypeId,
                                       @Field("courseTitle") String courseTitle,
                                       @Field("courseImg") String courseImg,
                                       @Field("singleCoursePrice") String singleCoursePrice,
                                       @Field("bigCoursePrice") String bigCoursePrice,
                                       @Field("platformId") String platformId,
                                       @Field("type") String type,
                                       @Field("merchantOffer") String merchantOffer,
                                       @Field("merchantOfferAll") String merchantOfferAll,//商户报价
                                       @Field("fanceNum") String fanceNum,
                                       @Field("commissionRate") String commissionRate,
                                       @Field("startTime") String startTime,
                                       @Field("personalIntroduce") String personalIntroduce,
                                       @Field("courseIntroduce") String courseIntroduce,
                                       @Field("courseTag") String courseTag,
                                       @Field("uid") String uid,
                                       @Field("courseHourList") ArrayList<String> courseHourList,
                                       @Field("courseHourLink") String courseHourLink,
                                       @Field("videoTime") String videoTime
    );

    /**
     * pageNum and pageSize are ints and always sent; uid is omitted when null.
     */
    @GET("usermanage/dryCargo/dryCargoBox")
    @Headers("Accept: application/json")
    Observable<dryCargoBox> dryCargoBox(@Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * uid is the only parameter.
     */
    @GET("usermanage/course/bigClass")
    @Headers("Accept: application/json")
    Observable<bigClass> bigClass(@Query("uid") String uid);

    /**
     * state is a String, so passing null omits it. The two paging ints are always present.
     */
    @GET("usermanage/Assignment/findAlreadyGetVideoList")
    @Headers("Accept: application/json")
    Observable<findAlreadyGetVideoList> findAlreadyGetVideoList(@Query("uid") String uid, @Query("state") String state, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Takes two user ids, uid and heUid, as separate query keys, plus paging.
     */
    @GET("usermanage/dryCargo/getMyDryCargo")
    @Headers("Accept: application/json")
    Observable<getMyDryCargo> getMyDryCargo(@Query("uid") String uid, @Query("heUid") String heUid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * attentionDryCargo, transferDryCargo and likeDryCargo post the same three String fields and
     * differ only in path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/dryCargo/attentionDryCargo")
    Observable<JavaResult> attentionDryCargo(@Field("did") String did, @Field("uid") String uid, @Field("dryCargoType") String dryCargoType);

    /**
     * projectId is an int here and is posted as its decimal text.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/project/deleteBrowserHistory")
    Observable<JavaResult> deleteBrowserHistory(@Field("uid") String uid, @Field("projectId") int projectId);

    /**
     * The Java name updateToken maps to the refreshToken path. The current Uid and Token are
     * posted as form fields.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/token/refreshToken")
    Observable<JavaResult> updateToken(@Field("Uid") String Uid, @Field("Token") String Token);

    /**
     * uid is the only query key.
     */
    @GET("usermanage/userinfo/shareHaveGift")
    @Headers("Accept: application/json")
    Observable<shareHaveGift> shareHaveGift(@Query("uid") String uid);

    /**
     * The parameter named id is posted under the key Aid. The path is Assignment/Cooperation,
     * whatever the Java name suggests.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Assignment/Cooperation")
    Observable<JavaResult> getTask(@Field("Uid") String Uid, @Field("Aid") String id, @Field("Token") String Token);
    /**
     * Uid is the only query key.
     */
    @GET("usermanage/authenplatform/selectListAll")
    @Headers("Accept: application/json")
    Observable<YZGResult> selectListAll(@Query("Uid") String Uid);

    /**
     * Overloaded by the five-argument AddMyTerrace below. Both post to the same path, and this one
     * adds PicUrl.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/authenplatform/addAuthenplatform")
    Observable<JavaResult> AddMyTerrace(@Field("Uid") String Uid, @Field("TerraceAccount") String TerraceAccount, @Field("TerraceID") String TerraceID, @Field("FansRangeID") String FansRangeID, @Field("FanNum") String FanNum, @Field("PicUrl") String PicUrl);

    /**
     * Same three fields as attentionDryCargo, sent to the transfer path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/dryCargo/transferDryCargo")
    Observable<JavaResult> transferDryCargo(@Field("did") String did, @Field("uid") String uid, @Field("dryCargoType") String dryCargoType);

    /**
     * Same three fields again, sent to the like path.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/dryCargo/likeDryCargo")
    Observable<JavaResult> likeDryCargo(@Field("did") String did, @Field("uid") String uid, @Field("dryCargoType") String dryCargoType);

    /**
     * Here did and dryCargoType are ints, so both are always sent, while the sibling dry-cargo
     * calls take Strings. The token key is lowercase.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/dryCargo/deleteDryCargo")
    Observable<JavaResult> deleteDryCargo(@Field("token") String token, @Field("uid") String uid, @Field("did") int did, @Field("dryCargoType") int dryCargoType);


    /**
     * ImgList is a single String form field, so the caller must pack every image into that one
     * value. The reply parses into ImgResult.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/file/uploadImg")
    Observable<ImgResult> uploadImg(@Field("ImgList") String imgList);
    /**
     * Fifteen form fields. type is a primitive int and always present; each null String is left
     * out.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Assignment/AddAssignment")
    Observable<JavaResult> AddAssignment(@Field("Uid") String Uid, @Field("Token") String Token, @Field("AssignmentContent") String AssignmentContent, @Field("goodsTitle") String goodsTitle, @Field("platformType") String platformType, @Field("goodsPrice") String goodsPrice, @Field("concessionPrice") String concessionPrice, @Field("goodsNum") String goodsNum, @Field("goodsUrl") String goodsUrl,@Field("imgUrl") String imgUrl, @Field("goodsCateId") String goodsCateId, @Field("busCommissionRate") String busCommissionRate, @Field("startTime") String startTime, @Field("endTime") String endTime,@Field("type") int type);

    /**
     * The Java parameter platform is posted under the key platformType.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/dynamicinformation/insertDynamic")
    Observable<JavaResult> insertDynamic(@Field("platformType") String platform, @Field("Uid") String Uid, @Field("Token") String Token, @Field("way") String way, @Field("type") String type, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("timeRange") String timeRange);

    /**
     * Same path as the six-argument overload. Without PicUrl, the body simply lacks that key.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/authenplatform/addAuthenplatform")
    Observable<JavaResult> AddMyTerrace(@Field("Uid") String Uid, @Field("TerraceAccount") String TerraceAccount, @Field("TerraceID") String TerraceID, @Field("FansRangeID") String FansRangeID, @Field("FanNum") String FanNum);

    /**
     * Five String form fields, with uid last.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/openShopSchema/addOpenShopSchema")
    Observable<JavaResult> addOpenShopSchema(@Field("region") String region, @Field("phone") String phone, @Field("investmentMoney") String investmentMoney, @Field("likeProjectType") String likeProjectType, @Field("uid") String uid);


    /**
     * A GET whose behavior argument is an int and is always in the query.
     */
    @GET("usermanage/adminUserShunt/shutUser")
    @Headers("Accept: application/json")
    Observable<JavaResult> shutUser(@Query("uid") String uid, @Query("behavior") int behavior);

    /**
     * Uid is the only parameter; the reply parses into DYResult.
     */
    @GET("usermanage/extension/findWhauthorization")
    @Headers("Accept: application/json")
    Observable<DYResult> findWhauthorization(@Query("Uid") String Uid);

    /**
     * Uid is the only parameter; the reply parses into DYStateResult.
     */
    @GET("usermanage/thirdParty/inspectDyAuthDisabled")
    @Headers("Accept: application/json")
    Observable<DYStateResult> inspectDyAuthDisabled(@Query("Uid") String Uid);


    /**
     * Four String fields posted with the caller's Token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Assignment/BeGood")
    Observable<JavaResult> BeGood(@Field("Uid") String Uid, @Field("Token") String Token, @Field("Phone") String Phone, @Field("BeGoodAt") String BeGoodAt);

    /**
     * Only pageNum is sent, with no size parameter, so the client cannot choose a page size for
     * this list.
     */
    @GET("usermanage/Assignment/generalizeList")
    @Headers("Accept: application/json")
    Observable<generalizeList> generalizeList(@Query("uid") String uid, @Query("pageNum") int pageNum);

    /**
     * The link comes back inside the generic JavaResult.
     */
    @GET("usermanage/Assignment/getVideoLink")
    @Headers("Accept: application/json")
    Observable<JavaResult> getVideoLink(@Query("uid") String uid, @Query("aid") String aid);

    /**
     * Ten String fields, with ID naming the record. A null value is dropped from the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Assignment/UpdateAssignment")
    Observable<JavaResult> UpdateAssignment(@Field("Uid") String Uid, @Field("Token") String Token, @Field("ID") String ID, @Field("FansRangeID") String FansRangeID, @Field("TerritoryID") String TerritoryID, @Field("Area") String Area, @Field("PromotionMode") String PromotionMode, @Field("AssignmentName") String AssignmentName, @Field("AssignmentContent") String AssignmentContent, @Field("PriceRange") String PriceRange);

    /**
     * Posts id, dyLink and uid; the modifyLink call below sends only the first two.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Assignment/commitLink")
    Observable<JavaResult> commitLink(@Field("id") String id, @Field("dyLink") String dyLink, @Field("uid") String uid);

    /**
     * Same path prefix as commitLink but without uid.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Assignment/modifyLink")
    Observable<JavaResult> modifyLink(@Field("id") String id, @Field("dyLink") String dyLink);

    /**
     * courseId and uid both go in the query string.
     */
    @GET("usermanage/course/getCourseDetail")
    @Headers("Accept: application/json")
    Observable<getCourseDetail> getCourseDetail(@Query("courseId") String courseId, @Query("uid") String uid);

    /**
     * All ten parameters are Strings and Token comes last, so swapped arguments still compile
     * silently. Callers must follow this exact order.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/userinfo/updateUserInfo")
    Observable<JavaResult> UpdateUser(@Field("Uid") String Uid, @Field("strImg") String strImg, @Field("UNickName") String UNickName, @Field("USex") String USex, @Field("PersonalitySignature") String PersonalitySignature, @Field("Area") String Area, @Field("UBirthday") String UBirthday, @Field("TerritoryID") String TerritoryID, @Field("PromotionMode") String PromotionMode, @Field("Token") String Token);

    /**
     * Three sell-tag Strings posted with lowercase uid.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/userinfo/updateUserSellTag")
    Observable<JavaResult> updateUserSellTag(@Field("uid") String uid, @Field("sellGoodsMethod") String sellGoodsMethod, @Field("sellGoodsType") String sellGoodsType, @Field("sellGoodsTerrace") String sellGoodsTerrace);

    /**
     * ID comes before Uid and Token in both the signature and the body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Assignment/DelAssignment")
    Observable<JavaResult> DelAssignment(@Field("ID") String ID, @Field("Uid") String Uid, @Field("Token") String Token);

    /**
     * Role is posted with the caller's Uid and Token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/userinfo/updateRole")
    Observable<JavaResult> UpdateRole(@Field("Uid") String Uid, @Field("Token") String Token, @Field("Role") String Role);

    /**
     * The Java name uploadMP4 maps to a GET of file/getUploadToken. No file is sent, and the reply
     * arrives in JavaResult.
     */
    @GET("usermanage/file/getUploadToken")
    @Headers("Accept: application/json")
    Observable<JavaResult> uploadMP4();

    /**
     * Lowercase uid and aid go in the query string.
     */
    @GET("usermanage/Assignment/assignmentDetail")
    @Headers("Accept: application/json")
    Observable<assignmentDetailResult> assignmentDetail(@Query("uid") String uid, @Query("aid") String aid);


    //课程购买
    @GET("usermanage/course/userIsBuy")
    @Headers("Accept: application/json")
    Observable<JavaResult> userIsBuy(@Query("uid") String uid, @Query("cid") String cid);

    /**
     * uid is the only parameter.
     */
    @GET("usermanage/authenplatform/verifyOnePage")
    @Headers("Accept: application/json")
    Observable<verifyOnePage> verifyOnePage(@Query("uid") String uid);

    /**
     * getInviteList and getMyInviteList take identical parameters and share the getMyInviteList
     * result type; only their paths differ. state and the paging ints are always sent.
     */
    @GET("usermanage/invite/getInviteList")
    @Headers("Accept: application/json")
    Observable<getMyInviteList> getInviteList(@Query("uid") String uid, @Query("state") int state, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same signature and result type as getInviteList, sent to the getMyInviteList path.
     */
    @GET("usermanage/invite/getMyInviteList")
    @Headers("Accept: application/json")
    Observable<getMyInviteList> getMyInviteList(@Query("uid") String uid, @Query("state") int state, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * uid is the only parameter.
     */
    @GET("usermanage/article/getLastPubArticleContent")
    @Headers("Accept: application/json")
    Observable<getLastPubArticleContent> getLastPubArticleContent(@Query("uid") String uid);


    /**
     * Same single parameter as getLastPubArticleContent, with a different result type.
     */
    @GET("usermanage/article/getLastPubArticleInfo")
    @Headers("Accept: application/json")
    Observable<getLastPubArticleInfo> getLastPubArticleInfo(@Query("uid") String uid);

    /**
     * Parameterless tree fetch.
     */
    @GET("usermanage/goodsType/getGoodsTypeWithTree")
    @Headers("Accept: application/json")
    Observable<getGoodsTypeWithTree> getGoodsTypeWithTree();


    /**
     * The user id key is spelled uId here.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Brand/addBrand")
    Observable<JavaResult> addBrand(@Field("uId") String uId,@Field("Token") String Token, @Field("isBrand") String isBrand, @Field("Url") String Url, @Field("empower") String empower, @Field("brandName") String brandName);

    /**
     * No user id is posted; the body carries only the project id and the contact fields.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/claim/addClaim")
    Observable<JavaResult> addClaim(@Field("projectId") String projectId,@Field("officeAddress") String officeAddress,@Field("ofTerritory") String ofTerritory,@Field("linkman") String linkman,@Field("contactPhone") String contactPhone,@Field("img") String img);
    /**
     * Nine String form fields, with uid first.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/whSeeShop/addWhSeeShop")
    Observable<JavaResult> addWhSeeShop(@Field("uid") String uid,@Field("identity") String identity,@Field("gender") String gender,@Field("address") String address,@Field("terrace") String terrace,@Field("fansCount") String fansCount,@Field("seeShopType") String seeShopType,@Field("territory") String territory,@Field("offerMoney") String offerMoney);

    /**
     * Five String fields, with uid last.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/companyEnter/addCompanyEnter")
    Observable<JavaResult> addCompanyEnter(@Field("brandName") String brandName,@Field("companyName") String companyName,@Field("proposer") String proposer,@Field("city") String city,@Field("uid") String uid);

    /**
     * Fifteen String fields of the same type, so a swapped argument compiles silently. Each null
     * value is dropped from the body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/merchantSeeShop/addMerchantSeeShop")
    Observable<JavaResult> addMerchantSeeShop(@Field("id") String id,@Field("uid") String uid,@Field("goodsBigType") String goodsBigType,@Field("goodsChildType") String goodsChildType,@Field("address") String address,@Field("abortTime") String abortTime,@Field("applyCount") String applyCount,
                                              @Field("fansCount") String fansCount,@Field("gender") String gender,@Field("age") String age,@Field("seeShopTime") String seeShopTime,@Field("whTerritory") String whTerritory,@Field("terrace") String terrace,
                                              @Field("putMethod") String putMethod,@Field("offerMoney") String offerMoney);

    /**
     * Nine String fields, with id last.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/article/addArticle")
    Observable<JavaResult> addArticle(@Field("articleTypeId") String articleTypeId,@Field("img") String img, @Field("articleTitle") String articleTitle, @Field("type") String type, @Field("offer") String offer, @Field("tags") String tags, @Field("grade") String grade, @Field("readAuth") String readAuth, @Field("id") String id);


    /**
     * Parameterless article list.
     */
    @GET("usermanage/article/getArticleList")
    @Headers("Accept: application/json")
    Observable<getArticleList> getArticleList();

    /**
     * Parameterless root-level fetch.
     */
    @GET("usermanage/goodsType/getRootGoodsType")
    @Headers("Accept: application/json")
    Observable<getRootGoodsType> getRootGoodsType();


    /**
     * Shares getRootGoodsType as its result type with the root query. parentId is the only
     * parameter.
     */
    @GET("usermanage/goodsType/getChildrenGoodsType")
    @Headers("Accept: application/json")
    Observable<getRootGoodsType> getChildrenGoodsType(@Query("parentId") String parentId);

    /**
     * Uid and Token go in the query string.
     */
    @GET("usermanage/Home/TypeList")
    @Headers("Accept: application/json")
    Observable<ClassifyDataResult> ClassifyData(@Query("Uid") String Uid, @Query("Token") String Token);

    /**
     * Posts Fid together with the caller's Uid and Token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/cooperation/insertCooperation")
    Observable<JavaResult> Cooperation(@Field("Uid") String Uid, @Field("Token") String Token, @Field("Fid") String Fid);

    /**
     * Sends both ID and Fid along with Uid and Token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/cooperation/deleteCooperation")
    Observable<JavaResult> DelCooperation(@Field("Uid") String Uid, @Field("ID") String ID, @Field("Token") String Token, @Field("Fid") String Fid);

    /**
     * DeleteTrends and deleteTrendsById post the same two keys to the same path. Only the Java
     * argument order differs: TrendsIDs comes first here and Uid first there.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/trends/deleteTrendsById")
    Observable<JavaResult> DeleteTrends(@Field("TrendsIDs") String TrendsIDs, @Field("Uid") String Uid);

    /**
     * Posts Uid, Fid and Token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/followwh/addFollow")
    Observable<JavaResult> Follow(@Field("Uid") String Uid, @Field("Fid") String Fid, @Field("Token") String Token);

    /**
     * Parameterless fetch parsed into APKResult.
     */
    @GET("usermanage/systemsetting/selectOne")
    @Headers("Accept: application/json")
    Observable<APKResult> MyAPK();

    /**
     * Uid, pageFrom and Token go in the query string.
     */
    @GET("usermanage/Assignment/selectAll")
    @Headers("Accept: application/json")
    Observable<AssResult> MyAssList(@Query("Uid") String Uid, @Query("pageFrom") int pageFrom, @Query("Token") String Token);

    /**
     * Uid is the only parameter.
     */
    @GET("usermanage/cooperation/selectAll")
    @Headers("Accept: application/json")
    Observable<MyCooperationResult> MyCooperation(@Query("Uid") String Uid);

    /**
     * MyFans and MyFollow both read followwh paths with Uid alone.
     */
    @GET("usermanage/followwh/selectFansInfo")
    @Headers("Accept: application/json")
    Observable<MyFanceResult> MyFans(@Query("Uid") String Uid);

    /**
     * ImgList is again one String field carrying every image.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/userfeedback/addUserFeedback")
    Observable<JavaResult> MyFeedback(@Field("Uid") String Uid, @Field("FeedbackTitle") String FeedbackTitle, @Field("FeedbackContent") String FeedbackContent, @Field("Phone") String Phone, @Field("ImgList") String ImgList);

    /**
     * Uid is the only parameter.
     */
    @GET("usermanage/followwh/selectFollowInfo")
    @Headers("Accept: application/json")
    Observable<MyFollowResult> MyFollow(@Query("Uid") String Uid);

    /**
     * Uid, pageFrom and Token go in the query string.
     */
    @GET("usermanage/messages/selectAll")
    @Headers("Accept: application/json")
    Observable<MessageResult> MyMessage(@Query("Uid") String Uid, @Query("pageFrom") int pageFrom, @Query("Token") String Token);

    /**
     * authenplatform/selectAll, a third endpoint ending in selectAll, unrelated to the two
     * selectAll overloads.
     */
    @GET("usermanage/authenplatform/selectAll")
    @Headers("Accept: application/json")
    Observable<MyTerraceResult> MyTerrace(@Query("Uid") String Uid);

    /**
     * Same path as selelctDynamicByUid below, but this method parses into MyTrendsResult instead
     * of ActionResult.
     */
    @GET("usermanage/dynamicinformation/selelctDynamicByUid")
    @Headers("Accept: application/json")
    Observable<MyTrendsResult> MyTrends(@Query("Uid") String Uid, @Query("Token") String Token);

    /**
     * Uid and Token are the only parameters.
     */
    @GET("usermanage/Home/Search")
    @Headers("Accept: application/json")
    Observable<SearchResult> Search(@Query("Uid") String Uid, @Query("Token") String Token);

    /**
     * A form POST that returns a list. PageIndex and PageSize are ints and always sent; the other
     * nine Strings are optional.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/Assignment/List")
    Observable<TaskResult> TaskList(@Field("keyword") String keyword, @Field("TerritoryID") String TerritoryID, @Field("PromotionMode") String PromotionMode, @Field("PageIndex") int PageIndex, @Field("PageSize") int PageSize, @Field("Uid") String Uid, @Field("Token") String Token, @Field("rate") String rate, @Field("goodscateId") String goodscateId, @Field("platformtype") String platformtype, @Field("OrderByStr") String OrderByStr);

    /**
     * Parameterless platform list.
     */
    @GET("usermanage/terrace/selectList")
    @Headers("Accept: application/json")
    Observable<TerraceResult> TerraceList();

    /**
     * Posts Uid and PicUrl.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/trends/addTrends")
    Observable<JavaResult> Trends(@Field("Uid") String Uid, @Field("PicUrl") String PicUrl);

    /**
     * strImg is posted with Uid and Token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/userinfo/updateUserBackground")
    Observable<JavaResult> UpdateBackground(@Field("Uid") String Uid, @Field("Token") String Token, @Field("strImg") String strImg);

    /**
     * Update counterpart of AddMyTerrace: it adds ID and drops TerraceAccount.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/authenplatform/updateAuthenplatform")
    Observable<JavaResult> UpdateMyTerrace(@Field("Uid") String Uid, @Field("ID") String ID, @Field("TerraceID") String TerraceID, @Field("FansRangeID") String FansRangeID, @Field("FanNum") String FanNum, @Field("PicUrl") String PicUrl);

    /**
     * Seven String fields, with Token last.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/userinfo/updateFirst")
    Observable<JavaResult> UserEdit(@Field("Uid") String Uid, @Field("strImg") String strImg, @Field("USex") String USex, @Field("TerraceID") String TerraceID, @Field("FansRangeID") String FansRangeID, @Field("TerritoryID") String TerritoryID, @Field("Token") String Token);

    /**
     * Uid, Fid and Token all go in the query string.
     */
    @GET("usermanage/followwh/selectWebCelebrityDetail")
    @Headers("Accept: application/json")
    Observable<RedDetailsResult> WanghongDetail(@Query("Uid") String Uid, @Query("Fid") String Fid, @Query("Token") String Token);

    /**
     * Four String fields, with lowercase uid.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/authenplatform/addAuthPlatform")
    Observable<JavaResult> addAuthPlatform(@Field("uid") String uid, @Field("tid") String tid, @Field("link") String link, @Field("qrCode") String qrCode);

    /**
     * type comes first, ahead of Uid and Token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/idcard/addIdCardInfo")
    Observable<JavaResult> addIdCardInfo(@Field("type") String type, @Field("Uid") String Uid, @Field("Token") String Token, @Field("trueName") String trueName, @Field("idcardNo") String idcardNo, @Field("frontUrl") String frontUrl, @Field("backUrl") String backUrl, @Field("auditUrl") String auditUrl);

    /**
     * Lowercase uid, whId and token.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/invite/addInvite")
    Observable<JavaResult> addInvite(@Field("uid") String uid, @Field("whId") String whId, @Field("token") String token);

    /**
     * Six String fields.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/merchants/addMerchants")
    Observable<JavaResult> addMerchants(@Field("Uid") String Uid, @Field("Token") String Token, @Field("companyName") String companyName, @Field("companyIntroduction") String companyIntroduction, @Field("field") String field, @Field("area") String area);

    /**
     * relationType and targetType are ints and are always in the body.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/userRelation/addOrRemoveRelation")
    Observable<JavaResult> addOrRemoveRelation(@Field("uid") String uid, @Field("did") String did, @Field("relationType") int relationType, @Field("targetType") int targetType);

    /**
     * type is an int and always sent.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/reportRecord/addReport")
    Observable<JavaResult> addReport(@Field("uid") String uid, @Field("cid") String cid, @Field("type") int type);

    /**
     * Both keys go in the query string.
     */
    @GET("usermanage/project/applyHeadInspect")
    @Headers("Accept: application/json")
    Observable<applyHeadInspect> applyHeadInspect(@Query("uid") String uid, @Query("projectId") String projectId);

    /**
     * projectId is the only key.
     */
    @GET("usermanage/project/aptitudeCheck")
    @Headers("Accept: application/json")
    Observable<aptitudeCheck> aptitudeCheck(@Query("projectId") String projectId);

    /**
     * The two attentionProject overloads post the same body. Java picks this one for an int
     * projectId and the next for a String; both encode 42 as projectId=42.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/project/attentionProject")
    Observable<JavaResult> attentionProject(@Field("uid") String uid, @Field("projectId") int projectId);

    /**
     * The String overload, which omits projectId when it is null.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/project/attentionProject")
    Observable<JavaResult> attentionProject(@Field("uid") String uid, @Field("projectId") String projectId);

    /**
     * Same request as DeleteTrends, with Uid as the first argument.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/trends/deleteTrendsById")
    Observable<JavaResult> deleteTrendsById(@Field("Uid") String Uid, @Field("TrendsIDs") String TrendsIDs);

    /**
     * type and the paging ints are always present; keyword and orderType can be omitted by passing
     * null.
     */
    @GET("usermanage/dryCargo/getDryCargoList")
    @Headers("Accept: application/json")
    Observable<dryCargogetDryCargoList> dryCargogetDryCargoList(@Query("uid") String uid, @Query("keyword") String keyword, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("orderType") String orderType);

    /**
     * The query key userNick carries the extension name.
     */
    @GET("usermanage/extension/findExtensionByUidAndExtensionName")
    @Headers("Accept: application/json")
    Observable<findExtensionByUidAndExtensionNameResult> findExtensionByUidAndExtensionName(@Query("Uid") String Uid, @Query("userNick") String userNick);

    /**
     * Parameterless label list.
     */
    @GET("usermanage/Label/findLabel")
    @Headers("Accept: application/json")
    Observable<TagResult> findLabel();

    /**
     * Only pageNum is sent for paging; state and Uid are Strings and optional.
     */
    @GET("usermanage/assCooperation/getGeneralizeList")
    @Headers("Accept: application/json")
    Observable<RecommendResult> getGeneralizeList(@Query("state") String state, @Query("Uid") String Uid, @Query("pageNum") int pageNum);

    /**
     * uid is the only parameter.
     */
    @GET("usermanage/project/getLastPubBrandDetail")
    @Headers("Accept: application/json")
    Observable<getLastPubBrandDetail> getLastPubBrandDetail(@Query("uid") String uid);

    /**
     * uid is the only parameter.
     */
    @GET("usermanage/merchantSeeShop/getLastPubSeeShopRequire")
    @Headers("Accept: application/json")
    Observable<getLastPubSeeShopRequire> getLastPubSeeShopRequire(@Query("uid") String uid);

    /**
     * Parameterless carousel fetch that returns TextBannerResult.
     */
    @GET("usermanage/carousel/getMemberRechargeCarousel")
    @Headers("Accept: application/json")
    Observable<TextBannerResult> getMemberRechargeCarousel();

    /**
     * terrace is an int here, so it is always sent. getWhSeeShopList uses the same parameters and
     * the same result type.
     */
    @GET("usermanage/merchantSeeShop/getMerchantSeeShopList")
    @Headers("Accept: application/json")
    Observable<getMerchantSeeShopList> getMerchantSeeShopList(@Query("keyword") String keyword, @Query("terrace") int terrace, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * uid is the only parameter.
     */
    @GET("usermanage/userinfo/getSellTag")
    @Headers("Accept: application/json")
    Observable<getSellTag> getSellTag(@Query("uid") String uid);

    /**
     * Same result type as getSmallCapital.
     */
    @GET("usermanage/project/getWhProject")
    @Headers("Accept: application/json")
    Observable<getWhProject> getWhProject();

    /**
     * Identical signature to getMerchantSeeShopList, sent to the whSeeShop path.
     */
    @GET("usermanage/whSeeShop/getWhSeeShopList")
    @Headers("Accept: application/json")
    Observable<getMerchantSeeShopList> getWhSeeShopList(@Query("keyword") String keyword, @Query("terrace") int terrace, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Parameterless list fetch.
     */
    @GET("usermanage/whTerritory/getWhTerritoryList")
    @Headers("Accept: application/json")
    Observable<getWhTerritoryList> getWhTerritoryList();

    /**
     * searchtype is also the key used by the goods-category selectAll(String).
     */
    @GET("usermanage/Assignment/initAddAssign")
    @Headers("Accept: application/json")
    Observable<AssignResult> initAddAssign(@Query("searchtype") String searchtype);

    /**
     * mId is an int form field and is always sent.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/merchantSeeShop/orderReceive")
    Observable<JavaResult> orderReceive(@Field("uid") String uid, @Field("mId") int mId);

    /**
     * uid is the only parameter.
     */
    @GET("usermanage/project/projectHome")
    @Headers("Accept: application/json")
    Observable<projectHome> projectHome(@Query("uid") String uid);

    /**
     * Fifty-nine String form fields, including dates, coordinates and costs, all pre-formatted by
     * the caller. The signature is positional and single-typed, so arguments must follow this
     * exact order; each null field is dropped.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/project/pubProject")
    Observable<JavaResult> pubProject(@Field("productTitle") String productTitle, @Field("productImg") String productImg,
                                      @Field("shopLongitude") String shopLongitude, @Field("shopLatitude") String shopLatitude,
                                      @Field("projectImg") String projectImg, @Field("projectTitle") String projectTitle,
                                      @Field("projectCategory") String projectCategory, @Field("projectName") String projectName,
                                      @Field("mainProject") String mainProject, @Field("brandRegisterDate") String brandRegisterDate,
                                      @Field("companyAddress") String companyAddress, @Field("companyRegisterAddress") String companyRegisterAddress,
                                      @Field("registerOffice") String registerOffice, @Field("manageDeadlineStartDate") String manageDeadlineStartDate,
                                      @Field("trainMethod") String trainMethod, @Field("companyName") String companyName,
                                      @Field("directSaleCount") String directSaleCount, @Field("franchiseeCount") String franchiseeCount,
                                      @Field("equipmentCost") String equipmentCost, @Field("directShopCompanyName") String directShopCompanyName,
                                      @Field("checkDirectShop") String checkDirectShop, @Field("productDev") String productDev,
                                      @Field("manageListener") String manageListener, @Field("disclaimer") String disclaimer,
                                      @Field("manageDeadlineEndDate") String manageDeadlineEndDate, @Field("companyRegisterCapital") String companyRegisterCapital,
                                      @Field("designModify") String designModify, @Field("checkSuggest") String checkSuggest,
                                      @Field("otherCost") String otherCost, @Field("checkDate") String checkDate,
                                      @Field("unifySocietyCreditCode") String unifySocietyCreditCode, @Field("shopNature") String shopNature,
                                      @Field("trainContent") String trainContent, @Field("companyElectronicData") String companyElectronicData,
                                      @Field("electronicData") String electronicData, @Field("checkResult") String checkResult,
                                      @Field("manageGuide") String manageGuide, @Field("toJoinCost") String toJoinCost,
                                      @Field("brandDetail") String brandDetail, @Field("estimateCost") String estimateCost,
                                      @Field("shopRepresentative") String shopRepresentative, @Field("shopArea") String shopArea,
                                      @Field("shopManageDate") String shopManageDate, @Field("companyType") String companyType,
                                      @Field("investMoney") String investMoney, @Field("uid") String uid,
                                      @Field("applyForJoinCount") String applyForJoinCount, @Field("yearTurnover") String yearTurnover,
                                      @Field("representative") String representative, @Field("enterpriseBusinessLicense") String enterpriseBusinessLicense,
                                      @Field("shopBusinessLicense") String shopBusinessLicense, @Field("manageDeadlineLongSupport") String manageDeadlineLongSupport,
                                      @Field("shopOpenDate") String shopOpenDate, @Field("cashDeposit") String cashDeposit,
                                      @Field("shopAddressSelect") String shopAddressSelect, @Field("issueDate") String issueDate,
                                      @Field("shopAddress") String shopAddress, @Field("openShopSchemaId") String openShopSchemaId,
                                      @Field("trainCost") String trainCost);

    /**
     * Aid is the only parameter.
     */
    @GET("usermanage/activity/selectActivityDetail")
    @Headers("Accept: application/json")
    Observable<ActivityDetailsResult> selectActivityDetail(@Query("Aid") String Aid);

    /**
     * Overload of the int selectAll at the top of the interface. A String argument routes here, to
     * goodscategory/selectAll, and the reply parses into ModelResult.
     */
    @GET("usermanage/goodscategory/selectAll")
    @Headers("Accept: application/json")
    Observable<ModelResult> selectAll(@Query("searchtype") String searchtype);

    /**
     * pageFrom is always sent; uid is optional.
     */
    @GET("usermanage/Assignment/selectIndex")
    @Headers("Accept: application/json")
    Observable<HomeTaskResult> selectIndex(@Query("pageFrom") int pageFrom, @Query("uid") String uid);

    /**
     * Same path as MyTrends, parsed into ActionResult instead.
     */
    @GET("usermanage/dynamicinformation/selelctDynamicByUid")
    @Headers("Accept: application/json")
    Observable<ActionResult> selelctDynamicByUid(@Query("Uid") String Uid, @Query("Token") String Token);

    /**
     * The result class is named top. topType is a String and may be omitted.
     */
    @GET("usermanage/project/top")
    @Headers("Accept: application/json")
    Observable<top> top(@Query("topType") String topType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Posts aid and state.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/article/updateArticleAuthState")
    Observable<JavaResult> updateArticleAuthState(@Field("aid") String aid, @Field("state") String state);

    /**
     * The path keeps the method's own spelling, updateCourselAuthState.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/course/updateCourselAuthState")
    Observable<JavaResult> updateCourselAuthState(@Field("cid") String cid, @Field("state") String state);

    /**
     * Same fields as addIdCardInfo without type, plus a trailing id.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/idcard/updateIdCardInfo")
    Observable<JavaResult> updateIdCardInfo(@Field("Uid") String Uid, @Field("Token") String Token, @Field("trueName") String trueName, @Field("idcardNo") String idcardNo, @Field("frontUrl") String frontUrl, @Field("backUrl") String backUrl, @Field("auditUrl") String auditUrl, @Field("id") String id);

    /**
     * Posts inviteId and state as Strings.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("usermanage/invite/updateInviteState")
    Observable<JavaResult> updateInviteState(@Field("inviteId") String inviteId, @Field("state") String state);
}
}
