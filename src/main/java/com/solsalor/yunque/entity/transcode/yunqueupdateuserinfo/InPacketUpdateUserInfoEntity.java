/*
 * Incoming reply to the profile-update call, adding no fields and handing the raw JSON text
 * straight to the register reply's constructor.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdateuserinfo;

import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketRegisterEntity;

public class InPacketUpdateUserInfoEntity extends InPacketRegisterEntity {

	public InPacketUpdateUserInfoEntity(String json) {
		super(json);
	}
	
}
