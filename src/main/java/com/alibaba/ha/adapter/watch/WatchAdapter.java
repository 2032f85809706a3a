/*
 * Turns a Watcher into the WatchListener that WatchRegistrar adds to WatchManager.
 */
package com.alibaba.ha.adapter.watch;

public class WatchAdapter implements com.alibaba.motu.watch.WatchListener {
    public WatchAdapter(Watcher watcher) {

    }
}
