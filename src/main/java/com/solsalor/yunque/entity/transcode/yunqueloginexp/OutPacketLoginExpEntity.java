/*
 * Request body that adds IP address, OS and terminal type to Requestbody, the same three fields as
 * the login request but without mobile or password. All three are stored and returned unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunqueloginexp;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketLoginExpEntity extends Requestbody {
	private String ipAddress;
	private String OS;
	private String terminalType;

	public String getIpAddress() {
		return ipAddress;
	}

	public String getOS() {
		return OS;
	}

	public String getTerminalType() {
		return terminalType;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public void setOS(String OS) {
		this.OS = OS;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

}
