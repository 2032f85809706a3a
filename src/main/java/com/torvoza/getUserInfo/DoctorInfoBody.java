/*
 * Holds a doctor's personal details and can fill itself from a DoctorBody. On that path the
 * constructor turns the sex value into a numeric code and copies the other values across. The
 * remaining members are plain getters and setters, and id and status are only ever set through
 * their setters.
 */
package com.torvoza.getUserInfo;

import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;

public class DoctorInfoBody {
    private int    id;
    private String name;
    private String  mobilePhone;
    private String avatarImageUrl;
    private String  card;
    private String birthday;
    private long birth;
    private int    sex;//1:male/2:female
    private int    status;
    private int    patientNum;

    public DoctorInfoBody(){
        name="";
        mobilePhone="";
        avatarImageUrl="";
        card="";
        birthday="";
    }

    /**
     * Calls this() first so the text fields start as "", then overwrites them from d; a null d
     * throws NullPointerException at the first getSex() call.
     */
    public DoctorInfoBody(DoctorBody d){
        this();
        // The constants sit on the left of equals, so a null sex from d fails both tests and sex
        // stays 0. For example "女" matches the second branch and gives 2, while "3" matches
        // neither and also leaves 0.
        if ("1".equals(d.getSex())  || "男".equals(d.getSex() ))
            sex = 1;
        else if ("2".equals(d.getSex()) || "女".equals(d.getSex() )){
            sex = 2;
        }
        // These assignments replace the "" defaults with d's values as given, so a null from d
        // leaves the field null.
        name = d.getName();
        mobilePhone = d.getMobile();
        avatarImageUrl = d.getImageUrl();
        card = d.getCard();
        // d's birthday goes into the long field birth; the String field birthday is not touched
        // and stays "".
        birth = d.getBirthday();
        patientNum = d.getPatientNum();
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public long getBirth() {
        return birth;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCard() {
        return card;
    }

    public int getId() {
        return id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public int getPatientNum() {
        return patientNum;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientNum(int patientNum) {
        this.patientNum = patientNum;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
