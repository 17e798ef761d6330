// Stand-in (stubs/) for the JPush SDK, a push service, which no registry serves.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

/**
 * Stand-in for JPush, a push service that isn't rebuilt here: nothing is registered, and setting
 * an alias and tags answers a failure code.
 */
public class JPushInterface {

    /** The failure code that setAliasAndTags answers with. */
    public static final int CODE_UNAVAILABLE = 6001;

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        callback.gotResult(CODE_UNAVAILABLE, alias, tags);
    }
}
