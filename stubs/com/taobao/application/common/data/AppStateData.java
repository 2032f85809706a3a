// Stand-in for Alibaba APM app-state API (com.taobao.application.common, part of EMAS, not served): whether the app is (long) in the background.
package com.taobao.application.common.data;

public class AppStateData {
    private volatile boolean inBackground;
    private volatile boolean longInBackground;

    public void setInBackground(boolean v) { inBackground = v; }
    public boolean isInBackground() { return inBackground; }
    public void setLongInBackground(boolean v) { longInBackground = v; }
    public boolean isLongInBackground() { return longInBackground; }
}
