/*
 * Carries an undone-flag request body: a list of integer ids plus a token string.
 */
package com.solsalor.yunque.entity.transcode.yunqueundoneflag;

import java.util.List;

public class OutPacketUndoneFlagEntity {

    /**
     * ids : [0]
     * token : string
     */

    private List<Integer> ids;
    private String token;

    public List<Integer> getIds() {
        return ids;
    }

    public String getToken() {
        return token;
    }

    /**
     * The list reference is stored as given, so a caller's later edits to that list show up in
     * this packet.
     */
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
