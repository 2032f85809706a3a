package com.torvoza.activity;

/**
 * 直播课件：resource 为课件文件地址
 */
public class CourseWareBean {
    private String resource;

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
