/*
 * Reads only a long timestamp from a service 21, command 8 reply, and the body holds nothing else.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.support.protocol.pack.Unpacker;

@ResponseBinding(serviceId = 21, commandIds = "8")
public class TimestampOnlyResponse extends BaseResponse {

    /**
     * Zero until unpackBody reads it from the packet.
     */
    private long timestamp;

    @Override
    public final Unpacker unpackBody(Unpacker unpacker) throws Exception {
        this.timestamp = unpacker.getLong();
        return null;
    }
}
