/*
 * Pairs the function name "doctorAuth" with the URL path
 * "PICAAppLoginAndRegisterServiceImpl/postRegisterProve". Both strings are fixed and returned by
 * the two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorauth;

public class doctorAuthContant {
    private final String FunctionName = "doctorAuth";
    private final String FunctionUrl = "PICAAppLoginAndRegisterServiceImpl/postRegisterProve";

    public String getFunctionName() {
        return FunctionName;
    }

    public String getFunctionUrl() {
        return FunctionUrl;
    }
}
