// Stand-in for Weex (com.taobao.android:weex_sdk, not served): holds the adapters given by InitConfig.
package com.taobao.weex;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;

public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();
    private InitConfig config;

    public static WXSDKManager getInstance() { return INSTANCE; }
    void setInitConfig(InitConfig config) { this.config = config; }
    public IWXImgLoaderAdapter getIWXImgLoaderAdapter() { return config == null ? null : config.getImgAdapter(); }
}
