// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): fans app foreground (0) / background (1) changes out to listeners.
package com.taobao.monitor.impl.trace;

public class AppBackgroundDispatcher extends AbsDispatcher<AppBackgroundDispatcher.IBackgroundChanged> {
    public interface IBackgroundChanged { void onChanged(int background, long time); }

    public void onBackgroundChanged(int background, long time) { for (IBackgroundChanged l : listeners) l.onChanged(background, time); }
}
