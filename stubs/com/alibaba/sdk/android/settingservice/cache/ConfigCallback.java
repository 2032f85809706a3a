// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): end of a config fetch.
package com.alibaba.sdk.android.settingservice.cache;

public interface ConfigCallback {
    void onComplete();
}
