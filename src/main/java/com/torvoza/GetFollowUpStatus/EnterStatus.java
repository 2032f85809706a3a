/*
 * Serializable pair of an integer number and a string value for one status entry, read and written
 * through plain accessors.
 */
package com.torvoza.GetFollowUpStatus;

import java.io.Serializable;

public class EnterStatus implements Serializable {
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
