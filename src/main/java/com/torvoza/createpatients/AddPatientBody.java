/*
 * Describes one patient to add in a batch request: a type code plus the phone number and nickname.
 * It is filled either by the three-argument constructor or by the no-argument one followed by the
 * setters.
 */
package com.torvoza.createpatients;

public class AddPatientBody {
    /**
     * mobilePhone : 手机号
     * nickname : 昵称
     */

    private int addType;
    private String mobilePhone;
    private String nickname;

    public int getAddType() {
        return addType;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public AddPatientBody(int addType, String mobilePhone, String nickname) {
        this.addType = addType;
        this.mobilePhone = mobilePhone;
        this.nickname = nickname;
    }

    /**
     * Leaves addType at 0 and both strings null until the setters run.
     */
    public AddPatientBody() {
    }
}
