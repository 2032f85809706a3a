/*
 * Carries a token and the GroupBody labels to delete. setDeleteList stores the caller's list
 * itself, not a copy, so later edits to that list show through.
 */
package com.solsalor.yunque.entity.transcode.yunquedelgroup;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

import java.util.List;

public class OutPacketdelGroupEntity extends Requestbody {

    private String token;
    private List<GroupBody> deleteList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<GroupBody> getDeleteList() {
        return deleteList;
    }

    public void setDeleteList(List<GroupBody> deleteList) {
        this.deleteList = deleteList;
    }

}
