/*
 * Fetches configuration from a remote service with one HTTP POST per call. load opens a connection
 * to scheme + host + "/api/v1/config" and writes the body from buildBody, which signs a
 * query-string form of the request fields with HMAC-SHA1 using the inherited secret. On status 200
 * the reply's data.appConf array is turned into ConfigEntry objects keyed by service name. scheme,
 * host and sdkVersion are instance state read at each load, so the setters only affect later
 * calls. Every failure path ends in a null result.
 */
package com.alibaba.sdk.android.settingservice.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.settingservice.SettingServiceLog;
import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;
import com.alibaba.sdk.android.tool.CryptUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 *
 * 网络配置加载类
 */
public class ConfigFetcher extends ConfigLoader {

    /**
     * One logger shared by all instances; failures are logged here instead of being thrown to
     * callers.
     */
    private static final ILog logger = SettingServiceLog.getLogger("NetworkLoader");

    private String scheme = "https://";
    private String host = "setting-emas.aliyuncs.com";
    /**
     * Stays empty until setSdkVersion receives a non-empty value; it is sent both in the signed
     * string and in the JSON body.
     */
    private String sdkVersion = "";

    /**
     * 构造方法
     * @param appId appId
     * @param sdkId sdkId
     */
    public ConfigFetcher(String appId, String sdkId) {
        super(appId, sdkId);
    }

    /**
     * 获取查询时发送的app版本号
     */
    private String getAppVersion(Context context) {
        // Any exception, such as a missing package entry, yields "" so the request body can still
        // be built.
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            logger.w("getAppVersion failed.", e);
        }
        return "";
    }

    /**
     * 生成请求服务集合字符串
     */
    private String joinServices(Set<String> services) {
        StringBuilder builder = new StringBuilder();
        // A comma follows every element except the last, found by comparing the counter with the
        // set size; {a,b,c} gives "a,b,c" and an empty set gives "". Order follows the set's
        // iteration order.
        int i = 0;
        for (String service : services) {
            builder.append(service);
            i++;
            if (i != services.size()) {
                builder.append(',');
            }
        }
        return builder.toString();
    }

    /**
     * 安全关闭Closeable，可以容忍IOException
     */
    private void closeSafely(Closeable closeable) {
        // Null is accepted so the finally block in load can pass streams that were never opened.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            logger.w("closeSafely failed.", e);
        }
    }

    /**
     * 构建请求的Json
     */
    private String buildBody(Context context, Set<String> services) {
        StringBuilder builder = new StringBuilder();
        String appVersion = getAppVersion(context);
        long timestamp = System.currentTimeMillis();
        String service = joinServices(services);
        // Same fields and values as the JSON body, in fixed order; the timestamp is read once so
        // both forms carry the same value, e.g.
        // "appId=x@android&appVersion=1.0&osType=ANDROID&...&timestamp=1700000000000".
        builder.append("appId=").append(appId).append("@android")
                .append("&appVersion=").append(appVersion)
                .append("&osType=").append("ANDROID")
                .append("&osVersion=").append(Build.VERSION.SDK_INT)
                .append("&sdkId=").append(sdkId)
                .append("&sdkVersion=").append(sdkVersion)
                .append("&service=").append(service)
                .append("&timestamp=").append(timestamp);
        // The signature covers exactly the string built above and travels as the "sign" field. Any
        // exception here makes the method return "", so load then posts an empty body.
        try {
            String sign = CryptUtils.getHmacSha1(secret, builder.toString());
            org.json.JSONObject body = new org.json.JSONObject();
            body.put("appId", appId + "@android");
            body.put("appVersion", appVersion);
            body.put("osType", "ANDROID");
            body.put("osVersion", Build.VERSION.SDK_INT);
            body.put("sdkId", sdkId);
            body.put("sdkVersion", this.sdkVersion);
            body.put("service", service);
            body.put("timestamp", timestamp);
            body.put("sign", sign);
            return body.toString();
        } catch (Exception e) {
            logger.w("getBody failed.", e);
        }
        return "";
    }

    /**
     * 解析返回的Json
     */
    private Map<String, ConfigEntry> parseResponse(String json) throws JSONException {
        // Expects {"data":{"appConf":[...]}}; a missing "data" or "appConf" throws JSONException,
        // which load catches.
        org.json.JSONObject data = new org.json.JSONObject(json);
        org.json.JSONArray appConf = data.getJSONObject("data").getJSONArray("appConf");
        org.json.JSONObject service;
        org.json.JSONObject conf;
        String name;
        // One clock reading is shared as startTime by every entry from the same response.
        long time = System.currentTimeMillis();
        Map<String, ConfigEntry> services = new HashMap<String, ConfigEntry>();
        for (int i = 0; i != appConf.length(); ++i) {
            service = appConf.getJSONObject(i);
            name = service.optString("service");
            conf = service.optJSONObject("conf");
            // Items without a service name or with an absent or empty "conf" object are skipped,
            // not rejected.
            if (TextUtils.isEmpty(name) || conf == null || conf.length() <= 0) {
                continue;
            }
            ConfigEntry entry = new ConfigEntry(name, 2);
            // The response ttl is multiplied by 1000, e.g. 60 becomes 60000; a missing ttl gives
            // 0, and ConfigStore.serialize never persists entries with ttl 0.
            entry.ttl = service.optLong("ttl") * 1000;
            entry.conf = conf;
            entry.startTime = time;
            // If two items share a service name, the later one replaces the earlier.
            services.put(name, entry);
        }
        return services;
    }

    /**
     * 网络加载方法
     * @param context 上下文
     * @param services 要查询的service集合
     * @return 配置
     */
    @Override
    public Map<String, ConfigEntry> load(Context context, Set<String> services) {
        // Returns null without touching the network when no context is given.
        if (context == null) {
            return null;
        }
        HttpURLConnection conn = null;
        BufferedReader br = null;
        DataOutputStream dos = null;
        try {
            URL url = new URL(scheme + host + "/api/v1/config");
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.connect();
            dos = new DataOutputStream(conn.getOutputStream());
            dos.write(buildBody(context, services).getBytes("UTF-8"));
            dos.flush();
            int code = conn.getResponseCode();
            // Only status 200 is parsed; any other code is logged at debug level and gives null.
            if (code == 200) {
                br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                String line;
                StringBuilder buf = new StringBuilder();
                // readLine drops line breaks, so the lines are joined directly before JSON
                // parsing.
                while ((line = br.readLine()) != null) {
                    buf.append(line);
                }
                return parseResponse(buf.toString());
            }
            logger.d("code: " + code);
            return null;
        } catch (MalformedURLException e) {
            logger.w("query failed", e);
        } catch (IOException e) {
            logger.w("query failed", e);
        } catch (JSONException e) {
            logger.w("query failed", e);
        } catch (Throwable e) {
            logger.w("query failed", e);
        } finally {
            // Reader and writer are closed and the connection is released on every path, including
            // the early returns.
            closeSafely(br);
            closeSafely(dos);
            if (conn != null) {
                conn.disconnect();
            }
        }

        return null;
    }

    /**
     * 设置是否使用http协议进行请求
     * @param useHttp true：http，false：https
     */
    public void setUseHttp(boolean useHttp) {
        // Only the scheme changes; the host and path stay the same.
        this.scheme = useHttp ? "http://" : "https://";
    }

    /**
     * 设置sdkVersion
     */
    public void setSdkVersion(String sdkVersion) {
        // Null or empty values are ignored, so the previous version is kept.
        if (!TextUtils.isEmpty(sdkVersion)) {
            this.sdkVersion = sdkVersion;
        }
    }

    /**
     * 设置host
     */
    public void setHost(String host) {
        // Stored without checks and concatenated into the URL at the next load.
        this.host = host;
    }
}
