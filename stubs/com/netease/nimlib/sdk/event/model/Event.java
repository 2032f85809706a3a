// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a published event (online state and custom events).
package com.netease.nimlib.sdk.event.model;

import java.io.Serializable;
import java.util.Map;

public class Event implements Serializable {
    protected int eventType, eventValue, publisherClientType;
    protected String eventId, config, publisherAccount, nimConfig, multiClientConfig;
    protected long expiry, publishTime;
    protected Map<Integer, String> multiClientConfigMap;
    protected boolean syncSelfEnable, broadcastOnlineOnly = true;

    public Event() {
    }

    public Event(int eventType, int eventValue, long expiry) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.expiry = expiry;
    }

    public int getEventType() { return eventType; }
    public int getEventValue() { return eventValue; }
    public long getExpiry() { return expiry; }
    public String getEventId() { return eventId; }
    public void setEventId(String eventId) { this.eventId = eventId; }
    public String getConfig() { return config; }
    public void setConfig(String config) { this.config = config; }
    public boolean isSyncSelfEnable() { return syncSelfEnable; }
    public void setSyncSelfEnable(boolean b) { syncSelfEnable = b; }
    public boolean isBroadcastOnlineOnly() { return broadcastOnlineOnly; }
    public void setBroadcastOnlineOnly(boolean b) { broadcastOnlineOnly = b; }
    public long getPublishTime() { return publishTime; }
    public String getPublisherAccount() { return publisherAccount; }
    public int getPublisherClientType() { return publisherClientType; }
    public String getNimConfig() { return nimConfig; }
    public Map<Integer, String> getMultiClientConfigMap() { return multiClientConfigMap; }
}
