/*
 * Builds a one-off snapshot from system services. from() makes a fresh object on each call and
 * fills it in three steps. Each step leaves its default when its source is missing. The battery
 * level comes from the sticky battery broadcast and the network type from the active network. The
 * signal level is read only for the wifi or mobile types.
 */
package app.perf.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

/**
 * Device state at one moment: battery level (percent), network type (ConnectivityManager.TYPE_*,
 * -1 when offline) and signal strength (level 0..4 of the wifi or cellular signal).
 */
public class DeviceInfo2 {
    public float batteryLevel = -1f;
    public int networkType = -1;
    public int signalStrength;

    public static DeviceInfo2 from(Context context) {
        DeviceInfo2 d = new DeviceInfo2();
        // A null receiver registers nothing and only returns the last sticky battery intent, which
        // may be null.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // Example: level 45 on scale 50 gives 90.0. A missing extra leaves batteryLevel at -1.
            if (level >= 0 && scale > 0) d.batteryLevel = level * 100f / scale;
        }
        // A SecurityException stops the rest of this block but keeps what was already set. So
        // networkType can be filled while signalStrength stays 0.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) d.networkType = info.getType();
            if (d.networkType == ConnectivityManager.TYPE_WIFI) {
                WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // calculateSignalLevel with 5 levels maps the RSSI onto 0..4.
                if (wm != null && wm.getConnectionInfo() != null) d.signalStrength = WifiManager.calculateSignalLevel(wm.getConnectionInfo().getRssi(), 5);
            } else if (d.networkType == ConnectivityManager.TYPE_MOBILE) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                SignalStrength s = tm == null ? null : tm.getSignalStrength();
                if (s != null) d.signalStrength = s.getLevel();
            }
        } catch (SecurityException ignored) {
        }
        return d;
    }
}
