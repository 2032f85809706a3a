// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the Xiaomi push receiver apps extend.
package com.netease.nimlib.sdk.mixpush;

/**
 * Empty in this stub; the NIM SDK receiver overrides the Xiaomi callbacks.
 */
public class MiPushMessageReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {
}
