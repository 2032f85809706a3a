// Stand-in for Huawei HMS ScanKit (com.huawei.hms:scanplus, not served): scan result callback.
package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

public interface OnResultCallback {
    void onResult(HmsScan[] result);
}
