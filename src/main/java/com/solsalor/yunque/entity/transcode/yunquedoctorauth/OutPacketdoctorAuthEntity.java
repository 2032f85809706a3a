/*
 * Request body for a doctor's registration proof. It holds identity, contact, region, workplace,
 * title and birthday fields, a token, one nested DocAuthEduBody and one HeadBody. Every field has
 * a plain getter and setter with no checks, so unset ints and longs stay 0 and unset objects stay
 * null. Most ids come with a separate name string, such as department_id with department, and
 * nothing here keeps the two in step.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorauth;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketdoctorAuthEntity extends Requestbody {

    private String name;
    /**
     * Sex is an int here, but TempDocAuthBody holds it as a String, so a value moved between the
     * two needs a conversion.
     */
    private int sex;
    private String mobile;
    private int register_type;
    private String invite_code;
    /**
     * Province is an int, while city, county and town are longs. Each id has a matching name field
     * further down, such as province_name.
     */
    private int province;
    private long city;
    private long county;
    private long town;
    private String hospital;
    private String department;
    /**
     * department_id is an int, but TempDocAuthBody keeps departmentId as a long. Copying from
     * there needs a narrowing cast, and values above Integer.MAX_VALUE would wrap.
     */
    private int department_id;
    private String title;
    /**
     * title_id is an int, while administer_title_id below is a long, so the two title ids cannot
     * share one variable type without a cast.
     */
    private int title_id;
    private String administer_title;
    private long administer_title_id;
    private String token;
    /**
     * The birthday is carried as a string. TempDocAuthBody formats its birthday with the
     * year-month pattern "yyyy-MM", so a value copied from there holds no day.
     */
    private String birthdayStr;
    /**
     * adCode is a long and has no paired name field.
     */
    private long adCode;
    private String card;
    private String province_name;
    private String city_name;
    private String county_name;
    private String town_name;
    /**
     * hospital_id is an int, which is narrower than the long hospitalId in TempDocAuthBody.
     */
    private int hospital_id;
    /**
     * Nested education record. It stays null unless setDoctorEducation is called.
     */
    private DocAuthEduBody doctorEducation;
    /**
     * Held as a HeadBody object, not as a string, and null until setFileJson is called.
     */
    private HeadBody fileJson;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRegister_type() {
        return register_type;
    }

    public void setRegister_type(int register_type) {
        this.register_type = register_type;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public long getCity() {
        return city;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public long getCounty() {
        return county;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public long getTown() {
        return town;
    }

    public void setTown(long town) {
        this.town = town;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public String getAdminister_title() {
        return administer_title;
    }

    public void setAdminister_title(String administer_title) {
        this.administer_title = administer_title;
    }

    public long getAdminister_title_id() {
        return administer_title_id;
    }

    public void setAdminister_title_id(long administer_title_id) {
        this.administer_title_id = administer_title_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public long getAdCode() {
        return adCode;
    }

    public void setAdCode(long adCode) {
        this.adCode = adCode;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public DocAuthEduBody getDoctorEducation() {
        return doctorEducation;
    }

    public void setDoctorEducation(DocAuthEduBody doctorEducation) {
        this.doctorEducation = doctorEducation;
    }

    public HeadBody getFileJson() {
        return fileJson;
    }

    public void setFileJson(HeadBody fileJson) {
        this.fileJson = fileJson;
    }

}
