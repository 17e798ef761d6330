// Stand-in (stubs/) for the Jiguang verification (one-click login) SDK, a sign-in service, which no registry serves.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for Jiguang verification's callback for a custom view on its login page. */
public interface JVerifyUIClickCallback {

    void onClicked(Context context, View view);
}
