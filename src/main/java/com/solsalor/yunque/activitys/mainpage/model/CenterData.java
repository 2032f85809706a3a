/*
 * A plain mutable bean of six String fields, each with a getter that returns it as stored and a
 * setter that overwrites it unchecked.
 */
package com.solsalor.yunque.activitys.mainpage.model;

public class CenterData {

    private String link;
    private String moduleCode;
    private String moduleCodeParam;
    private String param1;
    private String param2;
    /**
     * A String here, unlike the int type in CarouselData and RecommendData, so numeric comparisons
     * need a parse first.
     */
    private String type;

    /**
     * All fields start null, and nothing here supplies a default.
     */
    public String getLink() {
        return link;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getModuleCodeParam() {
        return moduleCodeParam;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public String getType() {
        return type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setModuleCodeParam(String moduleCodeParam) {
        this.moduleCodeParam = moduleCodeParam;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setType(String type) {
        this.type = type;
    }
}
