package com.welvilin.pig.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the logged-in user's values that the login screens store through HelpUtils.setValue in
 * the SharedPreferences file "userinfo".
 */
public class UserInfoUtil {

    private static final String FILE = "userinfo";

    /**
     * The values a logout clears, as SettingActivity writes them.
     */
    private static final String[] LOGIN_KEYS = {"islogin", "id", "role", "nickname", "head", "sex",
            "background", "username", "note", "birthday", "area", "promotionmode", "territoryid",
            "territoryname", "mihao", "token", "isWhMember", "isMembers"};

    private static String get(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * True once a login screen has stored every profile value and set "islogin" to "1"; a logout
     * or clearLogin empties it.
     */
    public static boolean isLogin(Context context) {
        return "1".equals(get(context, "islogin"));
    }

    /**
     * Empties the stored login, as a logout does, when the server refuses the stored token.
     */
    public static void clearLogin(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit();
        for (String key : LOGIN_KEYS) {
            editor.putString(key, "");
        }
        editor.apply();
    }

    public static String getUid(Context context) {
        return get(context, "id");
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    /**
     * The login account (phone number).
     */
    public static String getUserName(Context context) {
        return get(context, "username");
    }

    public static String getNickName(Context context) {
        return get(context, "nickname");
    }

    public static String getHeader(Context context) {
        return get(context, "head");
    }

    public static String getSex(Context context) {
        return get(context, "sex");
    }

    public static String getNote(Context context) {
        return get(context, "note");
    }

    public static String getBirthday(Context context) {
        return get(context, "birthday");
    }

    public static String getArea(Context context) {
        return get(context, "area");
    }

    /**
     * The role picked at login ("1" is the influencer).
     */
    public static String getIdentity(Context context) {
        return get(context, "identity");
    }

    /**
     * Real-name state: "0" not verified, "1" verified, other values pending or refused.
     */
    public static String getIdcardstate(Context context) {
        return get(context, "idcardstate");
    }

    /**
     * The commission membership, stored from the profile's isCommission.
     */
    public static boolean isMembers(Context context) {
        return "1".equals(get(context, "isMembers"));
    }

    public static boolean isWhMember(Context context) {
        return "1".equals(get(context, "isWhMember"));
    }

    /**
     * True until the member success dialog has stored "isFrist" as "1".
     */
    public static boolean isFrist(Context context) {
        return !"1".equals(get(context, "isFrist"));
    }
}
