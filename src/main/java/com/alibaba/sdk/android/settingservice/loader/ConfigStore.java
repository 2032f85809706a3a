/*
 * Keeps configuration entries in a local file per appId and sdkId. save serializes a map to a JSON
 * array, encrypts it with AES-GCM under the inherited secret on API 19 and up, and overwrites the
 * file. load reads the file back, decrypts it the same way, rebuilds entries with
 * ConfigEntry.fromJson and optionally filters them by service name. Both need a non-empty sdkId
 * and secret; the exception is that save deletes the file for a null or empty map before the
 * secret is checked. Errors never propagate: load returns null and save does nothing.
 */
package com.alibaba.sdk.android.settingservice.loader;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;
import com.alibaba.sdk.android.tool.CryptUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 *
 * 配置本地缓存类，从本地文件加载配置
 */
public class ConfigStore extends ConfigLoader {

    /**
     * The MD5 of appId is computed once in the constructor and used as the last path segment of
     * the cache location.
     */
    private final String hashedName;

    /**
     * 构造方法
     * @param appId appId
     * @param sdkId sdkId
     */
    public ConfigStore(String appId, String sdkId) {
        super(appId, sdkId);
        hashedName = hashKey(appId);
    }

    /**
     * 优先返回hash之后的key，如果失败最终返回appId
     */
    private String getFileKey() {
        // Falls back to the raw appId when hashing produced an empty string.
        return !TextUtils.isEmpty(hashedName) ? hashedName : appId;
    }

    /**
     * 将配置集合序列化为Json串
     * @param conf 配置集合
     * @return Json串
     */
    private String serialize(Map<String, ConfigEntry> conf) {
        org.json.JSONArray services = new org.json.JSONArray();
        for (Map.Entry<String, ConfigEntry> entry : conf.entrySet()) {
            ConfigEntry value = entry.getValue();
            // Only entries with a positive ttl are written, so entries fetched without a ttl are
            // never cached.
            if (value.ttl > 0) {
                services.put(value.toJson());
            }
        }
        return services.toString();
    }

    /**
     * 得到本地配置路径
     */
    private File getCacheFile(Context context) {
        File mainFile = context.getFilesDir();
        // load and save both build this same path, so a file written by save is the one load looks
        // for.
        return new File(mainFile.getAbsolutePath() + File.pathSeparator + "emas" + File.pathSeparator + "settingservice" + File.pathSeparator + getFileKey());
    }

    /**
     * hash
     *
     * AppId hash之后的字符串
     */
    private String hashKey(String key) {
        // When MD5 is unavailable, the exception is swallowed and the preset value is returned.
        String result = "0000000000000000";
        try {
            result = CryptUtils.getMD5String(key);
        } catch (NoSuchAlgorithmException ignore) {

        }
        return result;
    }

    /**
     * 加载本地配置
     * @param context 上下文
     * @return 本地保存的配置
     */
    public Map<String, ConfigEntry> loadAll(Context context) {
        // A null service set means no filtering, so every stored entry is returned.
        return load(context, null);
    }

    /**
     * 加载本地配置
     * @param context 上下文
     * @param services 要查询的service集合
     * @return 配置
     */
    @Override
    public Map<String, ConfigEntry> load(Context context, Set<String> services) {
        if (context == null) {
            return null;
        }
        File file = getCacheFile(context);
        if (!file.exists()) {
            return null;
        }

        // sdkId names the file inside the cache location, so an empty sdkId means there is nothing
        // to read.
        if(TextUtils.isEmpty(sdkId)) {
            return null;
        }

        File cacheFile = new File(file, sdkId);
        if (!cacheFile.exists()) {
            return null;
        }

        // Without a secret nothing is read, even on API levels where the file is not encrypted.
        if(TextUtils.isEmpty(secret)) {
            return null;
        }

        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(cacheFile));
            char[] buf = new char[4096];
            int len;
            StringBuilder builder = new StringBuilder();
            // The whole file is read in 4096-char chunks into one string.
            while ((len = reader.read(buf)) > 0) {
                builder.append(buf, 0, len);
            }
            String json;
            // Uses the same API-level split as save, so on a given device the content is read in
            // the form it was written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                json = CryptUtils.aesGcmDecrypt(secret,builder.toString());
            } else {
                json = builder.toString();
            }
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            org.json.JSONArray serviceArr = new org.json.JSONArray(json);
            // An empty array gives null rather than an empty map.
            if (serviceArr.length() > 0) {
                Map<String, ConfigEntry> result = new HashMap<String, ConfigEntry>();
                for (int i = 0; i != serviceArr.length(); ++i) {
                    org.json.JSONObject service = serviceArr.optJSONObject(i);
                    // Array items that fromJson cannot turn into an entry are skipped.
                    ConfigEntry entry = ConfigEntry.fromJson(service);
                    if (entry == null) {
                        continue;
                    }
                    // With a null or empty set, every entry is kept; otherwise only the requested
                    // service names are kept.
                    if (services == null || services.isEmpty() || services.contains(entry.getService())) {
                        result.put(entry.getService(), entry);
                    }
                }
                return result;
            }
            return null;
        } catch (FileNotFoundException ignore) {

        } catch (IOException ignore) {

        } catch (JSONException ignore) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {

                }
            }
        }
        return null;
    }

    /**
     * 持久化配置
     * @param context 上下文
     * @param conf 配置集合
     */
    public synchronized void save(Context context, Map<String, ConfigEntry> conf) {
        // The method is synchronized, so concurrent saves cannot interleave writes to the file;
        // load takes no lock.
        if (context == null) {
            return;
        }
        File file = getCacheFile(context);
        // Creates the cache location on first use and gives up if it cannot be created.
        if (!file.exists() && !file.mkdirs()) {
            return;
        }

        if(TextUtils.isEmpty(sdkId)) {
            return;
        }

        File cacheFile = new File(file, sdkId);
        // A null or empty map clears the cache by deleting the file.
        if (conf == null || conf.isEmpty()) {
            if (cacheFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                cacheFile.delete();
            }
            return;
        }

        if(TextUtils.isEmpty(secret)) {
            return;
        }

        String output = serialize(conf);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            output = CryptUtils.aesGcmEncrypt(secret,output);
        }

        // An empty result, for example from failed encryption, leaves the existing file untouched.
        if (TextUtils.isEmpty(output)) {
            return;
        }

        BufferedWriter writer = null;
        try {
            // Append mode is off, so each save replaces the previous content.
            writer = new BufferedWriter(new FileWriter(cacheFile, false));
            writer.write(output);
            writer.flush();
        } catch (IOException ignore) {

        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignore) {

                }
            }
        }
    }
}
