/*
 * One row of the personal push-record list, with ten plain fields. Each is read and written
 * through its own getter and setter, with no checks or conversion. Strings start null and ints
 * start 0, so the ints alone cannot show whether a row was never filled in or really holds zeros.
 */
package com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal;

public class PushRecordPersonalModels {
    /**
     * Kept as the raw string it is given; nothing here parses it or checks a date format.
     */
    private String creat_time;
    private int edu_com_id;
    private String header_name;
    private String image_url;
    private String info;
    private String input_text;
    private String send_message;
    /**
     * Plain int with no range check; this class gives its values no meaning.
     */
    private int send_status;
    private String short_url;
    /**
     * Stored as an int, so 0 is also what a row returns when this was never set.
     */
    private int sms_entity_id;

    public String getCreat_time() {
        return creat_time;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public int getEdu_com_id() {
        return edu_com_id;
    }

    public void setEdu_com_id(int edu_com_id) {
        this.edu_com_id = edu_com_id;
    }

    public String getHeader_name() {
        return header_name;
    }

    public void setHeader_name(String header_name) {
        this.header_name = header_name;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInput_text() {
        return input_text;
    }

    public void setInput_text(String input_text) {
        this.input_text = input_text;
    }

    public String getSend_message() {
        return send_message;
    }

    public void setSend_message(String send_message) {
        this.send_message = send_message;
    }

    public int getSend_status() {
        return send_status;
    }

    public void setSend_status(int send_status) {
        this.send_status = send_status;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public int getSms_entity_id() {
        return sms_entity_id;
    }

    public void setSms_entity_id(int sms_entity_id) {
        this.sms_entity_id = sms_entity_id;
    }
}
