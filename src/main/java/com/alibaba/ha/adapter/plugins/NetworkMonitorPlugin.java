/*
 * Starts the network monitor SDK once per plugin instance, from the start parameters plus an RSA
 * public key that must be set through setRsaPublicKey before start is called. start checks the
 * required fields, builds a NetworkMonitorManager.Config and initialises the manager singleton.
 * NetworkMonitorSettings holds a host and an enabled flag shared by every instance. The host is
 * read when the config is built. Setting enabled after init lets changeHost2 forward later host
 * changes straight to the running manager.
 */
package com.alibaba.ha.adapter.plugins;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.protocol.HaPlugin;
import com.alibaba.ha.protocol.StartParams;
import com.alibaba.sdk.android.networkmonitor.NetworkMonitorManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitorPlugin implements HaPlugin {

    /**
     * Set through setRsaPublicKey before start; an empty or null key makes start return early.
     */
    public String rsaPublicKey;
    /**
     * Flipped once by compareAndSet so a second start call does nothing.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public void start(StartParams startParams) {
        Application app = startParams.application;
        Context context = startParams.context;
        String appId = startParams.appId;
        String appKey = startParams.appKey;
        String appVersion = startParams.appVersion;
        String channel = startParams.channel;
        String nick = startParams.userNick;
        String appSecret = startParams.appSecret;
        // A failed check returns before started is touched, so a later call with complete
        // parameters can still initialise.
        if ((app == null && context == null) || appId == null || appKey == null
            || appSecret == null || appVersion == null || TextUtils.isEmpty(rsaPublicKey)) {
            Log.w("AliHaAdapter","param is unlegal, networkmonitor plugin start failure ");
            return;
        }

        if (started.compareAndSet(false, true)) {
            try {
                NetworkMonitorManager.Config config = new NetworkMonitorManager
                        .Config()
                        .context(startParams.application)
                        .appId(appId)
                        .appKey(appKey)
                        .appSecret(appSecret)
                        .appVersion(appVersion)
                        .host(NetworkMonitorSettings.host)
                        .channel(channel)
                        .rsaPublicKey(rsaPublicKey)
                        .userNick(nick);
                // Wrapped in its own try so a failure here does not stop init.
                try {
                    config.setNoCollectionDataType(startParams.noCollectionDataType);
                } catch (Throwable e) {}
                NetworkMonitorManager.getInstance().init(config);
                // Only reached when init did not throw, so changeHost2 forwards hosts only after a
                // successful init.
                NetworkMonitorSettings.setEnabled(true);
            } catch (Throwable e) {
                Log.w("AliHaAdapter", "init networkmonitor failed. ", e);
            }
        }
    }

    /**
     * networkmonitor 配置
     */
    public static class NetworkMonitorSettings {
        /**
         * Read once by start when building the config; later changes go through changeHost2.
         */
        public static String host;
        public static boolean enabled;

        public static void setDebug(boolean debug) {
            // Intentionally does nothing.
        }

        /**
         * Before init this only stores the host for start to pick up; after init it also pushes
         * the host to the manager.
         */
        public static void changeHost2(String info) {
            host = info;
            if (enabled) {
                NetworkMonitorManager.getInstance().changeHost(host);
            }
        }

        public static boolean setEnabled(boolean enable) {
            enabled = enable;
            return enabled;
        }
    }

    public void setRsaPublicKey(String rsaPublicKey) {
        this.rsaPublicKey = rsaPublicKey;
    }

    @Override
    public String getName() {
        return Plugin.networkmonitor.name();
    }
}
