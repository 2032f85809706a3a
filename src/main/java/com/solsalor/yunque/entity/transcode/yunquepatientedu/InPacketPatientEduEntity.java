/*
 * Parsed patient-education list response: a response code, a message and a list of
 * PatientEduContentBody articles. The raw content is passed to CommonInPacket in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquepatientedu;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * Description:患者指导文章列表
 */

public class InPacketPatientEduEntity  extends CommonInPacket<Object> {

    /**
     * educationComtentList : [{"header_name":"link1","id":1,"image_url":"link2","info":"item1","short_url":"link3","xiuhong_url":"link4"}]
     * respCode : 1
     * respMsg : SUCCESS
     */

    private int respCode;
    private String respMsg;
    /**
     * The field keeps the key name educationComtentList from the sample above, while its accessors
     * are named getBodyList and setBodyList.
     */
    private List<PatientEduContentBody> educationComtentList;

    public InPacketPatientEduEntity(String content) {
        super(content);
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

    public List<PatientEduContentBody> getBodyList() {
        return educationComtentList;
    }

    public void setBodyList(List<PatientEduContentBody> list) {
        this.educationComtentList = list;
    }
}
