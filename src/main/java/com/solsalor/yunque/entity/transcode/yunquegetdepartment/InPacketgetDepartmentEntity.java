/*
 * A response holder with an int response code, a message and a list of DepartmentBody. The raw
 * received string goes to CommonInPacket, and the three fields are exposed through getters and
 * setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdepartment;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetDepartmentEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;
    private List<DepartmentBody> departmentList;

    /**
     * Only forwards the string to the superclass. The fields keep their defaults, 0 and null,
     * until they are set.
     */
    public InPacketgetDepartmentEntity(String receiveBytes) {
        super(receiveBytes);
    }

    public List<DepartmentBody> getDepartmentList() {
        return departmentList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setDepartmentList(List<DepartmentBody> departmentList) {
        this.departmentList = departmentList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
