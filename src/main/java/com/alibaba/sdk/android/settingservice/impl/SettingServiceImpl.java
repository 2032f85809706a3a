/*
 * Implements the public setting service API on top of one ConfigManager. Every typed getter turns
 * into getObject, which reads a cached entry through resolveValue and then asks the manager to
 * refresh it. The getter variants differ in whether an expired entry may still be used, and in
 * whether a miss waits for a fetch, falls back at once or reports through a callback. The
 * Initializer setters pass their configuration to the manager, and setApplication also registers
 * the shared LifecycleRefresher so that resumed activities trigger flushPreloads.
 */
package com.alibaba.sdk.android.settingservice.impl;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.settingservice.EmasSettingService;
import com.alibaba.sdk.android.settingservice.Initializer;
import com.alibaba.sdk.android.settingservice.PreLoader;
import com.alibaba.sdk.android.settingservice.SettingCallback;
import com.alibaba.sdk.android.settingservice.SettingServiceLog;
import com.alibaba.sdk.android.settingservice.cache.ConfigCallback;
import com.alibaba.sdk.android.settingservice.cache.ConfigManager;

import org.json.JSONException;

public class SettingServiceImpl extends EmasSettingService {
    private final ConfigManager manager;
    private static final ILog log = SettingServiceLog.getLogger("EmasSettingService");

    /**
     * Package-private; LifecycleRefresher.getOrCreate creates and caches instances.
     */
    SettingServiceImpl(String appkey, String appSecret) {
        manager = new ConfigManager(appkey, appSecret);
    }

    /**
     * Returns fallback when the entry or its conf is missing, or, unless allowExpired is set, when
     * its ttl has run out. String, Integer, Long, Boolean, Double and Float need conf to hold
     * exactly one key and read
     * that key's value; any other type is parsed from the whole conf JSON with fastjson.
     */
    private <T> T resolveValue(String key, Class<T> clazz, T fallback, boolean allowExpired) {
        ConfigEntry entry = manager.getEntry(key);
        if (entry == null) {
            return fallback;
        }
        else if (entry.conf == null) {
            return fallback;
        }
        else if (!allowExpired && entry.ttl > 0) {
            // Example: ttl 30000, startTime 100000 and now 130000 give 30000 >= 30000, so the
            // entry counts as expired.
            if (Math.abs(System.currentTimeMillis() - entry.startTime) >= entry.ttl) {
                return fallback;
            }
        }
        // Scalar types read the value of the single key held in conf; other types go through
        // fastjson and are parsed from the whole conf object.
        if (clazz == String.class || clazz == Integer.class || clazz == Long.class
                || clazz == Boolean.class || clazz == Double.class || clazz == Float.class) {
            if (entry.conf.length() != 1) {
                log.w("service: " + key + " get " + clazz.getSimpleName()
                        + " error. excepted one " + clazz.getSimpleName()
                        + " config, but actually " + entry.conf.toString());
                return fallback;
            }
            // Only the value is used; the name of the single key is not checked against the
            // service key.
            String predKey = entry.conf.keys().next();

            try {
                if (clazz == String.class) {
                    @SuppressWarnings("unchecked")
                    T value = (T) entry.conf.getString(predKey);
                    return value;
                }
                else if (clazz == Integer.class) {
                    @SuppressWarnings("unchecked")
                    T value = (T) Integer.valueOf(entry.conf.getInt(predKey));
                    return value;
                }
                else if (clazz == Long.class) {
                    @SuppressWarnings("unchecked")
                    T value = (T) Long.valueOf(entry.conf.getLong(predKey));
                    return value;
                }
                else if (clazz == Boolean.class) {
                    @SuppressWarnings("unchecked")
                    T value = (T) Boolean.valueOf(entry.conf.getBoolean(predKey));
                    return value;
                }
                else if (clazz == Double.class) {
                    @SuppressWarnings("unchecked")
                    T value = (T) Double.valueOf(entry.conf.getDouble(predKey));
                    return value;
                }
                else if (clazz == Float.class) {
                    // Read as a double and narrowed, so a value outside float range becomes
                    // infinity.
                    @SuppressWarnings("unchecked")
                    T value = (T) Float.valueOf((float) entry.conf.getDouble(predKey));
                    return value;
                }
            } catch (JSONException e) {
                log.w("service: " + key + "get " + clazz.getSimpleName() + "error. ", e);
                return fallback;
            }
        }
        // Reached only for non-scalar types, since every scalar branch above returns.
        try {
            T value = com.alibaba.fastjson.JSON.parseObject(entry.conf.toString(), clazz);
            return value;
        } catch (Throwable e) {
            log.w("service: " + key + "get " + clazz.getSimpleName() + "error. ", e);
        }


        return fallback;
    }

    /**
     * Marks key for the next preload; it is fetched when preload runs refreshAll, not by
     * flushPreloads.
     */
    public SettingServiceImpl addPreload(String key) {
        manager.markPending(key);
        return this;
    }

    /**
     * Passes a null key, so in the background only cached entries whose ttl has run out are
     * refetched.
     */
    public void flushPreloads() {
        manager.prefetch(null);
    }

    @Override
    public PreLoader addPreloadService(String service) {
        return addPreload(service);
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // resolveValue returns either this boxed default or a parsed value here, never null, so
        // the unboxing cannot fail.
        return getObject(key, Boolean.class, Boolean.valueOf(defaultValue));
    }

    @Override
    public double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return getObject(key, Double.class, Double.valueOf(defaultValue));
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0.0f);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return getObject(key, Float.class, Float.valueOf(defaultValue));
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return getObject(key, Integer.class, Integer.valueOf(defaultValue));
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0L);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return getObject(key, Long.class, Long.valueOf(defaultValue));
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz) {
        // With a null default, a miss or a failed parse returns null.
        return getObject(key, clazz, (T) null);
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz, T defaultValue) {
        // Expired entries are still returned here; the prefetch that follows refreshes them in the
        // background for later calls.
        T value = resolveValue(key, clazz, defaultValue,true);
        manager.prefetch(key);
        return value;
    }

    @Override
    public <T> T getObject(String key, Class<T> clazz, T defaultValue, boolean persist) {
        // persist decides whether an expired entry may be used. The null fallback makes a miss
        // visible; on a miss the manager fetches on this thread and the lookup is retried with
        // defaultValue.
        T value = resolveValue(key, clazz, null, persist);
        if (value != null) {
            manager.prefetch(key);
            return value;
        }
        manager.prefetchBlocking(key);
        return resolveValue(key, clazz, defaultValue, persist);
    }

    @Override
    public <T> void getObject(String key, Class<T> clazz, SettingCallback<T> callback) {
        // Expired entries are not served here. A cached value is delivered at once, and the async
        // fetch then only refreshes the cache. Otherwise the lookup after the fetch chooses
        // onSuccess or onFail on a pool thread. When keysToFetch finds nothing to request,
        // onComplete does not run.
        final T value = resolveValue(key, clazz, null, false);
        boolean hasCached = false;
        if (callback != null) {
            if (value != null) {
                callback.onSuccess(key, value);
                hasCached = true;
            }
            final boolean finalHasCached = hasCached;
            manager.fetchAsync(key, new ConfigCallback() {
                @Override
                public void onComplete() {
                    T value = resolveValue(key, clazz, null, false);
                    if (!finalHasCached) {
                        if (value != null) {
                            callback.onSuccess(key, value);
                        }
                        else {
                            callback.onFail();
                        }
                    }
                }
            });
        }
        else {
            // Without a callback the call only starts a background refresh.
            manager.prefetch(key);
        }
    }

    @Override
    public String getString(String key) {
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        return getObject(key, String.class, defaultValue);
    }

    @Override
    public Initializer openHttp(boolean httpOnly) {
        // The flag goes to setHttpEnabled unchanged.
        manager.setHttpEnabled(httpOnly);
        return this;
    }

    @Override
    public void preload() {
        // Loads all stored entries, then fetches every known and marked key on the pool.
        manager.refreshAll();
    }

    @Override
    public Initializer setAppSecret(String appSecret) {
        manager.setAppSecret(appSecret);
        return this;
    }

    @Override
    public Initializer setApplication(Application application) {
        // The manager keeps the application context; LifecycleRefresher registers only once per
        // process, however many services call this.
        manager.setApplication(application);
        LifecycleRefresher.getInstance().registerLifecycle(application);
        return this;
    }

    @Override
    public Initializer setContext(Context context) {
        manager.setContext(context);
        return this;
    }

    @Override
    public Initializer setHost(String host) {
        manager.setHost(host);
        return this;
    }

    @Override
    public Initializer setSdkVersion(String sdkVersion) {
        manager.setSdkVersion(sdkVersion);
        return this;
    }
}
