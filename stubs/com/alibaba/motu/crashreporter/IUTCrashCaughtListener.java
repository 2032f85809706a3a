// Stand-in for Alibaba Motu crash reporter (part of EMAS HA, not served; the tree holds partial copies): asked for extra fields when a crash is caught.
package com.alibaba.motu.crashreporter;

import java.util.Map;

public interface IUTCrashCaughtListener {
    Map<String, Object> onCrashCaught(Thread thread, Throwable ex);
}
