/*
 * Times a DNS lookup for the tested URL off the UI thread. run takes the host from getDomain,
 * resolves it through resolveHostAddress, and posts the elapsed milliseconds back with
 * runOnUiThread, because views may only be changed on the main thread.
 */
package com.solsalor.yunque.activitys.feedback;

import android.util.Log;

class DnsLookupThread extends Thread {
    final WebSpeedTestActivity activity;
    final String url;

    DnsLookupThread(WebSpeedTestActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    private void updateDnsInfo(String ip, long timeDiff) {
        // An empty address is how resolveHostAddress reports a null or empty host or a failed
        // lookup, so it shows as a failure rather than as a time.
        if (!ip.isEmpty()) {
            activity.dnsInfo.setText("DNS解析: " + timeDiff + "ms");
        } else {
            activity.dnsInfo.setText("DNS解析: 域名解析失败");
        }
    }

    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        String domain = WebSpeedTestActivity.getDomain(url);
        String ip = activity.resolveHostAddress(domain);
        long endTime = System.currentTimeMillis();
        long timeDiff = endTime - startTime;
        Log.i("[WebSpeedTestActivity]", "onClick() : domain = " + domain + ", ip = " + ip + ", startTime = " + startTime + ", endTime = " + endTime + ", timeDiff = " + timeDiff);
        activity.runOnUiThread(() -> updateDnsInfo(ip, timeDiff));
    }
}
