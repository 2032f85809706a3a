/*
 * Decodes a service 21, command 109 reply made of a count-prefixed list of ProtoMessage entries,
 * then a boolean flag and a long timestamp, read in that order.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.support.protocol.model.ProtoMessage;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.ArrayList;
import java.util.List;

@ResponseBinding(serviceId = 21, commandIds = "109")
public class PayloadListResponse extends BaseResponse {

    private List<ProtoMessage> payloads;
    private boolean flag;
    private long timestamp;

    public final List<ProtoMessage> getPayloads() {
        // Returns the stored list itself, not a copy, and it is null until unpackBody runs.
        return this.payloads;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Unpacker unpackBody(Unpacker unpacker) throws Exception {
        // Example: with a count of 2, two messages are read, and the flag and timestamp follow
        // right after the second. A count of 0 gives an empty list, and a negative count makes the
        // ArrayList constructor throw IllegalArgumentException.
        int count = unpacker.getInt();
        this.payloads = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            this.payloads.add(PackHelper.unpackMessage(unpacker));
        }
        this.flag = unpacker.getBoolean();
        this.timestamp = unpacker.getLong();
        return null;
    }
}
