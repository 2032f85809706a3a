/*
 * Shared request body for the permission and removal services; each service fills only the fields
 * it needs and leaves the rest null.
 */
package com.torvoza.doctor;

import com.renladex.BaseRequestModel;

import java.util.List;

public class SetPermissionRequest extends BaseRequestModel
{

	/**
	 * Every field is a reference type, so an unset field stays null. SetPermissionService sets
	 * doctorId for main_admin and doctorIds for other roles, and RemoveDoctorService sets
	 * departmentId only when it removes a single doctor.
	 */
	private String answer;
	private Integer departmentId;
	private Integer doctorId;
	private List<Integer> doctorIds;
	private Integer hospitalId;
	private Integer operatorId;
	private String roleCode;

	public String getAnswer()
	{
		return answer;
	}

	public Integer getDepartmentId()
	{
		return departmentId;
	}

	public Integer getDoctorId()
	{
		return doctorId;
	}

	public List<Integer> getDoctorIds()
	{
		return doctorIds;
	}

	public Integer getHospitalId()
	{
		return hospitalId;
	}

	public Integer getOperatorId()
	{
		return operatorId;
	}

	public String getRoleCode()
	{
		return roleCode;
	}

	public void setAnswer(String answer)
	{
		this.answer = answer;
	}

	public void setDepartmentId(Integer departmentId)
	{
		this.departmentId = departmentId;
	}

	public void setDoctorId(Integer doctorId)
	{
		this.doctorId = doctorId;
	}

	public void setDoctorIds(List<Integer> doctorIds)
	{
		this.doctorIds = doctorIds;
	}

	public void setHospitalId(Integer hospitalId)
	{
		this.hospitalId = hospitalId;
	}

	public void setOperatorId(Integer operatorId)
	{
		this.operatorId = operatorId;
	}

	public void setRoleCode(String roleCode)
	{
		this.roleCode = roleCode;
	}

}
