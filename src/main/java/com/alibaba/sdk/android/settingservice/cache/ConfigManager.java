/*
 * Keeps an in-memory map of config entries for one app key and secret. It fills the map from a
 * local store on demand and refreshes it through a remote fetcher. Reads go through getEntry,
 * which falls back to the store on a miss. fetchAsync, prefetch and prefetchBlocking pick keys
 * with keysToFetch and hand them to fetch, which merges the results and saves the whole map. A
 * static pool runs every async fetch and refreshAll, and the context set last through
 * setApplication or setContext is passed to each store and fetcher call.
 */
package com.alibaba.sdk.android.settingservice.cache;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.settingservice.data.ConfigFetcher;
import com.alibaba.sdk.android.settingservice.data.ConfigStore;
import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ConfigManager {
    /**
     * Shared by all instances: three fixed threads, with an unbounded queue holding any tasks
     * beyond them.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    /**
     * Read without locking; mergeEntries locks this so that its containsKey check and put happen
     * together.
     */
    private final ConcurrentHashMap<String, ConfigEntry> entries = new ConcurrentHashMap<String, ConfigEntry>();
    /**
     * Concurrent set written by markPending and read by refreshAll on a pool thread.
     */
    private final Set<String> pendingKeys = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final ConfigStore store;
    private final ConfigFetcher fetcher;
    private Context context;

    public ConfigManager(String appKey, String appSecret) {
        store = new ConfigStore(appKey, appSecret);
        fetcher = new ConfigFetcher(appKey, appSecret);
    }

    /**
     * Used for entries read from the store; null or empty input changes nothing.
     */
    private void mergeEntries(Map<String, ConfigEntry> newEntries) {
        if (newEntries == null || newEntries.isEmpty()) {
            return;
        }
        synchronized (this) {
            for (Map.Entry<String, ConfigEntry> entry: newEntries.entrySet()) {
                // an existing entry is not replaced by a version 2 entry
                if (!entries.containsKey(entry.getKey()) || entry.getValue().getVersion() != 2) {
                    entries.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }

    /**
     * When async, the fetch and the callback run on a pool thread; otherwise both run on the
     * caller's thread. An empty key set returns at once, so callback is not called then. Fetched
     * entries overwrite cached ones through putAll without the version check of mergeEntries, and
     * store.save receives the whole map, not only the new entries.
     */
    private void fetch(final Set<String> keys, final ConfigCallback callback, boolean async) {
        if (keys.isEmpty()) {
            return;
        }
        Runnable fetchRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, ConfigEntry> newEntries = fetcher.fetch(context, keys);
                if (newEntries != null && !newEntries.isEmpty()) {
                    entries.putAll(newEntries);
                    store.save(context, entries);
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        };
        if (async) {
            executor.execute(fetchRunnable);
        } else {
            fetchRunnable.run();
        }
    }

    /**
     * Picks the keys one fetch should request. With an empty cache that is just key; otherwise it
     * is key when not cached yet, plus every entry whose ttl has run out. A null or empty key adds
     * nothing, so prefetch(null) only refreshes expired entries. Example: ttl 60000, startTime
     * 1000 and now 61000 give 60000 >= 60000, so that entry is refetched; ttl 0 never expires.
     */
    private Set<String> keysToFetch(String key) {
        Set<String> keys = new HashSet<String>();
        if (entries.isEmpty()) {
            if (!TextUtils.isEmpty(key)) {
                keys.add(key);
            }
        } else {
            if (!TextUtils.isEmpty(key) && !entries.containsKey(key)) {
                keys.add(key);
            }
            long currentTime = System.currentTimeMillis();
            for (Map.Entry<String, ConfigEntry> entry: entries.entrySet()) {
                ConfigEntry configEntry = entry.getValue();
                // Math.abs also treats a startTime in the future, such as after a clock change, as
                // elapsed time.
                if (configEntry.ttl > 0 && Math.abs(currentTime - configEntry.startTime) >= configEntry.ttl) {
                    keys.add(entry.getKey());
                }
            }
        }
        return keys;
    }

    /**
     * A miss loads that key from the store and merges the result before reading the cache again,
     * so the return value can still be null.
     */
    public ConfigEntry getEntry(String key) {
        ConfigEntry entry = entries.get(key);
        if (entry == null) {
            Map<String, ConfigEntry> storedEntries = store.load(context, key);
            mergeEntries(storedEntries);
            return entries.get(key);
        } else {
            return entry;
        }
    }

    /**
     * Runs on the pool: merges everything stored, then queues one more pool task to fetch every
     * cached key plus the keys added by markPending.
     */
    public void refreshAll() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Map<String, ConfigEntry> newEntries = store.loadAll(context);
                mergeEntries(newEntries);
                Set<String> keys = new HashSet<String>();
                keys.addAll(entries.keySet());
                keys.addAll(pendingKeys);
                fetch(keys, null, true);
            }
        });
    }

    public void setApplication(Application application) {
        if (application != null) {
            context = application.getApplicationContext();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void fetchAsync(String key, ConfigCallback callback) {
        fetch(keysToFetch(key), callback, true);
    }

    public void setHttpEnabled(boolean enable) {
        fetcher.setHttpEnabled(enable);
    }

    /**
     * Keys already cached are skipped, and of the fetch paths here only refreshAll requests marked
     * keys.
     */
    public void markPending(String key) {
        if (!entries.containsKey(key)) {
            pendingKeys.add(key);
        }
    }

    public void prefetch(String key) {
        fetch(keysToFetch(key), null, true);
    }

    /**
     * Runs the fetch on the calling thread, so it returns only after fetched entries are merged
     * and saved.
     */
    public void prefetchBlocking(String key) {
        fetch(keysToFetch(key), null, false);
    }

    public void setAppSecret(String appSecret) {
        store.setAppSecret(appSecret);
        fetcher.setAppSecret(appSecret);
    }

    public void setSdkVersion(String sdkVersion) {
        fetcher.setSdkVersion(sdkVersion);
    }

    public void setHost(String host) {
        fetcher.setHost(host);
    }
}
