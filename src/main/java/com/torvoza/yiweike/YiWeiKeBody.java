/*
 * Wraps the raw, untyped ArrayList of items; getList and setList read and replace that same list
 * reference.
 */
package com.torvoza.yiweike;

import java.util.ArrayList;

public class YiWeiKeBody {
    private ArrayList microCourseList;

    public ArrayList getList() {
        return this.microCourseList;
    }

    public void setList(ArrayList microCourseList) {
        this.microCourseList = microCourseList;
    }
}
