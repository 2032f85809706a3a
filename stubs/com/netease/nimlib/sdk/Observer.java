// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): event observer.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
