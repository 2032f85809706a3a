/*
 * Inbound quick-login packet, whose constructor passes the raw JSON string unchanged to the login
 * packet's constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquequicklogin;

import com.solsalor.yunque.entity.transcode.yunquelogin.InPacketLoginEntity;

public class InPacketQuickLoginEntity extends InPacketLoginEntity {
    public InPacketQuickLoginEntity(String jsonString) {
        super(jsonString);
    }
}
