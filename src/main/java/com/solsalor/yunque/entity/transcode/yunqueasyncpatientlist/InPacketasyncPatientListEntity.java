/*
 * Holds the patient sync reply: respCode and respMsg plus the same deletes, adds and updates lists
 * and last_time string that ChangedPatientListBean carries. The constructor only passes content to
 * CommonInPacket, so every field stays 0 or null until its setter runs.
 */
package com.solsalor.yunque.entity.transcode.yunqueasyncpatientlist;

import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * <p>title：InPacketasyncPatientListEntity</p>
 */

public class InPacketasyncPatientListEntity extends CommonInPacket<Object> {

    /**
     * respCode : 0
     * respMsg : asd
     * deletes : []
     * adds : []
     * last_time : 00000000000
     * updates : []
     */

    private int respCode;
    private String respMsg;
    private List<PatientEntityNew> deletes;
    private List<PatientEntityNew> adds;
    /**
     * Carries no SerializedName annotation, unlike the same field in ChangedPatientListBean, so
     * Gson would match only the key last_time here.
     */
    private String last_time;
    private List<PatientEntityNew> updates;

    public InPacketasyncPatientListEntity(String content) {
        super(content);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    /**
     * Each list getter returns the stored reference, which is null if never set.
     */
    public List<PatientEntityNew> getDeletes() {
        return deletes;
    }

    public List<PatientEntityNew> getAdds() {
        return adds;
    }

    public String getLast_time() {
        return last_time;
    }

    public List<PatientEntityNew> getUpdates() {
        return updates;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setDeletes(List<PatientEntityNew> deletes) {
        this.deletes = deletes;
    }

    public void setAdds(List<PatientEntityNew> adds) {
        this.adds = adds;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setUpdates(List<PatientEntityNew> updates) {
        this.updates = updates;
    }

}
