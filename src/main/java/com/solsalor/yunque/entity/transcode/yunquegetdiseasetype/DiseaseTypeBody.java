/*
 * Holds one disease-type entry of the GetDiseaseType response list: a number, a display value, two
 * icon URL strings and two modify-time strings, each with a plain getter and setter. The sample
 * below lists only four keys, so the two icon URL fields keep their default null until their
 * setters are called.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdiseasetype;

public class DiseaseTypeBody {
    /**
     * no : 0
     * value : 非脆性骨折用药(特药)
     * selected_modify_time : 0
     * no_selected_modify_time : 0
     */

    private int no;
    private String value;
    private String selected_icon_url;
    private String no_selected_icon_url;
    /**
     * Both modify times are stored as String, and the list sample in the response class gives them
     * as the quoted value "0".
     */
    private String selected_modify_time;
    private String no_selected_modify_time;

    public void setNo(int no) {
        this.no = no;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSelected_icon_url(String selected_icon_url) {
        this.selected_icon_url = selected_icon_url;
    }

    public void setNo_selected_icon_url(String no_selected_icon_url) {
        this.no_selected_icon_url = no_selected_icon_url;
    }

    public void setSelected_modify_time(String selected_modify_time) {
        this.selected_modify_time = selected_modify_time;
    }

    public void setNo_selected_modify_time(String no_selected_modify_time) {
        this.no_selected_modify_time = no_selected_modify_time;
    }

    public int getNo() {
        return no;
    }

    public String getValue() {
        return value;
    }

    public String getSelected_icon_url() {
        return selected_icon_url;
    }

    public String getNo_selected_icon_url() {
        return no_selected_icon_url;
    }

    public String getSelected_modify_time() {
        return selected_modify_time;
    }

    public String getNo_selected_modify_time() {
        return no_selected_modify_time;
    }
}
