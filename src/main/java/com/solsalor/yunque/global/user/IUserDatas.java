/*
 * Extends the login contract with paired getters and setters for the current user's session data.
 * This covers the login packet, profile, hospital and doctor details, role rule, authorization
 * status, permission list and cartoon label selection.
 */
package com.solsalor.yunque.global.user;

import com.torvoza.doctor.PermissionsBean;
import com.solsalor.bean.userinfo.DoctorInfoBody;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.bean.userinfo.UserInfoBody;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;

import java.util.List;
import java.util.Set;

/**
 * 用户信息公用服务
 */
public interface IUserDatas extends IUserData {
    InPacketLoginBody getUserInformation();

    void setUserInformation(InPacketLoginBody rp);

    UserInfoBody getUserInfoAll();

    void setUserInfoAll(UserInfoBody userInfoAll);

    HospitalInfoBean getHospitalInfo();

    void setHospitalInfo(HospitalInfoBean doctorHospital);

    DoctorInfoBody getDoctorInfo();

    void setDoctorInfo(DoctorInfoBody doctorInfo);

    /**
     * The role rule is a free string and the status an int; the interface sets no range on either.
     */
    void setAuthRule(String authRule);

    String getAuthRule();

    int getAuthStatus();

    void setAuthStatus(int authStatus);

    void setPermissions(List<PermissionsBean> permissions);

    List<PermissionsBean> getPermissions();

    Set<Integer> getCartoonLabelSelect();

    void setCartoonLabelSelect(Set<Integer> select);

    /**
     * Register type and the privacy choice are write-only here; this interface has no matching
     * getters for them.
     */
    void setRegisterType(int registerType);

    void writeIsStartPrivacy(boolean isStart);
}
