package com.welvilin.pig;

/**
 * The app's fixed addresses of web pages (terms, customer service, sharing, guides), shown in
 * WebDetailsActivity. Addresses that the code doesn't give are placeholders.
 */
public class Context {

    /** Terms of service and the related agreements. */
    public static final String LOGIN_URL = "https://static.appsite.example/protocol/zhuceyonghuxuzhi.html";
    /** Online customer service. */
    public static final String CALL_URL = "https://www.example.com/kefu.html";
    /** The invite page that the share screen opens. */
    public static final String SHARE_URL = "https://www.example.com/share.html";
    /** Introduction of the app (settings). */
    public static final String JIANJIE = "https://www.example.com/jianjie.html";
    /** The platform authentication agreement. */
    public static final String RENZHENGXIEYI = "https://www.example.com/renzhengxieyi.html";
    /** Rules for publishing articles and courses. */
    public static final String CLASS_SEND = "https://www.example.com/class_send.html";
}
