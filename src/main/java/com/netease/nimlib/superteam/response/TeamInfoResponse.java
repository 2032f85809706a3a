/*
 * Decodes a service 21, command 113 reply: a title string, a count-prefixed list of ProtoMessage
 * entries, an enabled boolean and a long timestamp, read strictly in that order.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.ArrayList;
import java.util.List;

@ResponseBinding(serviceId = 21, commandIds = "113")
public class TeamInfoResponse extends BaseResponse {

    private String title;
    private List<ProtoMessage> entries;
    private long timestamp;
    /**
     * Stays false until unpackBody reads the boolean from the packet.
     */
    private boolean enabled = false;

    public final List<ProtoMessage> getEntries() {
        // Returns the internal list directly, so callers share it with this response.
        return this.entries;
    }

    @Override
    public final Unpacker unpackBody(Unpacker unpacker) throws Exception {
        this.title = unpacker.getString();
        // Example: a count of 3 reads three messages before the boolean, and a count of 0 leaves
        // an empty list. A negative count makes the ArrayList constructor throw before any entry
        // is read.
        int count = unpacker.getInt();
        this.entries = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            this.entries.add(PackHelper.unpackMessage(unpacker));
        }
        this.enabled = unpacker.getBoolean();
        this.timestamp = unpacker.getLong();
        return null;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getTitle() {
        return this.title;
    }
}
