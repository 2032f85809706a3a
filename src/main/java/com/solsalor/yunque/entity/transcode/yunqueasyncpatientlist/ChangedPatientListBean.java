/*
 * Holds one patient change set: deleted, added and updated PatientEntityNew lists plus a last_time
 * string. When filled by Gson, absent keys leave their lists null rather than empty, so callers
 * cannot assume a list to iterate.
 */
package com.solsalor.yunque.entity.transcode.yunqueasyncpatientlist;

import com.google.gson.annotations.SerializedName;
import com.solsalor.common.dbentity.PatientEntityNew;

import java.util.List;

/**
 * <p>title：ChangedPatientListBean</p>
 */

public class ChangedPatientListBean {
    /**
     * deletes : []
     * adds : []
     * last_time : 2006-06-13 00:00:00
     * updates : []
     */

    private List<PatientEntityNew> deletes;
    /**
     * Unlike last_time, the three list fields carry no annotation, so their JSON keys are the
     * field names deletes, adds and updates.
     */
    private List<PatientEntityNew> adds;
    // Read from key "lastTime", with "last_time" still accepted
    @SerializedName(alternate = "last_time", value = "lastTime")
    private String last_time;
    private List<PatientEntityNew> updates;

    public List<PatientEntityNew> getDeletes() {
        return deletes;
    }

    public List<PatientEntityNew> getAdds() {
        return adds;
    }

    /**
     * When Gson writes this object out, the value goes under lastTime, never last_time, because
     * alternate names apply only when reading.
     */
    public String getLast_time() {
        return last_time;
    }

    public List<PatientEntityNew> getUpdates() {
        return updates;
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
