/*
 * Incoming reply for binding a mobile number to a WeChat account, adding nothing to the login
 * reply and passing the JSON straight through.
 */
package com.solsalor.yunque.entity.transcode.yunquewxbindmobile;

import com.solsalor.yunque.entity.transcode.yunquelogin.InPacketLoginEntity;

public class InPacketWxBindMobileEntity extends InPacketLoginEntity {

	public InPacketWxBindMobileEntity(String json) {
		super(json);
	}

}
