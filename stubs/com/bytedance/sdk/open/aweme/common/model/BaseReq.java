// Stand-in (stubs/) for the Douyin open SDK, a sign-in service, which no registry serves.
package com.bytedance.sdk.open.aweme.common.model;

/** Stand-in for the Douyin open SDK's request base. */
public abstract class BaseReq {
}
