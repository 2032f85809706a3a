// Stand-in for Alibaba APM app-state API (com.taobao.application.common, part of EMAS, not served): app-state events (1 background, 2 foreground, 50 still in background after 10 s).
package com.taobao.application.common;

public interface IApmEventListener {
    void onEvent(int event);
}
