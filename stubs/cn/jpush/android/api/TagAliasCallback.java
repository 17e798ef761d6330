// Stand-in (stubs/) for the JPush SDK, a push service, which no registry serves.
package cn.jpush.android.api;

import java.util.Set;

/** Stand-in for JPush's alias-and-tags callback: the result code, the alias and the tags. */
public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
