/*
 * Request body for the admin duties list with no fields of its own; it relies only on the
 * Requestbody no-argument constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetadmindutieslist;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetAdminDutiesListEntity extends Requestbody {

    public OutPacketGetAdminDutiesListEntity() {
        super();
    }

}
