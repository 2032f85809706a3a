/*
 * Holds an int read by parse from field 1 of a ProtoMessage; isEnabled is true only when it equals
 * 1.
 */
package com.netease.nimlib.friend;

import com.netease.nimlib.support.proto.model.ProtoMessage;

public final class ToggleState {

    private int value;

    public ToggleState() {
    }

    public final boolean isEnabled() {
        return this.value == 1;
    }

    public static final ToggleState parse(ProtoMessage protoMessage) {
        return new ToggleState(protoMessage.getInt(1));
    }

    private ToggleState(int value) {
        this.value = value;
    }
}
