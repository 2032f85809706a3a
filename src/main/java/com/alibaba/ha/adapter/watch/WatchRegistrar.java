/*
 * Adds a Watcher to the WatchManager singleton by wrapping it in a WatchAdapter. This happens only
 * when the probe class was found when this class loaded; otherwise the call does nothing.
 */
package com.alibaba.ha.adapter.watch;

public class WatchRegistrar {
    public static boolean available = false;
    static {
        try{
            Class.forName("com.alibaba.motu.watch.b");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
    }

    public static void registerWatcher(Watcher watcher) {
        if(available == false){
            return;
        }

        WatchAdapter watchListener = new WatchAdapter(watcher);
        com.alibaba.motu.watch.WatchManager.getInstance().addListener(watchListener);
    }
}
