/*
 * Holds a fixed table of twelve route path strings. A static block fills it once when the class
 * loads, and getPaths hands out that same array to callers that read PathProxy implementations.
 */
package com.solsalor.yunque.proxy;

import com.solsalor.annotationapi.PathProxy;

/**
 * H5 代理路由路径表
 */
public class Path$$H5ClassPathProxy implements PathProxy {
    /**
     * Sized to exactly the twelve entries below, so adding a route means raising this size or the
     * static block throws ArrayIndexOutOfBoundsException. getPaths returns this array itself, so a
     * caller that writes into it changes it for every reader.
     */
    public static String[] mPaths = new String[12];

    static {
        mPaths[0] = "/module_app/proxy/common";
        mPaths[1] = "/module_app/proxy/userInfo";
        mPaths[2] = "/module_app/proxy/jump";
        mPaths[3] = "/module_app/proxy/wx";
        mPaths[4] = "/module_app/proxy/ui";
        mPaths[5] = "/module_app/proxy/permission";
        mPaths[6] = "/module_app/proxy/file";
        mPaths[7] = "/module_app/proxy/residents";
        mPaths[8] = "/module_app/fragment/fragment_js_account";
        mPaths[9] = "/module_app/fragment/fragment_js_helper";
        mPaths[10] = "/module_app/fragment/fragment_js_im";
        mPaths[11] = "/module_blue/fragment/webview_proxy_fragment_blue_tooth";
    }

    @Override
    public String[] getPaths() {
        return mPaths;
    }
}
