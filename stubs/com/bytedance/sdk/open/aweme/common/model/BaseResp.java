// Stand-in (stubs/) for the Douyin open SDK, a sign-in service, which no registry serves.
package com.bytedance.sdk.open.aweme.common.model;

/** Stand-in for the Douyin open SDK's response base: its type, error code and message. */
public abstract class BaseResp {

    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
