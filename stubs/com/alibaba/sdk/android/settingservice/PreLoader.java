// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): services to load ahead of use.
package com.alibaba.sdk.android.settingservice;

public interface PreLoader {
    PreLoader addPreloadService(String service);
    void preload();
}
