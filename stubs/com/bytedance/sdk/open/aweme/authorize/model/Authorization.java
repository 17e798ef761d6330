// Stand-in (stubs/) for the Douyin open SDK, a sign-in service, which no registry serves.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

/** Stand-in for the Douyin open SDK's authorization request (scope, state) and response. */
public class Authorization {

    /** The type of an authorization response. */
    public static final int TYPE = 2;

    public static class Request extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Response extends BaseResp {
        public String authCode;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
