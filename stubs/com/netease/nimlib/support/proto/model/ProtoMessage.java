// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the protocol message under this internal
// package name; one class with com.netease.nimlib.support.protocol.model.ProtoMessage.
package com.netease.nimlib.support.proto.model;

import java.util.ArrayList;
import java.util.Set;

public class ProtoMessage extends com.netease.nimlib.support.protocol.model.ProtoMessage {
    /** The tags the message holds (a live view), in the order keyAt and valueAt index them. */
    public final Set<Integer> keys = values().keySet();

    public int keyAt(int index) { return new ArrayList<>(keys).get(index); }

    public String valueAt(int index) { return getString(keyAt(index)); }
}
