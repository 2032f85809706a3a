/*
 * Decodes a service 21, command 13 reply whose whole body is one long timestamp, exposed through
 * getTimestamp.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.support.protocol.pack.Unpacker;

@ResponseBinding(serviceId = 21, commandIds = "13")
public class TimestampResponse extends BaseResponse {

    /**
     * Zero until unpackBody runs.
     */
    private long timestamp;

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Unpacker unpackBody(Unpacker unpacker) {
        this.timestamp = unpacker.getLong();
        return null;
    }
}
