/*
 * Shared constants: string keys for login and one-time state (token, mobile numbers, doctor ids)
 * plus integer values.
 */
package com.solsalor.autobi;

/**
 * 系统配置文件
 */
public class SystemConfig {
    public final static String token = "login_token";
    public final static String mobole = "login_mobile";
    public final static String lastMobile = "last_mobile";//上一次登陆的手机号

    //记录一次性操作
    public final static String ONE_SHOW = "onece_show";
    public final static String doctorId = "doctor_id";
    public final static String lastDoctorId = "last_doctor_id";
    public final static String ONE_COMEIN = "onece_comein_time";
    public final static int NODE_TIME = 60;

    /**
     * Distinct request codes let a result handler tell photo picking, camera capture and cropping
     * apart.
     */
    public static final int REQUESTCODE_FOR_PHOTO = 3;
    public static final int REQUESTCODE_FOR_CAMERA = 4;
    public static final int REQUESTCODE_CUT_PHOTO = 5;
}
