/*
 * Single patient entry for the add-patient request, holding the entry type, phone number and
 * nickname, sent as an element of OutPacketaddPatientEntity.patientList.
 */
package com.solsalor.yunque.entity.transcode.yunqueaddpatient;

/**
 * Description 添加病人实体类
 */
public class AddPatientBody {

    //加入方式
    private int add_type;
    //用户手机号
    private String mobile_phone;
    //用户昵称
    private String nickname;

    public AddPatientBody(int add_type, String mobile_phone, String nickname) {
        this.add_type = add_type;
        this.mobile_phone = mobile_phone;
        this.nickname = nickname;
    }

    public int getAdd_type() {
        return add_type;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setAdd_type(int add_type) {
        this.add_type = add_type;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Leaves add_type at 0 and both strings null, so fill them through the setters or use the
     * three-argument constructor instead.
     */
    public AddPatientBody() {

    }
}
