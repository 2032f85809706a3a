// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): result of an auth step.
package com.chuanglan.shanyan_sdk.preinfo;

public class AuthManager {
    public static class AuthResult {
        public final int code;
        public final String operator;
        public final String result;

        public AuthResult(int code, String operator, String result) {
            this.code = code;
            this.operator = operator;
            this.result = result;
        }
    }
}
