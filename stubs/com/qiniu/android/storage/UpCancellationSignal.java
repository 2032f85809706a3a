// Stand-in for Qiniu Android SDK (com.qiniu:qiniu-android-sdk, not served): asks whether an upload is cancelled.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
    boolean isCancelled();
}
