/*
 * Request model whose numList string GetFuMsgStatusService passes as the only argument of its
 * call.
 */
package com.torvoza.getfumsgstatus;

import com.renladex.BaseRequestModel;

public class GetFuMsgStatusRequest extends BaseRequestModel {
	private String numList;

	public String getNumList() {
		return numList;
	}

	public void setNumList(String numList) {
		this.numList = numList;
	}
}
