/*
 * One entry of the project list that pairs a no_char string with a value string; both stay null
 * until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprojectlist;

public class ProjectBody {
    private String no_char;
    private String value;

    public String getNo_char() {
        return no_char;
    }

    public String getValue() {
        return value;
    }

    public void setNo_char(String no_char) {
        this.no_char = no_char;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
