/*
 * Collects a doctor's registration details in one Parcelable object, so they can be put into an
 * Android Bundle or Intent. It can be filled from a DoctorBody in one step or field by field
 * through setters. setEducationBody stores a copy of an education record instead of the caller's
 * object. writeToParcel and the Parcel constructor must use the same field order, and that order
 * differs from the declaration order: doctorType comes right after doctorName, and the education
 * record comes last.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorauth;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DocEducationBody;
import com.solsalor.yunque.entity.transcode.yunquegetuserinfo.DoctorBody;
import com.solsalor.yunque.utils.common.DateUtils;

public class TempDocAuthBody implements Parcelable {

    private String doctorName;
    /**
     * Sex is stored as a String, exactly as DoctorBody.getSex() returns it.
     */
    private String sex;
    /**
     * The province id is an int, while the city, town and county ids are longs. The Parcel code
     * uses writeInt and writeLong to match these types, so changing a type means changing both
     * Parcel methods.
     */
    private int provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private long townId;
    private String townName;
    private long countyId;
    private String countyName;
    private long hospitalId;
    private String hospitalName;
    private long departmentId;
    private String departmentName;
    /**
     * titleId and administerTitleId are longs, each paired with a separate name string. The
     * DoctorBody constructor fills both the id and the name of each pair.
     */
    private long titleId;
    private String titleName;
    private long administerTitleId;
    private String administerTitleName;
    /**
     * birthday holds a formatted string and age is a separate int. This class does not derive
     * either one from the other.
     */
    private String birthday;
    private int age;
    /**
     * adCode is not copied by the DoctorBody constructor, so it stays 0 unless setAdCode runs.
     */
    private long adCode;
    private String card;
    /**
     * Set directly by setEduBody, or as a copy by setEducationBody. It is null when neither has
     * been called.
     */
    private DocEducationBody eduBody;
    /**
     * authType is also left at 0 by the DoctorBody constructor, but it is still written to and
     * read from the Parcel.
     */
    private int authType;
    private int showFlag;
    private int editFlag;
    private int doctorType;
    private int cardFlag;
    /**
     * certiEditFlag is copied from DoctorBody and is the last int written before eduBody.
     */
    private int certiEditFlag;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getTownId() {
        return townId;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public long getTitleId() {
        return titleId;
    }

    public void setTitleId(long titleId) {
        this.titleId = titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public long getAdministerTitleId() {
        return administerTitleId;
    }

    public void setAdministerTitleId(long administerTitleId) {
        this.administerTitleId = administerTitleId;
    }

    public String getAdministerTitleName() {
        return administerTitleName;
    }

    public void setAdministerTitleName(String administerTitleName) {
        this.administerTitleName = administerTitleName;
    }

    public long getAdCode() {
        return adCode;
    }

    public void setAdCode(long adCode) {
        this.adCode = adCode;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setEduBody(DocEducationBody eduBody) {
        this.eduBody = eduBody;
    }

    public DocEducationBody getEduBody() {
        return eduBody;
    }


    public int getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(int editFlag) {
        this.editFlag = editFlag;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public int getCardFlag() {
        return cardFlag;
    }

    public void setCardFlag(int cardFlag) {
        this.cardFlag = cardFlag;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    /**
     * Empty constructor for building the object field by field. Every int and long starts at 0 and
     * every reference at null.
     */
    public TempDocAuthBody() {

    }

    /**
     * Builds a new DocEducationBody and copies the school name, year, education and major names,
     * and the major and education ids into it. Because of this, later setter calls on the argument
     * do not reach this object. A null argument leaves eduBody as it was and does not clear it.
     */
    public void setEducationBody(DocEducationBody educationBody) {
        DocEducationBody bodytemp = new DocEducationBody();
        if (educationBody != null) {
            bodytemp.setSchool_name(educationBody.getSchool_name());
            bodytemp.setYear(educationBody.getYear());
            bodytemp.setEducation_name(educationBody.getEducation_name());
            bodytemp.setMajor_name(educationBody.getMajor_name());
            bodytemp.setMajor_id(educationBody.getMajor_id());
            bodytemp.setEducation_id(educationBody.getEducation_id());
            bodytemp.setEducation_name(educationBody.getEducation_name());
            setEduBody(bodytemp);
        }

    }

    public int getCertiEditFlag() {
        return certiEditFlag;
    }

    public void setCertiEditFlag(int certiEditFlag) {
        this.certiEditFlag = certiEditFlag;
    }

    /**
     * Copies profile fields out of a DoctorBody and renames them on the way, for example
     * getHospital_id into hospitalId, getDepartment into departmentName and getType into
     * doctorType. A null argument returns at once, which leaves the same defaults as the empty
     * constructor. adCode, authType and eduBody are not copied, so they stay 0, 0 and null.
     */
    public TempDocAuthBody(DoctorBody doctorBody) {
        if (doctorBody == null) return;
        doctorName = doctorBody.getName();
        sex = doctorBody.getSex();
        provinceId = doctorBody.getProvinceId();
        provinceName = doctorBody.getProvinceName();
        cityId = doctorBody.getCityId();
        cityName = doctorBody.getCityName();
        countyId = doctorBody.getCountyId();
        countyName = doctorBody.getCountyName();
        townId = doctorBody.getTownId();
        townName = doctorBody.getTownName();
        hospitalId = doctorBody.getHospital_id();
        hospitalName = doctorBody.getHospitalName();
        departmentId = doctorBody.getDepartment_id();
        departmentName = doctorBody.getDepartment();
        titleName = doctorBody.getTitleName();
        titleId = doctorBody.getTitle_id();
        administerTitleId = doctorBody.getAdminister_title_id();
        administerTitleName = doctorBody.getAdminister_title();
        card = doctorBody.getCard();
        doctorType = doctorBody.getType();
        cardFlag = doctorBody.getCardFlag();
        age = doctorBody.getAge();
        editFlag = doctorBody.getEditFlag();
        showFlag = doctorBody.getShowFlag();
        // The birthday is formatted with the year-month pattern "yyyy-MM", so the stored string
        // carries a year and a month but no day.
        birthday = DateUtils.formatDate(doctorBody.getBirthday(), "yyyy-MM");
        certiEditFlag = doctorBody.getCertiEditFlag();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, using the same int, long or
     * String reader for each. A new field must be added at the same position on both sides;
     * otherwise every later value is misread.
     */
    protected TempDocAuthBody(Parcel in) {
        doctorName = in.readString();
        doctorType = in.readInt();
        sex = in.readString();
        provinceId = in.readInt();
        provinceName = in.readString();
        cityId = in.readLong();
        cityName = in.readString();
        townId = in.readLong();
        townName = in.readString();
        countyId = in.readLong();
        countyName = in.readString();
        hospitalId = in.readLong();
        hospitalName = in.readString();
        departmentId = in.readLong();
        departmentName = in.readString();
        titleId = in.readLong();
        titleName = in.readString();
        administerTitleId = in.readLong();
        administerTitleName = in.readString();
        adCode = in.readLong();
        authType = in.readInt();
        birthday = in.readString();
        age = in.readInt();
        card = in.readString();
        editFlag = in.readInt();
        showFlag = in.readInt();
        cardFlag = in.readInt();
        certiEditFlag = in.readInt();
        // Read last with DocEducationBody's class loader, to match the final writeParcelable. A
        // null written there comes back as null.
        eduBody = in.readParcelable(DocEducationBody.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel. createFromParcel hands the work to the
     * Parcel constructor.
     */
    public static final Creator<TempDocAuthBody> CREATOR = new Creator<TempDocAuthBody>() {
        @Override
        public TempDocAuthBody createFromParcel(Parcel in) {
            return new TempDocAuthBody(in);
        }

        @Override
        public TempDocAuthBody[] newArray(int size) {
            return new TempDocAuthBody[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes doctorName, then doctorType, then the remaining fields in the order the Parcel
     * constructor reads them. eduBody is written last and receives the same flags through
     * writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(doctorName);
        parcel.writeInt(doctorType);
        parcel.writeString(sex);
        parcel.writeInt(provinceId);
        parcel.writeString(provinceName);
        parcel.writeLong(cityId);
        parcel.writeString(cityName);
        parcel.writeLong(townId);
        parcel.writeString(townName);
        parcel.writeLong(countyId);
        parcel.writeString(countyName);
        parcel.writeLong(hospitalId);
        parcel.writeString(hospitalName);
        parcel.writeLong(departmentId);
        parcel.writeString(departmentName);
        parcel.writeLong(titleId);
        parcel.writeString(titleName);
        parcel.writeLong(administerTitleId);
        parcel.writeString(administerTitleName);
        parcel.writeLong(adCode);
        parcel.writeInt(authType);
        parcel.writeString(birthday);
        parcel.writeInt(age);
        parcel.writeString(card);
        parcel.writeInt(editFlag);
        parcel.writeInt(showFlag);
        parcel.writeInt(cardFlag);
        parcel.writeInt(certiEditFlag);
        parcel.writeParcelable(eduBody, i);
    }
}
