/*
 * Holds a token, mobile and doctorId and copies them into the shared UserInfoBean.INSTANCE when
 * save() runs. The getters read that singleton, not these fields, so a value given to a
 * constructor or setter shows through a getter only after save(). Any other caller that writes the
 * singleton later also changes what these getters return.
 */
package com.solsalor.yunque.entity.transcode.yunqueregister;

import com.torvoza.account.LoginBean;
import com.solsalor.bean.UserInfoBean;

public class InPacketLoginBody {

    private String token;
    private String mobile;
    private String doctorId;

    /**
     * Mobile and doctorId start as empty strings, so a later save() writes empty strings over both
     * values in the singleton.
     */
    public InPacketLoginBody(String token){
        this.token = token;
        this.mobile = "";
        this.doctorId = "";
    }

    public InPacketLoginBody(String token, String mobile, String doctorId){
        this.token = token;
        this.mobile = mobile;
        this.doctorId = doctorId;
    }

    public InPacketLoginBody(LoginBean bodyBean){
        this.token = bodyBean.getToken();
        this.mobile = bodyBean.getMobile();
        this.doctorId = bodyBean.getDoctorId();
    }

    public String getToken(){
        return UserInfoBean.INSTANCE.getToken();
    }

    public String getMobile(){
        return UserInfoBean.INSTANCE.getMobile();
    }

    public String getDoctorId(){
        return UserInfoBean.INSTANCE.getDoctorId();
    }

    public void setToken(String token){
        this.token = token;
    }

    public void setMobile(String mobile){
        this.mobile = mobile;
    }

    public void setDoctorId(String doctorId){
        this.doctorId = doctorId;
    }

    public void save(){
        UserInfoBean.INSTANCE.setToken(token);
        UserInfoBean.INSTANCE.setMobile(mobile);
        UserInfoBean.INSTANCE.setDoctorId(doctorId);
    }
}
