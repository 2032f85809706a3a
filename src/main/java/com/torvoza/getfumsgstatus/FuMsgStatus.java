/*
 * Serializable pair of an int number and a string value, shaped like FilterDate but separate from
 * it.
 */
package com.torvoza.getfumsgstatus;

import java.io.Serializable;

public class FuMsgStatus implements Serializable{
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
