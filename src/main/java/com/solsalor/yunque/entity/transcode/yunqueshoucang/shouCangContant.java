/*
 * Binds the function name "shouCang" to the path "favors"; the fields are final and set at
 * construction, so the getters never vary.
 */
package com.solsalor.yunque.entity.transcode.yunqueshoucang;

/**
 * 收藏
 */
public class shouCangContant {

    private final String functionName = "shouCang";
    private final String functionUrl = "favors";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
