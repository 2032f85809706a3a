/*
 * Request model with a long patient id and an int plan-times id, both read by GetFuDetailService.
 */
package com.torvoza.getfudetail;

import com.renladex.BaseRequestModel;

public class GetFuDetailRequest extends BaseRequestModel {
	/**
	 * Both fields are primitives, so an unset request sends 0 for each.
	 */
	private long patientId;
	private int fuPlanPatientTimesId;


	public int getFuPlanPatientTimesId() {
		return fuPlanPatientTimesId;
	}

	public long getPatientId() {
		return patientId;
	}

	public void setFuPlanPatientTimesId(int fuPlanPatientTimesId) {
		this.fuPlanPatientTimesId = fuPlanPatientTimesId;
	}

	public void setPatientId(long patientId) {
		this.patientId = patientId;
	}

}
