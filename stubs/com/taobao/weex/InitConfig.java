// Stand-in for Weex (com.taobao.android:weex_sdk, not served): SDK init options.
package com.taobao.weex;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;

public class InitConfig {
    private IWXImgLoaderAdapter imgAdapter;

    private InitConfig() {}
    public IWXImgLoaderAdapter getImgAdapter() { return imgAdapter; }

    /**
     * Only the image adapter is kept here, unlike Weex's builder, which also takes HTTP, storage
     * and other adapters.
     */
    public static class Builder {
        private IWXImgLoaderAdapter imgAdapter;

        public Builder setImgAdapter(IWXImgLoaderAdapter adapter) { imgAdapter = adapter; return this; }

        public InitConfig build() {
            InitConfig c = new InitConfig();
            c.imgAdapter = imgAdapter;
            return c;
        }
    }
}
