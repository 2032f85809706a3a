/*
 * Decodes replies to service 21, commands 5 and 6. Command 5 carries a string list of member ids
 * ahead of a timestamp, and command 6 carries only the timestamp. The getters return values set by
 * unpackBody.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.support.protocol.pack.PackHelper;
import com.netease.nimlib.support.protocol.pack.Unpacker;

import java.util.ArrayList;
import java.util.List;

@ResponseBinding(serviceId = 21, commandIds = {"5", "6"})
public class MemberIdsResponse extends BaseResponse {

    private List<String> memberIds;
    private long timestamp;

    @Override
    public final Unpacker unpackBody(Unpacker unpacker) throws Exception {
        // For command 6 memberIds stays null, so getMemberIds returns null rather than an empty
        // list.
        if (getCommandId() == 5) {
            this.memberIds = PackHelper.unpackStringList(unpacker);
        }
        this.timestamp = unpacker.getLong();
        return null;
    }

    // Command 5 answered with result code 813 is still unpacked
    @Override
    protected final boolean shouldUnpackOnError() {
        return getCommandId() == 5 && getResultCode() == 813;
    }

    public final ArrayList<String> getMemberIds() {
        // Hands out a new ArrayList copy, so callers can change it without touching the stored
        // list.
        return this.memberIds == null ? null : new ArrayList(this.memberIds);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
