/*
 * Empty Watcher implementation that adds no behavior to the interface.
 */
package com.alibaba.ha.adapter.watch;

public class DefaultWatcher implements Watcher{
    public DefaultWatcher() {
    }
}
