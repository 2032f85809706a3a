/*
 * Base for events tied to a connection number. It adds connection to the JSON built by
 * NetworkEvent.
 */
package com.alibaba.sdk.android.networkmonitor.event;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionEvent extends NetworkEvent {

    protected int connection;

    public ConnectionEvent(String eventId, long timestamp) {
        super(eventId, timestamp);
    }

    public void setConnection(int connection) {
        this.connection = connection;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Always written, as 0 when setConnection was never called.
        json.put("connection", connection);
        return json;
    }

}
