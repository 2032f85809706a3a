/*
 * Holds one identity-authentication display entry: an int type with a title and a description, all
 * set by the only constructor and changeable through setters. Since no no-argument constructor
 * exists, every instance must be created with all three values.
 */
package com.solsalor.yunque.entity;

public class IDAuthBody {

	//头标题
	private String titleName;
	//描述
	private String desc;
	// 类型
	private int type;

	public IDAuthBody(int type,String titleName, String desc) {
		this.type = type;
		this.titleName = titleName;
		this.desc = desc;
	}

	public String getDesc () {
		return desc;
	}

	public String getTitleName () {
		return titleName;
	}

	public int getType () {
		return type;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public void setType(int type) {
		this.type = type;
	}
}
