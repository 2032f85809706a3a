/*
 * Plain bean for one appointment log entry holding a date, info, result and reason, all kept as
 * strings with public fields and accessors.
 */
package com.torvoza.getfudetail;

public class AppointmentLogsBean {
	/**
	 * Dates are kept as raw strings; no parsing or format check happens in this class.
	 */
	public String appointmentDate;
	public String appointmentInfo;
	public String appointmentResult;
	public String reason;

	public String getAppointmentDate() {
		return appointmentDate;
	}

	public String getAppointmentInfo() {
		return appointmentInfo;
	}

	public String getAppointmentResult() {
		return appointmentResult;
	}

	public String getReason() {
		return reason;
	}

	public void setAppointmentDate(String appointmentDate) {
		this.appointmentDate = appointmentDate;
	}

	public void setAppointmentInfo(String appointmentInfo) {
		this.appointmentInfo = appointmentInfo;
	}

	public void setAppointmentResult(String appointmentResult) {
		this.appointmentResult = appointmentResult;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

}
