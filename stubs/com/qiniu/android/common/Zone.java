// Stand-in for Qiniu Android SDK (com.qiniu:qiniu-android-sdk, not served): an upload region (its upload hosts).
package com.qiniu.android.common;

import java.util.List;

public abstract class Zone {
    public abstract List<String> getUpHosts();
}
