/*
 * Empty interface for objects passed to WatchRegistrar.registerWatcher.
 */
package com.alibaba.ha.adapter.watch;

public interface Watcher {
}
