/*
 * Profile data nested in the certification reply: place, hospital, department, title, education,
 * major and doctor fields. Each is a private value with a plain getter and setter and no logic.
 * The ids differ in type: province, hospital, department, title, administer title and major ids
 * are int, city, town and county ids are long, and education_id is a String. Code that copies or
 * compares ids must match each field's type.
 */
package com.solsalor.yunque.entity.transcode.yunquequerycertifyauth;

public class UserInfoBody {
    private int province_id;
    private String education_name;
    private String department;
    private String school_name;
    private String  administer_title;
    private int administer_title_id;
    private int hospital_id;
    private int department_id;
    /**
     * year is a String, not a number; nothing here parses or checks it.
     */
    private String year;
    /**
     * hospital and hospital_id are set separately and nothing ties them together, so changing one
     * leaves the other as it was.
     */
    private String hospital;
    private String town_name;
    private String major_name;
    private int title_id;
    /**
     * city_id is a long; putting it into an int needs an explicit cast and can drop its high bits.
     */
    private long city_id;
    private int major_id;
    private long town_id;
    private String title;
    /**
     * card is stored and returned exactly as given, with no formatting or validation in this
     * class.
     */
    private String card;
    private String city_name;
    private String province_name;
    /**
     * county_id, like city_id and town_id, is a long; its county_name partner is a separate
     * String.
     */
    private long county_id;
    private String doctor_name;
    /**
     * education_id is a String, though most other ids here are numeric, so treat it as text when
     * comparing.
     */
    private String education_id;
    /**
     * doctor_type is a plain int with no range check; an unset value reads 0.
     */
    private int doctor_type;
    private String  county_name;


    /**
     * Getters return the stored value directly. An int id that was never set reads 0, which a
     * caller cannot tell apart from a real 0.
     */
    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public String  getEducation_name() {
        return education_name;
    }

    public void setEducation_name(String  education_name) {
        this.education_name = education_name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String  getAdminister_title() {
        return administer_title;
    }

    public void setAdminister_title(String  administer_title) {
        this.administer_title = administer_title;
    }

    public int getAdminister_title_id() {
        return administer_title_id;
    }

    public void setAdminister_title_id(int administer_title_id) {
        this.administer_title_id = administer_title_id;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public long getCity_id() {
        return city_id;
    }

    /**
     * Accepts any long, including negative values; no range is enforced.
     */
    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public long getTown_id() {
        return town_id;
    }

    public void setTown_id(long town_id) {
        this.town_id = town_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public long getCounty_id() {
        return county_id;
    }

    public void setCounty_id(long county_id) {
        this.county_id = county_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getEducation_id() {
        return education_id;
    }

    public void setEducation_id(String education_id) {
        this.education_id = education_id;
    }

    public int getDoctor_type() {
        return doctor_type;
    }

    public void setDoctor_type(int doctor_type) {
        this.doctor_type = doctor_type;
    }

    public String  getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String  county_name) {
        this.county_name = county_name;
    }

}
