/*
 * Holds a parsed project-list response: a numeric response code, a message and a list of
 * ProjectBody entries. The constructor passes the raw content to CommonInPacket, and the setters
 * fill the fields.
 */
package com.solsalor.yunque.entity.transcode.yunquemoreproject;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketMoreProjectEntity extends CommonInPacket<Object> {
    /**
     * project : [{"amPersonId":7,"amPersonName":"","amPersonPhoto":"link1","baseNumbers":33,"descr":"des11","doctorId":1,"doctorName":"","doctorPhoto":"link2","headPersonId":5,"headPersonName":"","headPersonPhoto":"link3","hospitalId":1,"hospitalName":"","projectId":1,"projectName":""}]
     * respCode : 1
     * respMsg : SUCCESS
     */

    private int respCode;
    private String respMsg;
    /**
     * Stays null until setProjects is called, and getProjects returns that same list reference.
     */
    private List<ProjectBody> projects;

    /**
     * Hands content only to the superclass, so respCode is 0 and the other fields are null until
     * the setters run.
     */
    public InPacketMoreProjectEntity(String content) {
        super(content);
    }

    public List<ProjectBody> getProjects() {
        return projects;
    }

    public void setProjects(List<ProjectBody> projects) {
        this.projects = projects;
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
