/*
 * Response holder extending JsonResponse<Object>, handing its url to the superclass constructor.
 * It carries an end flag, a last_time string, a list of PatientEntityNew records, a response code
 * and a message.
 */
package com.solsalor.yunque.entity.transcode.yunqueinitpatientnew;

import com.solsalor.yunque.dbentity.PatientEntityNew;
import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketinitPatientNewEntity extends JsonResponse<Object> {

    /**
     * endFlag and last_time are stored as received; nothing here interprets or validates them.
     */
    private int endFlag;
    private String last_time;
    private int respCode;
    /**
     * The list reference is stored and returned as is, so it is null until the setter runs.
     */
    private List<PatientEntityNew> patientList;
    private String respMsg;

    public InPacketinitPatientNewEntity(String url) {
        super(url);
    }

    public int getEndFlag() {
        return endFlag;
    }

    public String getLast_time() {
        return last_time;
    }

    public List<PatientEntityNew> getPatientList() {
        return patientList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setEndFlag(int endFlag) {
        this.endFlag = endFlag;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setPatientList(List<PatientEntityNew> patientList) {
        this.patientList = patientList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
