// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): what a V2TXLive pusher reports to its app (each call does nothing unless overridden).
package com.tencent.live2;

import android.os.Bundle;

/**
 * Lacks the SDK's other callbacks, such as onError.
 */
public abstract class V2TXLivePusherObserver {
    public void onWarning(int code, String msg, Bundle extraInfo) { }

    public void onPushStatusUpdate(V2TXLiveDef.V2TXLivePushStatus status, String msg, Bundle extraInfo) { }

    public void onStatisticsUpdate(V2TXLiveDef.V2TXLivePusherStatistics statistics) { }
}
