/*
 * Keeps one process-wide list of CacheItem records and calls IpcNotifier.notifyCacheChanged after
 * changes. The mutators are synchronized on the class, and removal turns an emptied list back into
 * null.
 */
package com.netease.nimlib.support;

import com.netease.nimlib.cache.CacheItem;
import com.netease.nimlib.ipc.IpcNotifier;

import java.util.ArrayList;
import java.util.List;

public final class RecordCache {

    private static ArrayList<CacheItem> cache;

    public static synchronized void clearCache() {
        // Notifies only if the cache actually held items, so clearing an empty or null cache sends
        // nothing.
        boolean flag = cache != null && cache.size() > 0;
        cache = null;
        if (flag) {
            IpcNotifier.notifyCacheChanged();
        }
    }

    /**
     * Not synchronized, and it returns the live list or null.
     */
    public static ArrayList<CacheItem> getCache() {
        return cache;
    }

    private static synchronized void removeFromCache(List<CacheItem> item) {
        if (cache == null) {
            return;
        }
        cache.removeAll(item);
        if (cache.size() == 0) {
            cache = null;
        }
    }

    public static synchronized void addItems(List<CacheItem> item) {
        if (item == null) {
            return;
        }
        // Removing first keeps an item from appearing twice: equal entries are dropped, then the
        // incoming items are appended at the end.
        removeFromCache(item);
        if (cache == null) {
            cache = new ArrayList<>();
        }
        cache.addAll(item);
        IpcNotifier.notifyCacheChanged();
    }

    public static synchronized void setCache(ArrayList<CacheItem> cache2) {
        cache = cache2;
        IpcNotifier.notifyCacheChanged();
    }

    public static synchronized void removeItems(List<CacheItem> item) {
        if (item == null) {
            return;
        }
        removeFromCache(item);
        // Notifies even when nothing matched or the cache was null.
        IpcNotifier.notifyCacheChanged();
    }
}
