/*
 * Empty marker type for the listeners that WatchManager collects.
 */
package com.alibaba.motu.watch;

public interface WatchListener {
}
