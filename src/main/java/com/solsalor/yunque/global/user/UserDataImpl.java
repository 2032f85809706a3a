/*
 * Holds the app-wide user session behind a lazily created singleton. Most profile, role and
 * authorization accessors pass straight through to UserInfoBean.INSTANCE. The login packet,
 * permission list and cartoon label set live in static fields of this class. setUserInformation
 * installs a login packet, persists it and remembers the last mobile and doctor id in preferences;
 * passing null clears UserInfoBean instead.
 */
package com.solsalor.yunque.global.user;

import com.torvoza.doctor.GetHospitalInfoService;
import com.torvoza.doctor.PermissionsBean;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.bean.userinfo.DoctorInfoBody;
import com.solsalor.bean.userinfo.HospitalInfoBean;
import com.solsalor.bean.userinfo.UserInfoBody;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.entity.transcode.yunqueregister.InPacketLoginBody;
import com.solsalor.yunque.utils.common.StringUtil;

import java.util.List;
import java.util.Set;

/**
 * user公用
 */
public class UserDataImpl implements IUserDatas {
    /**
     * Static, so this state does not depend on which instance is used. It is replaced only by
     * setUserInformation or by the lazy creation in getUserInformation.
     */
    private static InPacketLoginBody mUserEntity = null;
    private static List<PermissionsBean> mPermissionsBean;
    /**
     * loginOut sets this to null, and getCartoonLabelSelect returns null until a set is assigned.
     */
    private static Set<Integer> mCartoonLabelSet;
    private static UserDataImpl mInstance = null;

    private UserDataImpl() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static UserDataImpl getInstance() {
        if (mInstance == null) {
            mInstance = new UserDataImpl();
        }
        return mInstance;
    }

    public static String getToken() {
        return UserInfoBean.INSTANCE.getToken();
    }

    public static String getMobile() {
        return UserInfoBean.INSTANCE.getMobile();
    }

    public static void setToken(String token) {
        UserInfoBean.INSTANCE.setToken(token);
    }

    public static void setMobile(String mobile) {
        UserInfoBean.INSTANCE.setMobile(mobile);
    }

    @Override
    public String getAuthRule() {
        return UserInfoBean.INSTANCE.getRoleCode();
    }

    @Override
    public int getAuthStatus() {
        return UserInfoBean.INSTANCE.getAuthStatus();
    }


    @Override
    public Set<Integer> getCartoonLabelSelect() {
        return mCartoonLabelSet;
    }

    @Override
    public DoctorInfoBody getDoctorInfo() {
        return UserInfoBean.INSTANCE.getUserInfo().getDoctorInfo();
    }

    @Override
    public HospitalInfoBean getHospitalInfo() {
        // Reads the hospital from the user info object, while setHospitalInfo writes through
        // UserInfoBean's own setter.
        return UserInfoBean.INSTANCE.getUserInfo().getDoctorHospital();
    }

    @Override
    public List<PermissionsBean> getPermissions() {
        return mPermissionsBean;
    }

    @Override
    public UserInfoBody getUserInfoAll() {
        return UserInfoBean.INSTANCE.getUserInfo();
    }

    @Override
    @Deprecated
    public  synchronized InPacketLoginBody getUserInformation() {
        boolean request = false;
        // Only a call that finds no packet builds an empty one and calls
        // GetHospitalInfoService.commit(). Later calls return the cached packet without a request.
        // synchronized stops two callers from both creating a packet.
        if (mUserEntity == null){
            mUserEntity = new InPacketLoginBody("");
            request = true;
        }
        if (request){//首次创建时请求医院信息
            GetHospitalInfoService service = new GetHospitalInfoService();
            service.commit();
        }
        return mUserEntity;
    }

    @Override
    public boolean isLogin() {
        return UserInfoBean.INSTANCE.isLogin();
    }

    @Override
    public synchronized void loginOut() {
        // Clears UserInfoBean and the cartoon label selection; the login packet and permission
        // list stay in their static fields.
        UserInfoBean.INSTANCE.loginOut();
        mCartoonLabelSet = null;
    }

    @Override
    public void setAuthRule(String authRule) {
        UserInfoBean.INSTANCE.setRoleCode(authRule);
    }

    @Override
    public void setAuthStatus(int authStatus) {
        UserInfoBean.INSTANCE.setAuthStatus(authStatus);
    }

    @Override
    public void setCartoonLabelSelect(Set<Integer> select) {
        mCartoonLabelSet = select;
    }


    @Override
    public void setDoctorInfo(DoctorInfoBody doctorInfo) {
        UserInfoBean.INSTANCE.getUserInfo().setDoctorInfo(doctorInfo);
    }


    @Override
    public void setHospitalInfo(HospitalInfoBean doctorHospital) {
        UserInfoBean.INSTANCE.setHospitalInfo(doctorHospital);
    }

    @Override
    public void setPermissions(List<PermissionsBean> permissionsBean) {
        mPermissionsBean = permissionsBean;
    }



    @Override
    public void setUserInfoAll(UserInfoBody userInfoAll) {
        UserInfoBean.INSTANCE.setUserInfoAll(userInfoAll);
    }

    @Override
    public synchronized void setUserInformation(InPacketLoginBody rp) {
        // The packet is stored before the null check, so passing null also drops the cached
        // packet. The next getUserInformation then builds a new empty one and requests hospital
        // info again.
        mUserEntity = rp;
        if (rp != null) {
            rp.save();
            // 最后一次登录的手机号、doctorId
            if (!StringUtil.isEmpty(mUserEntity.getMobile())) {
                PreferenceManager.save("last_mobile", mUserEntity.getMobile());
            }

            // An empty or "0" doctor id is not saved, so last_doctor_id keeps its earlier value.
            // For example, an id of 0 leaves a previously saved 1234 in place.
            if (!StringUtil.isEmpty(mUserEntity.getDoctorId()) && !"0".equals(mUserEntity.getDoctorId())) {
                PreferenceManager.save("last_doctor_id", mUserEntity.getDoctorId());
            }
        } else {
            // 清空信息
            UserInfoBean.INSTANCE.clean();

        }
    }

    /** How the account came in (1: accepted the agreement dialog on the main page), kept in preferences. */
    @Override
    public void setRegisterType(int registerType) {
        // The int is widened and stored as a long under registerType.
        PreferenceManager.saveLong("registerType", registerType);
    }

    /** Whether the privacy-agreement checkbox was ticked when the agreements were accepted. */
    @Override
    public void writeIsStartPrivacy(boolean isStart) {
        PreferenceManager.saveBoolean("isStartPrivacy", isStart);
    }
}
