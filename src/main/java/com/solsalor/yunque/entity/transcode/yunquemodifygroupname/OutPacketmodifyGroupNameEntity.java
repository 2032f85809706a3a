/*
 * Request body for renaming a label: it extends Requestbody with a numeric label id, the new name
 * and a token, each kept exactly as set.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifygroupname;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketmodifyGroupNameEntity extends Requestbody {

    /**
     * labelId : 0
     * newLabelName : 1
     * token : 2
     */

    private int labelId;
    /**
     * Nothing here checks the name, so a null or empty name is stored and sent as given.
     */
    private String newLabelName;
    private String token;

    public int getLabelId() {
        return labelId;
    }

    public String getNewLabelName() {
        return newLabelName;
    }

    public String getToken() {
        return token;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setNewLabelName(String newLabelName) {
        this.newLabelName = newLabelName;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
