// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): what a stream's network side reports (event code and its params).
package com.tencent.liteav.basic.event;

import android.os.Bundle;

public interface StreamEventListener {
    void onNotifyEvent(int eventCode, Bundle param);
}
