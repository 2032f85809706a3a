/*
 * Describes a doctor's membership in a hospital or organization, with department, grade level and
 * contact fields. The int status code is the core of the class. getStatusDesc turns it into a
 * display label, and the boolean helpers each test it for one membership state. There is no
 * constructor logic, so status is 0 until setStatus runs, and the label and helpers read it fresh
 * on every call.
 */
package com.solsalor.bean.userinfo;

public class HospitalInfoBean {

    /**
     * The String fields have no initializer and stay null until set, so callers must check them
     * before use.
     */
    private String createTime;
    private String department;
    private int departmentId;
    private int doctorId;
    private String doctorName;
    private String hospital;
    private String hospitalAddress;
    private int hospitalId;
    private int id;
    private int levelGrade; //等级
    private String levelGradeName; //等级名称
    private String name;

    private int orgType;

    /**
     * 0:无归属  1:已加入  2:关闭  5:退出 10:取消 15：申请审核中 20:审核不通过 25:未提交
     */
    private int status;

    private String tel;

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartment() {
        return department;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospital() {
        return hospital;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getId() {
        return id;
    }

    public int getLevelGrade() {
        return levelGrade;
    }

    public String getLevelGradeName() {
        return levelGradeName;
    }

    public String getName() {
        return name;
    }

    public int getOrgType() {
        return orgType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The switch maps status to a label. Codes 0 and 25 both give the join prompt, 5 and 10 share
     * the exited label, and 1 (joined) breaks out with the empty string. Any code not listed, such
     * as 3, also returns the empty string.
     */
    public String getStatusDesc() {
        String desc = "";
        switch (status) {
            case 25:
                desc = "我要加入";
                break;
            case 15:
                desc = "审核中";
                break;
            case 1:
                break;
            case 0:
                desc = "我要加入";
                break;
            case 2:
                desc = "已关闭";
                break;
            case 20:
                desc = "审核不通过";
                break;
            case 5:
            case 10:
                desc = "已退出";
                break;
        }
        return desc;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Only code 1 counts as having a hospital. Code 15 (under review) returns false here.
     */
    public boolean hasHospital() {
        return status == 1;
    }


    public boolean isApproval() {
        return status == 15;
    }

    public boolean isClosed() {
        return status == 2;
    }

    /**
     * Matches only 5. isQuit also accepts 10, so a cancelled membership counts as quit but not as
     * exit.
     */
    public boolean isExit() {
        return status == 5;
    }

    /**
     * isNoHospital and isNull both test code 0 and always agree.
     */
    public boolean isNoHospital() {
        return status == 0;
    }

    /**
     * 暂时无归属
     */
    public boolean isNull() {
        return status == 0;
    }



    /**
     * True for 5 or 10, the same pair that getStatusDesc labels as exited.
     */
    public boolean isQuit() {
        if (status == 10 || status == 5) {
            return true;
        }
        return false;
    }

    public boolean isReject() {
        return status == 20;
    }

    /**
     * Code 25 (not submitted) shares the join-prompt label with 0 in getStatusDesc, so only this
     * helper tells the two apart.
     */
    public boolean isUnCommit() {
        return status == 25;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelGrade(int levelGrade) {
        this.levelGrade = levelGrade;
    }

    public void setLevelGradeName(String levelGradeName) {
        this.levelGradeName = levelGradeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
