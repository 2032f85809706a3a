/*
 * Holds a label type code and its display name. The code is a boxed Integer, so it stays null when
 * never set.
 */
package com.torvoza.resident;

public class LabelBean {
    private Integer labType;
    private String labTypeName;

    public Integer getLabType() {
        return labType;
    }

    public String getLabTypeName() {
        return labTypeName;
    }

    public void setLabType(Integer labType) {
        this.labType = labType;
    }

    public void setLabTypeName(String labTypeName) {
        this.labTypeName = labTypeName;
    }
}
