/*
 * Event with id secureConnectionEnd that adds the negotiated TLS version to the base JSON.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureConnectionEndEvent extends NetworkEvent {

    private String tlsVersion;

    public SecureConnectionEndEvent(long timestamp) {
        super("secureConnectionEnd", timestamp);
    }

    public void setTlsVersion(String tlsVersion) {
        this.tlsVersion = tlsVersion;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // A null tlsVersion removes the key, so it is omitted.
        json.put("tlsVersion", tlsVersion);
        return json;
    }

}
