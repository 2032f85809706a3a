/*
 * Request model holding a single int plan-times id, which defaults to 0 when never set.
 */
package com.torvoza.gethasscales;

import com.renladex.BaseRequestModel;

public class HasScalesRequest extends BaseRequestModel {
	private int planTimesId;

	public int getPlanTimesId() {
		return planTimesId;
	}

	public void setPlanTimesId(int planTimesId) {
		this.planTimesId = planTimesId;
	}

}
