/*
 * Builds an Event either by copying another Event's type, value, expiry, config and two broadcast
 * flags, or by filling fields from a ProtoMessage through readFrom. readFrom reads each numbered
 * tag only when it is present, and turns the JSON text under tag 14 into a map keyed by integer.
 */
package com.netease.nimlib.event;

import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.support.protocol.model.ProtoMessage;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProtocolEvent extends Event {
    public ProtocolEvent(Event event) {
        super(event.getEventType(), event.getEventValue(), event.getExpiry());
        setConfig(event.getConfig());
        setSyncSelfEnable(event.isSyncSelfEnable());
        setBroadcastOnlineOnly(event.isBroadcastOnlineOnly());
    }

    /**
     * 从协议属性中解析出事件对象
     *
     * @param message 包含事件数据的协议属性
     */
    public final void readFrom(ProtoMessage message) {
        // Each tag is read only if the message has it, so an absent tag leaves the current field
        // value in place.
        if (message.has(1)) {
            eventType = message.getInt(1);
        }

        if (message.has(2)) {
            eventValue = message.getInt(2);
        }

        if (message.has(3)) {
            eventId = message.getString(3);
        }

        if (message.has(4)) {
            config = message.getString(4);
        }
        if (message.has(5)) {
            expiry = message.getLong(5);
        }

        if (message.has(10)) {
            publishTime = message.getLong(10);
        }

        if (message.has(103)) {
            publisherAccount = message.getString(103);
        }

        if (message.has(12)) {
            publisherClientType = message.getInt(12);
        }

        if (message.has(13)) {
            nimConfig = message.getString(13);
        }

        if (message.has(14)) {
            multiClientConfig = message.getString(14);
            if (multiClientConfig == null) {
                return;
            }
            // The map is rebuilt on each call; every JSON key is parsed as an integer and paired
            // with its string value, so {"2":"a"} yields 2 -> "a".
            multiClientConfigMap = new HashMap<>();
            try {
                JSONObject jsonObject = new JSONObject(multiClientConfig);
                Iterator it = jsonObject.keys();
                while (it.hasNext()) {
                    String key = (String)it.next();
                    String value = jsonObject.getString(key);
                    if (null != value) {
                        multiClientConfigMap.put(Integer.valueOf(key), value);
                    }
                }
            } catch (JSONException e) {
                // On malformed JSON the map keeps whatever entries were added before the error,
                // and readFrom still returns normally.
                e.printStackTrace();
            }
        }
    }

    public ProtocolEvent(ProtoMessage message) {
        readFrom(message);
    }

    public final void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
