/*
 * Event with id connectFailed that records a failed connection. Its JSON adds the IP, the protocol
 * name and the error's message.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectFailedEvent extends NetworkEvent {

    private String ip;
    private String protocolName;
    private Throwable error;

    public ConnectFailedEvent(long timestamp) {
        super("connectFailed", timestamp);
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();

        // Skips both null and empty ip, so "" is never written.
        if (!TextUtils.isEmpty(ip)) {
            json.put("ip", ip);
        }

        json.put("networkProtocolName", protocolName);
        if(error != null) {
            // getMessage can be null, in which case put removes the key and msg is absent.
            json.put("msg", error.getMessage());
        }

        return json;
    }

}
