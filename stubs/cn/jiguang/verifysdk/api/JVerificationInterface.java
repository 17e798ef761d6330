// Stand-in (stubs/) for the Jiguang verification (one-click login) SDK, a sign-in service, which no registry serves.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * Stand-in for Jiguang one-click login, a sign-in service that isn't rebuilt here: it is never
 * available, so the app falls back to SMS-code login, and every request answers a failure.
 */
public class JVerificationInterface {

    /** The failure code that every request answers with. */
    public static final int CODE_UNAVAILABLE = 6001;
    private static final String MESSAGE = "one-click login is not available in this build";

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(CODE_UNAVAILABLE, MESSAGE);
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        listener.onResult(CODE_UNAVAILABLE, MESSAGE, null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void dismissLoginAuthActivity() {
    }
}
