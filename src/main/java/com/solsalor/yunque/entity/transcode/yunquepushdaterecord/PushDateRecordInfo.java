/*
 * One record within a PushDateRecordModel group: ids, a creation time, a header name and image
 * link, input text, a type, and processed, success and fail counts. Each value is stored and
 * returned without checks.
 */
package com.solsalor.yunque.entity.transcode.yunquepushdaterecord;

public class PushDateRecordInfo {

    /**
     * Typed long rather than int, so it can hold values past 2147483647, the int limit; its
     * accessors take and return long too.
     */
    private long creat_time;
    private int doctor_id;
    private int exceed_time_flag;
    /**
     * The three counts proc_num, succ_num and fail_num are independent ints with no relation
     * enforced among them, so a record with proc_num 3, succ_num 3 and fail_num 2 is stored as
     * given.
     */
    private int fail_num;
    private String header_name;
    private String headimgurl;
    /**
     * The fields id, doctor_id, type and exceed_time_flag default to 0 when never set, so a stored
     * 0 cannot be told apart from an unset value.
     */
    private int id;
    private String input_text;
    private int proc_num;
    private int succ_num;
    private int type;

    public long getCreat_time() {
        return creat_time;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public int getExceed_time_flag() {
        return exceed_time_flag;
    }

    public int getFail_num() {
        return fail_num;
    }

    public String getHeader_name() {
        return header_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getId() {
        return id;
    }

    public String getInput_text() {
        return input_text;
    }

    public int getProc_num() {
        return proc_num;
    }

    public int getSucc_num() {
        return succ_num;
    }

    public int getType() {
        return type;
    }

    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setExceed_time_flag(int exceed_time_flag) {
        this.exceed_time_flag = exceed_time_flag;
    }

    public void setFail_num(int fail_num) {
        this.fail_num = fail_num;
    }

    public void setHeader_name(String header_name) {
        this.header_name = header_name;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInput_text(String input_text) {
        this.input_text = input_text;
    }

    public void setProc_num(int proc_num) {
        this.proc_num = proc_num;
    }

    public void setSucc_num(int succ_num) {
        this.succ_num = succ_num;
    }

    public void setType(int type) {
        this.type = type;
    }
}
