/*
 * Response body for GetFilterDateService, carrying one list of FilterDate entries.
 */
package com.torvoza.getfilterdate;

import java.util.List;

public class GetFilterDateBody {

	public List<FilterDate> P218;

	public List<FilterDate> getP218() {
		return P218;
	}

	public void setP218(List<FilterDate> p218) {
		P218 = p218;
	}

}
