/*
 * Parsed report-list response holding a response code, a message and a list of ProjectBody items.
 * The raw content is passed to CommonInPacket in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquenewreport;

import com.torvoza.newreport.projectList.ProjectBody;
import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketnewReportEntity extends CommonInPacket<Object>{
    /**
     * projectList : [{"cureExpertId":1,"cureProjectInfoId":2,"projectName":""},{"cureExpertId":2,"cureProjectInfoId":2,"projectName":""}]
     * respCode : 1
     * respMsg : SUCCESS
     */

    private int respCode;
    private String respMsg;
    /**
     * Uses the imported ProjectBody from the newreport projectList package, a different type from
     * the ProjectBody in the yunquemoreproject package; null until setProjectList.
     */
    private List<ProjectBody> projectList;

    public InPacketnewReportEntity(String content) {
        super(content);
    }

    public List<ProjectBody> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectBody> projectList) {
        this.projectList = projectList;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
