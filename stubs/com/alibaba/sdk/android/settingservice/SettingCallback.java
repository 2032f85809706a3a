// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): result of an async setting read.
package com.alibaba.sdk.android.settingservice;

public interface SettingCallback<T> {
    void onSuccess(String key, T value);
    void onFail();
}
