/*
 * Holds the data for a poster: avatar image URL, doctor name, hospital name, a mini-program QR
 * code URL and a link flag. All fields start null until set.
 */
package com.solsalor.common.bean;

public class PosterQrcodeBean {
    private String avatarImageUrl;
    private String doctorName;
    private String hospitalName;
    private Integer linkFlag;//是否为朋友圈链接，1是，0否
    private String qrcodeUrl;//小程序二维码

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    /**
     * linkFlag is a boxed Integer, so it can be null besides the documented 1 and 0. Unboxing a
     * null into an int throws NullPointerException, so check for null or compare with equals.
     */
    public Integer getLinkFlag() {
        return linkFlag;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setLinkFlag(Integer linkFlag) {
        this.linkFlag = linkFlag;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }
}
