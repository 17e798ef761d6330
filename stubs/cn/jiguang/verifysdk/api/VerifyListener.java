// Stand-in (stubs/) for the Jiguang verification (one-click login) SDK, a sign-in service, which no registry serves.
package cn.jiguang.verifysdk.api;

/** Stand-in for Jiguang verification's login callback: code, token or message, and operator. */
public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
