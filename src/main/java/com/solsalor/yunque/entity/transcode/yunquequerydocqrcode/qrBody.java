/*
 * Plain holder for one doctor's QR code record, with display text such as name, title, department
 * and hospital, two int ids and three QR-related strings, each with a getter and setter.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydocqrcode;

public class qrBody {
    private String name;
    private String avatar_image_url;
    private String title;
    private String department;
    private String hospital;
    /**
     * doctor_id and id are separate ints that default to 0 when never set, so 0 is also what a
     * caller sees for an id that was never filled.
     */
    private int doctor_id;
    private int id;
    /**
     * qrcode, share_qrcode_link and share_qrcode_url are independent strings; setting one leaves
     * the others unchanged, and any of them may be null.
     */
    private String qrcode;
    private String share_qrcode_link;
    private String share_qrcode_url;

    public String getAvatar_image_url() {
        return avatar_image_url;
    }

    public String getDepartment() {
        return department;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public String getHospital() {
        return hospital;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShare_qrcode_link() {
        return share_qrcode_link;
    }

    public String getShare_qrcode_url() {
        return share_qrcode_url;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters store the value as given, with no trimming, format check or null check.
     */
    public void setAvatar_image_url(String avatar_image_url) {
        this.avatar_image_url = avatar_image_url;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShare_qrcode_link(String share_qrcode_link) {
        this.share_qrcode_link = share_qrcode_link;
    }

    public void setShare_qrcode_url(String share_qrcode_url) {
        this.share_qrcode_url = share_qrcode_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
