/*
 * load() first resets both fields and then fills them from the active network. A stale value from
 * a previous call therefore never survives an early return.
 */
package app.perf.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The active network: its id (the platform's network handle, 0 when offline) and a quality level
 * from 0 (offline) to 10, from the link's downstream bandwidth (10 at 50 Mbit/s or more).
 */
public class NetworkInfo2 {
    public long id;
    public int level;

    public void load(Context context) {
        id = 0;
        level = 0;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm == null ? null : cm.getActiveNetwork();
            if (network == null) return;
            id = network.getNetworkHandle();
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps == null) {
                level = 1;
                return;
            }
            int kbps = caps.getLinkDownstreamBandwidthKbps();
            // Example: 12000 kbps gives 12000/5000 = 2, 3000 kbps gives 0 raised to 1, and 80000
            // kbps is capped at 10. An unknown bandwidth still counts as 1 because a network
            // exists.
            level = kbps <= 0 ? 1 : Math.max(1, Math.min(10, kbps / 5000));
        } catch (SecurityException e) {
            // id may already be set at this point; only the level is reset.
            level = 0;
        }
    }
}
