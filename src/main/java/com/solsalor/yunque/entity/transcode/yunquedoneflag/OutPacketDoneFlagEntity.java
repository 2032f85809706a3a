/*
 * Request body holding a token and a list of integer ids; the list reference is stored as passed,
 * so later edits by the caller show through.
 */
package com.solsalor.yunque.entity.transcode.yunquedoneflag;

import java.util.List;

public class OutPacketDoneFlagEntity {

    private List<Integer> ids;
    private String token;

    public List<Integer> getIds() {
        return ids;
    }

    public String getToken() {
        return token;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
