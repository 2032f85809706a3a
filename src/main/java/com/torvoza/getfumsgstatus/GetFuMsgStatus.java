/*
 * Response body for GetFuMsgStatusService, carrying one list of FuMsgStatus entries.
 */
package com.torvoza.getfumsgstatus;

import java.util.List;

public class GetFuMsgStatus {

	public List<FuMsgStatus> P215;

	public List<FuMsgStatus> getP215() {
		return P215;
	}

	public void setP215(List<FuMsgStatus> p215) {
		P215 = p215;
	}
}
