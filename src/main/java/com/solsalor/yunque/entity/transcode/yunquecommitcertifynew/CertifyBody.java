/*
 * Builds a flat, snake_case set of certification fields from a TempDocAuthBody and its nested
 * DocEducationBody. The constructor copies location, hospital, department, title and card values
 * one to one, converts sex through StringUtil.getSexType, and parses two education ids from
 * strings into numbers with 0 as the fallback. The three certify_url fields are never set by the
 * constructor and stay null until their setters run. Each getter returns the stored field, and
 * each setter overwrites it with no checks.
 */
package com.solsalor.yunque.entity.transcode.yunquecommitcertifynew;

import com.solsalor.yunque.entity.transcode.yunquedoctorauth.TempDocAuthBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DocEducationBody;
import com.solsalor.yunque.utils.common.StringUtil;

/**
 * Id fields mix int and long: province_id and doctor_id are int, while the other numeric ids are
 * long, so a value above 2147483647 fits only the long ones.
 */
public class CertifyBody {
    //sex
    private int sex;
    //doctor_name
    private String doctor_name;
    //doctor_type
    private int doctor_type;
    //province_name
    private String province_name;
    //province_id
    private int province_id;
    //city_name
    private String city_name;
    //city_id
    private long city_id;
    //county_name
    private String county_name;
    //county_id
    private long county_id;
    //town_name
    private String town_name;
    //town_id
    private long town_id;
    //hospital
    private String hospital;
    //hospital_id
    private long hospital_id;
    //department
    private String department;
    //department_id
    private long department_id;
    //title
    private String title;
    //title_id
    private long title_id;
    //administer_title
    private String administer_title;
    //administer_title_id
    private long administer_title_id;
    //card
    private String card;
    //certify_url
    private String certify_url;
    //certify_url_2
    private String certify_url_2;
    //certify_url_3
    private String certify_url_3;
    //doctor_id
    private int doctor_id;
    //school_name
    private String school_name;
    //major_id
    private long major_id;
    //major_name
    private String major_name;
    //education_id
    private String education_id;
    //education_name
    private String education_name;
    //year
    private String year;



    /**
     * Copies all values once at construction; with a null body every field keeps its default, 0
     * for numbers and null for strings, and the setters can still fill them later.
     */
    public CertifyBody(TempDocAuthBody body) {

        if (body!=null){
            // The sex value from the body passes through StringUtil.getSexType before it is stored
            // as an int.
            sex = StringUtil.getSexType(body.getSex());
            doctor_name = body.getDoctorName();
            doctor_type = body.getDoctorType();
            province_name = body.getProvinceName();
            province_id = body.getProvinceId();
            city_name = body.getCityName();
            city_id = body.getCityId();
            county_name = body.getCountyName();
            county_id = body.getCountyId();
            town_name = body.getTownName();
            town_id = body.getTownId();
            hospital = body.getHospitalName();
            hospital_id = body.getHospitalId();
            department = body.getDepartmentName();
            department_id = body.getDepartmentId();
            title = body.getTitleName();
            title_id = body.getTitleId();
            administer_title = body.getAdministerTitleName();
            administer_title_id = body.getAdministerTitleId();
            card = body.getCard();
            // Education fields are filled only when the nested education body exists; otherwise
            // doctor_id and major_id stay 0 and the five education string fields stay null.
            DocEducationBody eduBody = body.getEduBody();
            if (eduBody!=null){
                try {
                    // doctor_id arrives as a string, and Integer.parseInt throws
                    // NumberFormatException for null, non-digit or out-of-range text, which the
                    // catch turns into 0. For example "42" gives 42, "12a" gives 0, and
                    // "3000000000" gives 0 because it exceeds the int range.
                    doctor_id = Integer.parseInt(eduBody.getDoctor_id());
                }catch (NumberFormatException e){
                    doctor_id = 0;
                }
                school_name = eduBody.getSchool_name();
                try {
                    // major_id uses Long.parseLong with the same fallback to 0, so "3000000000" is
                    // kept here as 3000000000, while the same text gives 0 for doctor_id; null or
                    // non-numeric text still gives 0.
                    major_id = Long.parseLong(eduBody.getMajor_id());
                }catch (NumberFormatException e){
                    major_id = 0;
                }
                major_name = eduBody.getMajor_name();
                // education_id and year are copied as strings with no parsing, so any text, null
                // included, passes through unchanged.
                education_id = eduBody.getEducation_id();
                education_name = eduBody.getEducation_name();
                year = eduBody.getYear();
            }

        }
    }

    public String getAdminister_title() {
        return administer_title;
    }

    public long getAdminister_title_id() {
        return administer_title_id;
    }

    public String getCard() {
        return card;
    }

    /**
     * Returns null unless setCertify_url has been called, since the constructor never fills it;
     * the same holds for the _2 and _3 variants.
     */
    public String getCertify_url() {
        return certify_url;
    }

    public String getCertify_url_2() {
        return certify_url_2;
    }

    public String getCertify_url_3() {
        return certify_url_3;
    }

    public long getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public long getCounty_id() {
        return county_id;
    }

    public String getCounty_name() {
        return county_name;
    }

    public String getDepartment() {
        return department;
    }

    public long getDepartment_id() {
        return department_id;
    }

    /**
     * Returns 0 when the parsed id was 0, when parsing failed and when no education body was
     * given, so the value 0 alone cannot tell these cases apart.
     */
    public int getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public int getDoctor_type() {
        return doctor_type;
    }

    public String getEducation_id() {
        return education_id;
    }

    public String getEducation_name() {
        return education_name;
    }

    public String getHospital() {
        return hospital;
    }

    public long getHospital_id() {
        return hospital_id;
    }

    /**
     * As with doctor_id, 0 here also covers a missing education body or text that could not be
     * parsed.
     */
    public long getMajor_id() {
        return major_id;
    }

    public String getMajor_name() {
        return major_name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public int getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public long getTitle_id() {
        return title_id;
    }

    public long getTown_id() {
        return town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    public String getYear() {
        return year;
    }

    public void setAdminister_title(String administer_title) {
        this.administer_title = administer_title;
    }

    public void setAdminister_title_id(long administer_title_id) {
        this.administer_title_id = administer_title_id;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCertify_url(String certify_url) {
        this.certify_url = certify_url;
    }

    public void setCertify_url_2(String certify_url_2) {
        this.certify_url_2 = certify_url_2;
    }

    public void setCertify_url_3(String certify_url_3) {
        this.certify_url_3 = certify_url_3;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCounty_id(long county_id) {
        this.county_id = county_id;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDepartment_id(long department_id) {
        this.department_id = department_id;
    }

    /**
     * Setting doctor_id directly skips the parsing and the fallback done in the constructor; any
     * int is accepted.
     */
    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_type(int doctor_type) {
        this.doctor_type = doctor_type;
    }

    public void setEducation_id(String education_id) {
        this.education_id = education_id;
    }

    public void setEducation_name(String education_name) {
        this.education_name = education_name;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setHospital_id(long hospital_id) {
        this.hospital_id = hospital_id;
    }

    public void setMajor_id(long major_id) {
        this.major_id = major_id;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_id(long title_id) {
        this.title_id = title_id;
    }

    public void setTown_id(long town_id) {
        this.town_id = town_id;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
