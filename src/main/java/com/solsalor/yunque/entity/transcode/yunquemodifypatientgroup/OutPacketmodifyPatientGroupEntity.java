/*
 * Request body for changing which labels a patient belongs to, as in the sample above. It names
 * the patient and the token and carries two lists of GroupBody entries, one to add and one to
 * delete.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifypatientgroup;

import com.solsalor.yunque.entity.transcode.request.Requestbody;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;

import java.util.List;

public class OutPacketmodifyPatientGroupEntity extends Requestbody {

    /**
     * addList : [{"label_id":5},{"label_id":3}]
     * deleteList : [{"label_id":9},{"label_id":10}]
     * patientId : 0
     * token : 2
     */

    private int patientId;
    private String token;
    /**
     * Both lists are stored by reference and not checked here, so null, empty or overlapping lists
     * pass through unchanged.
     */
    private List<GroupBody> addList;
    private List<GroupBody> deleteList;

    public List<GroupBody> getAddList() {
        return addList;
    }

    public List<GroupBody> getDeleteList() {
        return deleteList;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getToken() {
        return token;
    }

    public void setAddList(List<GroupBody> addList) {
        this.addList = addList;
    }

    public void setDeleteList(List<GroupBody> deleteList) {
        this.deleteList = deleteList;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
