/*
 * Carries a doctor's basic profile and certification state as a mutable bean. The int
 * certifyStatus2 drives most of the boolean helpers, and each of those tests it against one code
 * from the list on the field, while isProfessionValid accepts two codes. The convenience
 * constructor turns a loosely typed sex value into the 0/1/2 code. The no-argument constructor
 * leaves every field at its initializer.
 */
package com.solsalor.bean.userinfo;

public class DoctorInfoBody {

    private String avatarImageUrl = "";
    /**
     * birth is a long and birthday a String. The constructor sets only birth, so birthday keeps
     * its empty default.
     */
    private long birth;
    private String birthday = "";
    private String card = "";
     private String mobilePhone = "";
    private String name ="";
    private int sex; //0未知1男2女

    private int id;

    private int status;
    private int patientNum;

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    private String circleLiveUser = "";

    public int getCertifyStatus2() {
        return certifyStatus2;
    }

    public void setCertifyStatus2(int certifyStatus2) {
        this.certifyStatus2 = certifyStatus2;
    }

    public String getCircleLiveUser() {
        return circleLiveUser;
    }

    public void setCircleLiveUser(String circleLiveUser) {
        this.circleLiveUser = circleLiveUser;
    }
    /**
     * 医生邀请码
     */
    private String inviteCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * 所在医院
     */
    private int hospitalId;
    /**
     * 0需要实名认证
     * 1尚未认证
     * 2审核中
     * 3认证通过
     * 4审核驳回
     */
    private int certifyStatus2;

    /**
     * True for code 3 (certified) and also for code 0 (real-name certification needed). A doctor
     * still waiting on real-name certification therefore passes here, unlike isCertifyValid, which
     * accepts only 3.
     */
    public boolean isProfessionValid() {
        return certifyStatus2 == 3 || certifyStatus2 == 0;
    }

    public DoctorInfoBody() {
    }

    /**
     * Sets seven fields, and id, status, birthday, inviteCode, circleLiveUser, hospitalId and
     * certifyStatus2 keep their defaults. A null name, phone, avatar or card passed here replaces
     * the empty-string default with null.
     */
    public DoctorInfoBody(Object sex, String name, String mobilePhone, String avatarImageUrl, String card, int patientNum, long birth) {
        // equals compares against String literals, so only the String "1" or "男" gives 1 and "2"
        // or "女" gives 2. Null, any other text and non-String objects such as an Integer 1 all
        // fall through to 0.
        if ("1".equals(sex) || "男".equals(sex)) {
            this.sex = 1;
        } else if ("2".equals(sex) || "女".equals(sex)) {
            this.sex = 2;
        } else {
            this.sex = 0;
        }
        this.name = name;
        this.mobilePhone = mobilePhone;
        this.avatarImageUrl = avatarImageUrl;
        this.card = card;
        this.patientNum = patientNum;
        this.birth = birth;
    }

    public boolean isNeedRealNameCertify(){
        return certifyStatus2 == 0;
    }
    public boolean isNeverCertified() {
        return certifyStatus2 == 1;
    }

    public boolean isReview() {
        return certifyStatus2 == 2;
    }

    public boolean isCertifyValid() {
        return certifyStatus2 == 3;
    }

    public boolean isReject() {
        return certifyStatus2 == 4;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public long getBirth() {
        return birth;
    }

    public void setBirth(long birth) {
        this.birth = birth;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPatientNum() {
        return patientNum;
    }

    public void setPatientNum(int patientNum) {
        this.patientNum = patientNum;
    }

    public int getSex() {
        return sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
