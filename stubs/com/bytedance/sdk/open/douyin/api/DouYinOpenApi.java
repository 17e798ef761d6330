// Stand-in (stubs/) for the Douyin open SDK, a sign-in service, which no registry serves.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

/** Stand-in for the Douyin open SDK's API: asks the Douyin app to authorize, reads its answer. */
public interface DouYinOpenApi {

    /** Returns whether the request reached the Douyin app. */
    boolean authorize(Authorization.Request request);

    /** Returns whether the intent held an answer that was handed to the handler. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
