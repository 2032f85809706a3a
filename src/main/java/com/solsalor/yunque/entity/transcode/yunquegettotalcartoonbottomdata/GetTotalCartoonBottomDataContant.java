/*
 * Function name and request path for the paged cartoon bottom data; unlike the other request paths
 * in these files, this one begins with a slash.
 */
package com.solsalor.yunque.entity.transcode.yunquegettotalcartoonbottomdata;

public class GetTotalCartoonBottomDataContant {
    private final String functionName = "GetTotalCartoonBottomData";
    private final String functionUrl = "/educationComtents/page";
    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
