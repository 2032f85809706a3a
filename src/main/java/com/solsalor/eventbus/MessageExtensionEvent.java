/*
 * Pairs a message uuid with its local extension map. The map reference is stored and returned as
 * given, so later changes to that map show through the event.
 */
package com.solsalor.eventbus;

import java.util.Map;

/**
 * Sent when the local extension of an IM message (by its uuid) changed.
 */
public class MessageExtensionEvent {

    private final String uuid;
    private final Map<String, Object> localExtension;

    public MessageExtensionEvent(String uuid, Map<String, Object> localExtension) {
        this.uuid = uuid;
        this.localExtension = localExtension;
    }

    public String getUuid() {
        return uuid;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }
}
