/*
 * Request body that changes one patient's groups in a single call, listing the groups to remove
 * and those to add. Both lists are stored as passed, and either may be null.
 */
package com.torvoza.group;

import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.renladex.BaseRequestModel;

import java.util.List;

/**
 * 给当前患者修改分组
 */

public class ModifyPatientGroupRequest extends BaseRequestModel {

    /**
     * ModifyPatientGroupService reads this id for the call's separate patient argument as well as
     * sending it in the body, so setting it changes both.
     */
    private int patientId;
    private List<GroupBody> deleteList;
    private List<GroupBody> addList;

    public ModifyPatientGroupRequest(int patientId, List<GroupBody> deleteList, List<GroupBody> addList) {
        this.patientId = patientId;
        this.deleteList = deleteList;
        this.addList = addList;
    }

    public List<GroupBody> getAddList() {
        return addList;
    }

    public List<GroupBody> getDeleteList() {
        return deleteList;
    }

    public int getPatientId() {
        return patientId;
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

}
