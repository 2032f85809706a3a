/*
 * Request body with a long parentId, the same width as the ids that BaseAddressBody entries report
 * through getIiiid.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of GetDepartmentList: the parent department id.
 */
public class OutPacketGetDepartmentListEntity extends Requestbody {

    private long parentId;

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
}
