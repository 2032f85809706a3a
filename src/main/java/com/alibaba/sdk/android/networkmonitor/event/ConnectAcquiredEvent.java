/*
 * Connection event with id connectAcquired. It adds url and ip to the JSON from ConnectionEvent,
 * which already holds id, ts and connection.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectAcquiredEvent extends ConnectionEvent {

    private String url;
    private String ip;

    public ConnectAcquiredEvent(long timestamp) {
        super("connectAcquired", timestamp);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // org.json's put with a null value removes the key, so an unset url or ip is left out of
        // the output.
        json.put("url", url);
        json.put("ip", ip);

        return json;
    }

}
