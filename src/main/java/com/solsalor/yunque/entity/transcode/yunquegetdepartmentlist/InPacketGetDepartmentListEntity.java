/*
 * A response holder that matches InPacketgetDepartmentEntity field for field: an int respCode, a
 * respMsg string and a DepartmentBody list. The body type is imported from the yunquegetdepartment
 * package.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist;

import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.entity.transcode.yunquegetdepartment.DepartmentBody;

import java.util.List;

/**
 * 功能：获取科室列表
 */

public class InPacketGetDepartmentListEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;
    private List<DepartmentBody> departmentList;

    /**
     * Passes the received string to CommonInPacket unchanged. respCode reads 0 and the other two
     * fields read null until their setters run.
     */
    public InPacketGetDepartmentListEntity (String receiveBytes) {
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
