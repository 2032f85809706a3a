/*
 * Holds the three strings returned by the say-hello call: an app id, a nonce string and an open
 * id. The snake_case field names match the keys listed in the field comment.
 */
package com.torvoza.workstation;

public class SayHelloData {
    /**
     * app_id : <app-id>
     * nonce_str : <nonce>
     * open_id : <open-id>
     */

    private String app_id;
    private String nonce_str;
    private String open_id;

    public String getApp_id() {
        return app_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getOpen_id() {
        return open_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }
}
