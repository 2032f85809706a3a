// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): app lifecycle events of ActivityLifecycleMonitor.
package com.alibaba.ha.adapter.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public interface LifecycleListener {
    void onActivityCreated(Activity activity, Bundle bundle);
    void onActivityDestroyed(Activity activity);
    void onActivityPaused(Activity activity);
    void onActivityResumed(Activity activity);
    void onActivitySaveInstanceState(Activity activity, Bundle bundle);
    void onForeground();
    void onIdle();
}
