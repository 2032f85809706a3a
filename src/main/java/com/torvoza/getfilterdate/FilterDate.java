/*
 * Serializable pair of an int number and a string value, exposed as public fields and plain
 * accessors.
 */
package com.torvoza.getfilterdate;

import java.io.Serializable;

public class FilterDate implements Serializable{
	public int no;
	public String value;

	public int getNo() {
		return no;
	}

	public String getValue() {
		return value;
	}

	public void setNo(int no) {
		this.no = no;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
