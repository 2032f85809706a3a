// Stand-in for Qiniu Android SDK (com.qiniu:qiniu-android-sdk, not served): upload progress callback (percent 0..1).
package com.qiniu.android.storage;

public interface UpProgressHandler {
    void progress(String key, double percent);
}
