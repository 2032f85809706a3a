/*
 * Event with id connectStart, recording the target address and the proxy a connection attempt
 * uses. Its JSON adds ip and proxy.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectStartEvent extends NetworkEvent {

    private InetSocketAddress address;
    private Proxy proxy;

    public ConnectStartEvent(long timestamp) {
        super("connectStart", timestamp);
    }

    public void setAddress(InetSocketAddress address) {
        this.address = address;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();

        // ip is added only if the address is set and resolved, since an unresolved address has no
        // InetAddress.
        if (address != null) {
            InetAddress inetAddress = address.getAddress();
            if (inetAddress != null) {
                String ip = inetAddress.getHostAddress();
                json.put("ip", ip);
            }
        }

        if (proxy != null) {
            // Uses Proxy.toString, so a direct connection such as Proxy.NO_PROXY is written as
            // "DIRECT".
            json.put("proxy", proxy.toString());
        }

        return json;
    }

}
