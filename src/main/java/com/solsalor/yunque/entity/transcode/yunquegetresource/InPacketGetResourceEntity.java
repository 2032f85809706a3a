/*
 * Response holder for the resource call that reuses InPacketGetOutlineEntity unchanged, only
 * passing the JSON string to its constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetresource;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.InPacketGetOutlineEntity;

public class InPacketGetResourceEntity extends InPacketGetOutlineEntity{

    public InPacketGetResourceEntity(String json) {
        super(json);
    }
}
