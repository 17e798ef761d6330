// Stand-in (stubs/) for the Jiguang verification (one-click login) SDK, a sign-in service, which no registry serves.
package cn.jiguang.verifysdk.api;

/** Stand-in for Jiguang verification's pre-login callback: a result code and a message. */
public interface PreLoginListener {

    void onResult(int code, String content);
}
