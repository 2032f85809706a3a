/*
 * Serializable request keyed by a string type code, unlike the int type used by the all-packages
 * request.
 */
package com.torvoza.getdepartmentcategory;

import java.io.Serializable;

/**
 * GetDepartmentCategoryRequest: typeCode.
 */
public class GetDepartmentCategoryRequest implements Serializable {

    private String typeCode;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
