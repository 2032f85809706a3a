/*
 * Holds the profile fields sent when one member is edited: a doctor id, department, name, title,
 * phone, sex, card, birthday and administrative title, with a numeric id beside each department or
 * title text. EditMemberInfoService passes an instance to ApiService.editMemberInfo.
 */
package com.torvoza.doctor;

import com.renladex.BaseRequestModel;

public class EditMemberInfoRequest extends BaseRequestModel
{

	public String getAdministerTitle()
	{
		return administerTitle;
	}


	/**
	 * Each int getter unboxes an Integer field that starts out null, so this getter and the other
	 * id getters and getSex throw NullPointerException unless their setter ran first.
	 */
	public int getAdministerTitleId()
	{
		return administerTitleId;
	}


	public String getBirthday()
	{
		return birthday;
	}


	public String getCard()
	{
		return card;
	}


	public String getDepartment()
	{
		return department;
	}


	public int getDepartmentId()
	{
		return departmentId;
	}


	public int getDoctorId()
	{
		return doctorId;
	}


	public String getName()
	{
		return name;
	}


	public int getSex()
	{
		return sex;
	}


	public String getTel()
	{
		return tel;
	}


	public String getTitle()
	{
		return title;
	}


	public int getTitleId()
	{
		return titleId;
	}

	public void setAdministerTitle(String administerTitle)
	{
		this.administerTitle = administerTitle;
	}

	public void setAdministerTitleId(int administerTitleId)
	{
		this.administerTitleId = administerTitleId;
	}

	public void setBirthday(String birthday)
	{
		this.birthday = birthday;
	}

	public void setCard(String card)
	{
		this.card = card;
	}

	public void setDepartment(String department)
	{
		this.department = department;
	}

	public void setDepartmentId(int departmentId)
	{
		this.departmentId = departmentId;
	}

	public void setDoctorId(int doctorId)
	{
		this.doctorId = doctorId;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setSex(int sex)
	{
		this.sex = sex;
	}

	public void setTel(String tel)
	{
		this.tel = tel;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setTitleId(int titleId)
	{
		this.titleId = titleId;
	}

	/**
	 * The fields are boxed, so a value that is never set stays null rather than zero. The setters
	 * take int, so once a value is set it cannot be put back to null through them.
	 */
	private Integer doctorId;
	private Integer departmentId;
	private String department;
	private String name;
	private String title;
	private String tel;
	private Integer sex;
	private String card;
	private String birthday;
	private String administerTitle;
	private Integer titleId;
	private Integer administerTitleId;

}
