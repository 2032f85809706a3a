/*
 * Event with id connectEnd that records a finished connection. Its JSON adds the resolved IP of
 * the socket address as ip and the protocol name as networkProtocolName.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectEndEvent extends NetworkEvent {

    private InetSocketAddress address;
    private String protocolName;

    public ConnectEndEvent(long timestamp) {
        super("connectEnd", timestamp);
    }

    public void setAddress(InetSocketAddress address) {
        this.address = address;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();

        // ip is written only when an address was set and it resolved. An unresolved
        // InetSocketAddress returns null from getAddress, so ip is omitted.
        if (address != null) {
            InetAddress inetAddress = address.getAddress();
            if (inetAddress != null) {
                String ip = inetAddress.getHostAddress();
                json.put("ip", ip);
            }
        }

        // A null protocolName removes the key, so it is absent rather than written as null.
        json.put("networkProtocolName", protocolName);
        return json;
    }

}
