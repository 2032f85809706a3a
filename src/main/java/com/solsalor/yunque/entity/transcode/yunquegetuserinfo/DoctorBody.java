/*
 * Holds a doctor profile: identity and contact text, hospital, department and title ids with
 * names, an area in four levels from province to town, and a set of int flags and counts. It can
 * be filled three ways: through setters on an empty instance, by copying from an auth body in the
 * second constructor, or by reading a Parcel written by writeToParcel. The write and read lists
 * must keep the same order and matching types. heGuiNewFlag and hospitalCheckFlag are in neither
 * list, so a copy rebuilt from a Parcel has them at 0.
 */
package com.solsalor.yunque.entity.transcode.yunquegetuserinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquedoctorauth.TempDocAuthBody;
import com.solsalor.yunque.utils.common.DateUtils;

public class DoctorBody implements Parcelable {

    private String name;
    private String sex;
    private String mobile;
    private String position;//岗位
    private String imageUrl;
    private String hospitalName;//医院名称
    private String titleName;//职称
    private String department;//科室名称
    /**
     * department_id, title_id and hospital_id are int, so the auth-body constructor narrows its
     * values into them with casts.
     */
    private int department_id;
    private int parent_department_id;//父科室id
    private int title_id;
    private int prtTitleId;//专业技术职称
    private String prtTitleName;
    private int hospital_id;
    private String provinceName;//所属省
    /**
     * provinceId is an int while the city, county and town ids are long, and the parcel code
     * writes each with the matching int or long call.
     */
    private int provinceId;
    private String cityName;//所属市
    private long cityId;
    private String countyName;//所属区县
    private long countyId;
    private String townName;//所属乡
    private long townId;
    private String wechatNickname;//微信昵称
    private int administer_title_id;
    private String administer_title;
    private int register_type;//注册类型
    private int type;//医护类型

    /**
     * birthday is a long produced by DateUtils.strToLong in the auth-body constructor. age is
     * stored separately and is not derived from it here.
     */
    private long birthday;
    private int age;
    /**
     * card is text; it is copied from the bean and written with writeString.
     */
    private String card;
    /**
     * editFlag, showFlag, certiEditFlag and cardFlag are copied as they are from the auth body,
     * and no logic in this class reads their values.
     */
    private int editFlag;
    private int showFlag;

    private int certiEditFlag;

    private int cardFlag;

    /**
     * The auth-body constructor never sets certiNum or patientNum, so on that path they stay 0.
     */
    private int certiNum;
    private int patientNum;
    private String originalUrl;

    //签到天数
    private int signIn;

    //积分等级
    private int grade;
    //认证状态
    private int certifyStatus;
    /**
     * These two flags are exposed through accessors at the end of the class but are not written to
     * or read from a Parcel.
     */
    private int heGuiNewFlag;
    private int hospitalCheckFlag;

    /**
     * Gives an empty instance, with strings null and numbers 0, to be filled through setters.
     */
    public DoctorBody(){}


    /**
     * Copies the matching auth-body fields. mobile, position, imageUrl, originalUrl, the prtTitle
     * pair, parent_department_id, wechatNickname, register_type and the count, grade and status
     * fields are not copied and keep their defaults.
     */
    public DoctorBody(TempDocAuthBody bean) {
        // A null bean is accepted and yields the same all-default object as the empty constructor.
        if (null != bean) {
            this.name = bean.getDoctorName();
            this.sex = bean.getSex();
            // The cast narrows the bean's id to the int field type; the same applies to the
            // department, administer title and title ids below.
            this.hospital_id = (int) bean.getHospitalId();
            this.hospitalName = bean.getHospitalName();
            // Region ids copy straight across without casts, so the values the bean's getters
            // return already fit these field types.
            this.provinceId = bean.getProvinceId();
            this.provinceName = bean.getProvinceName();
            this.cityId = bean.getCityId();
            this.cityName = bean.getCityName();
            this.countyId = bean.getCountyId();
            this.countyName = bean.getCountyName();
            this.townId = bean.getTownId();
            this.townName = bean.getTownName();
            this.department_id = (int) bean.getDepartmentId();
            this.department = bean.getDepartmentName();
            this.administer_title_id = (int) bean.getAdministerTitleId();
            this.administer_title = bean.getAdministerTitleName();
            this.title_id = (int) bean.getTitleId();
            this.titleName = bean.getTitleName();
            // The bean's doctor type is stored in the field named type.
            this.type = bean.getDoctorType();
            this.card = bean.getCard();
            this.age = bean.getAge();
            this.editFlag = bean.getEditFlag();
            this.showFlag = bean.getShowFlag();
            this.cardFlag = bean.getCardFlag();
            this.certiEditFlag = bean.getCertiEditFlag();
            // The bean's birthday text is parsed with the year-month pattern yyyy-MM, so a value
            // such as 1985-03 fits it. What a blank or unparseable value becomes depends on
            // DateUtils.
            this.birthday = DateUtils.strToLong(bean.getBirthday(), "yyyy-MM");

        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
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

    public int getParent_department_id() {
        return parent_department_id;
    }

    public void setParent_department_id(int parent_department_id) {
        this.parent_department_id = parent_department_id;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public int getPrtTitleId() {
        return prtTitleId;
    }

    public void setPrtTitleId(int prtTitleId) {
        this.prtTitleId = prtTitleId;
    }

    public String getPrtTitleName() {
        return prtTitleName;
    }

    public void setPrtTitleName(String prtTitleName) {
        this.prtTitleName = prtTitleName;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public long getTownId() {
        return townId;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    public int getAdminister_title_id() {
        return administer_title_id;
    }

    public void setAdminister_title_id(int administer_title_id) {
        this.administer_title_id = administer_title_id;
    }

    public String getAdminister_title() {
        return administer_title;
    }

    public void setAdminister_title(String administer_title) {
        this.administer_title = administer_title;
    }

    public int getRegister_type() {
        return register_type;
    }

    public void setRegister_type(int register_type) {
        this.register_type = register_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored long unchanged, with no date formatting here.
     */
    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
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

    public int getEditFlag() {
        return editFlag;
    }

    public void setEditFlag(int editFlag) {
        this.editFlag = editFlag;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public int getCertiEditFlag() {
        return certiEditFlag;
    }

    public void setCertiEditFlag(int certiEditFlag) {
        this.certiEditFlag = certiEditFlag;
    }

    public int getCardFlag() {
        return cardFlag;
    }

    public void setCardFlag(int cardFlag) {
        this.cardFlag = cardFlag;
    }

    public int getCertiNum() {
        return certiNum;
    }

    public void setCertiNum(int certiNum) {
        this.certiNum = certiNum;
    }

    public int getPatientNum() {
        return patientNum;
    }

    public void setPatientNum(int patientNum) {
        this.patientNum = patientNum;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public int getSignIn() {
        return signIn;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getCertifyStatus() {
        return certifyStatus;
    }

    public void setCertifyStatus(int certifyStatus) {
        this.certifyStatus = certifyStatus;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 40 fields in declaration order, leaving out heGuiNewFlag and hospitalCheckFlag.
     * Strings go through writeString, which accepts null. Ids, flags and counts go through
     * writeInt, and the city, county and town ids and birthday go through writeLong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.mobile);
        dest.writeString(this.position);
        dest.writeString(this.imageUrl);
        dest.writeString(this.hospitalName);
        dest.writeString(this.titleName);
        dest.writeString(this.department);
        dest.writeInt(this.department_id);
        dest.writeInt(this.parent_department_id);
        dest.writeInt(this.title_id);
        dest.writeInt(this.prtTitleId);
        dest.writeString(this.prtTitleName);
        dest.writeInt(this.hospital_id);
        dest.writeString(this.provinceName);
        // provinceId goes out as an int, and reading it with readLong would shift every later
        // field.
        dest.writeInt(this.provinceId);
        dest.writeString(this.cityName);
        // cityId, countyId and townId are long and each takes eight bytes in the parcel, so the
        // int and long calls must not be swapped.
        dest.writeLong(this.cityId);
        dest.writeString(this.countyName);
        dest.writeLong(this.countyId);
        dest.writeString(this.townName);
        dest.writeLong(this.townId);
        dest.writeString(this.wechatNickname);
        dest.writeInt(this.administer_title_id);
        dest.writeString(this.administer_title);
        dest.writeInt(this.register_type);
        dest.writeInt(this.type);
        // birthday is written as a long between type and age, and the reader takes it at the same
        // position.
        dest.writeLong(this.birthday);
        dest.writeInt(this.age);
        dest.writeString(this.card);
        dest.writeInt(this.editFlag);
        dest.writeInt(this.showFlag);
        dest.writeInt(this.certiEditFlag);
        dest.writeInt(this.cardFlag);
        dest.writeInt(this.certiNum);
        dest.writeInt(this.patientNum);
        dest.writeString(this.originalUrl);
        dest.writeInt(this.signIn);
        dest.writeInt(this.grade);
        // This is the last write. A field added to this list but not to the reader shifts every
        // read after it.
        dest.writeInt(this.certifyStatus);
    }

    /**
     * Mirrors writeToParcel line for line, and each read consumes the next value. A Parcel written
     * by writeToParcel restores all 40 fields, while heGuiNewFlag and hospitalCheckFlag stay 0.
     */
    protected DoctorBody(Parcel in) {
        this.name = in.readString();
        this.sex = in.readString();
        this.mobile = in.readString();
        this.position = in.readString();
        this.imageUrl = in.readString();
        this.hospitalName = in.readString();
        this.titleName = in.readString();
        this.department = in.readString();
        this.department_id = in.readInt();
        this.parent_department_id = in.readInt();
        this.title_id = in.readInt();
        this.prtTitleId = in.readInt();
        this.prtTitleName = in.readString();
        this.hospital_id = in.readInt();
        this.provinceName = in.readString();
        // readInt here pairs with writeInt for provinceId.
        this.provinceId = in.readInt();
        this.cityName = in.readString();
        this.cityId = in.readLong();
        this.countyName = in.readString();
        this.countyId = in.readLong();
        this.townName = in.readString();
        this.townId = in.readLong();
        this.wechatNickname = in.readString();
        this.administer_title_id = in.readInt();
        this.administer_title = in.readString();
        this.register_type = in.readInt();
        this.type = in.readInt();
        // Pairs with the writeLong of birthday, which is the 28th entry in both lists.
        this.birthday = in.readLong();
        this.age = in.readInt();
        this.card = in.readString();
        this.editFlag = in.readInt();
        this.showFlag = in.readInt();
        this.certiEditFlag = in.readInt();
        this.cardFlag = in.readInt();
        this.certiNum = in.readInt();
        this.patientNum = in.readInt();
        this.originalUrl = in.readString();
        this.signIn = in.readInt();
        this.grade = in.readInt();
        // The last read, paired with the last write, certifyStatus.
        this.certifyStatus = in.readInt();
    }

    /**
     * Android calls this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<DoctorBody> CREATOR = new Creator<DoctorBody>() {
        @Override
        public DoctorBody createFromParcel(Parcel source) {
            return new DoctorBody(source);
        }

        @Override
        public DoctorBody[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new DoctorBody[size];
        }
    };

    /**
     * Only the setter fills this value; the Parcel reader does not.
     */
    public int getHeGuiNewFlag() {
        return heGuiNewFlag;
    }

    public void setHeGuiNewFlag(int heGuiNewFlag) {
        this.heGuiNewFlag = heGuiNewFlag;
    }

    /**
     * Like heGuiNewFlag, this is set only through its setter.
     */
    public int getHospitalCheckFlag() {
        return hospitalCheckFlag;
    }

    public void setHospitalCheckFlag(int hospitalCheckFlag) {
        this.hospitalCheckFlag = hospitalCheckFlag;
    }
}
