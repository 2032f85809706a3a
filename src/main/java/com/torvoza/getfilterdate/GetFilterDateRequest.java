/*
 * Request model whose numList string GetFilterDateService passes as the only argument of its call.
 */
package com.torvoza.getfilterdate;

import com.renladex.BaseRequestModel;

public class GetFilterDateRequest extends BaseRequestModel{
	private String numList;

	public String getNumList() {
		return numList;
	}

	public void setNumList(String numList) {
		this.numList = numList;
	}

}
