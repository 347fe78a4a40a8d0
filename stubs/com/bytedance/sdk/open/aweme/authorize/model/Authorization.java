// Stand-in for the Douyin open SDK's authorization model (com.bytedance.sdk.open.aweme, closed SDK).
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {
    /** An authorization request: the permissions asked for and the activity that receives the answer. */
    public static class Request {
        public String scope;
        public String callerLocalEntry;
    }
}
