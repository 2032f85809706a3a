/*
 * Plain bean of five values with no logic: three strings, an int paramFlag and a list of params.
 * floorBody holds one of them as appModuleInfo.
 */
package com.torvoza.home.homeColumn;

import java.util.List;

public class moduleInfo {

    private String code;

    private String name;

    /**
     * Stored as given; nothing here ties paramFlag to whether paramList is null or empty, so
     * callers must check the list itself.
     */
    private int paramFlag;

    private List<params> paramList;

    private String type;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getParamFlag() {
        return paramFlag;
    }

    public List<params> getParamList() {
        return paramList;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParamFlag(int paramFlag) {
        this.paramFlag = paramFlag;
    }

    public void setParamList(List<params> paramList) {
        this.paramList = paramList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
