/*
 * Serializable body with two ints; both default to 0 when not set, so id and type must be set
 * before it is sent.
 */
package com.torvoza.fiveMinute;

import java.io.Serializable;

/**
 * Request body to mark a five-minute item as read: its id and type.
 */
public class GetFiveMinuteSetReadRequest implements Serializable {

    private int id;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
