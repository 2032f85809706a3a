/*
 * Holds one analytics event and serializes it to a JSON string in toString. Callers fill the
 * per-event fields through the setters (class name, action, view path, tag, web data) and then
 * call toString. That call merges those fields with the logged-in user, fallback values from
 * preferences, device and network details, a per-process session token, a persisted tourist token
 * and a global sequence number. The static helpers supply those tokens and the recommendation flag
 * and can also be called on their own.
 */
package com.solsalor.autobi;

import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.common.utils.PhoneUtil;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.StringUtilKt;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoBiData {
    private static final String TAG = "[AutoBiData]";
    /**
     * Session token, created lazily on first use and then reused for the rest of the process, so
     * every record from one run shares it.
     */
    private static String mRandomToken;
    /**
     * Cache of the tourist token; getLocalToken reloads it from preferences on every call, so this
     * field only holds the last value read.
     */
    private static String mLocalToken;
    //Id的长度
    private static final int RANDOM_NUM_LENGTH = 10;
    private static final int LOCAL_TOKEN_LENGTH = 20;
    /**
     * Sequence number shared by every instance; toString writes the current value and then
     * increments it, so each serialization consumes one number.
     */
    public static long mPackageId = 1;
    /**
     * The per-event fields start as empty strings, so a field that was never set serializes as an
     * empty value rather than being left out.
     */
    private String mClassName = "";
    private String mAction = "";
    private String mViewPath = "";
    private String mTag = "";
    private String mWebData = "";
    private String mWebDataType = "";
    private String mAlternateInfo = "";
    private String mExtraInfo = "";

    /**
     * Activity启动
     */
    public static final String ACTION_ACTIVITY_CREATE = "ACTION_ACTIVITY_CREATE";
    /**
     * Activity可见
     */
    public static final String ACTION_ACTIVITY_RESUME = "ACTION_ACTIVITY_RESUME";
    /**
     * Activity不可见
     */
    public static final String ACTION_ACTIVITY_PAUSE = "ACTION_ACTIVITY_PAUSE";
    /**
     * Activity停止
     */
    public static final String ACTION_ACTIVITY_STOP = "ACTION_ACTIVITY_STOP";
    /**
     * Activity退出
     */
    public static final String ACTION_ACTIVITY_DESTROY = "ACTION_ACTIVITY_DESTROY";
    /**
     * 界面曝光
     */
    public static final String ACTION_PAGE_EXPOSE = "ACTION_PAGE_EXPOSE";
    /**
     * 用户退出app
     */
    public static final String ACTION_EXIT_APP = "ACTION_EXIT_APP";
    /**
     * app启动
     */
    public static final String ACTION_APP_START = "ACTION_APP_START";
    /**
     * 加载url
     */
    public static final String ACTION_LOAD_URL = "ACTION_LOAD_URL";

    public static final String ACTION_WEB_LOG = "ACTION_WEB_LOG";

    /**
     * 点击recent apps键，弹出recent apps时上报
     */
    public static final String ACTION_RECENT_APPS = "ACTION_RECENT_APPS";

    /**
     * app前后台切换上报
     */
    public static final String ACTION_JUMP_OUT_APP = "ACTION_JUMP_OUT_APP";
    public static final String ACTION_APP_BACKGROUND = "ACTION_APP_BACKGROUND";

    public static final String ACTION_REQUEST_SUCCESS = "ACTION_REQUEST_SUCCESS";
    public static final String ACTION_REQUEST_ERROR = "ACTION_REQUEST_ERROR";

    public static final String ACTION_CRASH_LOG = "ACTION_CRASH_LOG";
    public static final String ACTION_CRASH_LOG_CATCH = "ACTION_CRASH_LOG_CATCH";

    /**
     * 手机机型信息
     */
    public static final String ACTION_EQUIP_INFO = "ACTION_EQUIP_INFO";

    /**
     * The only action for which toString leaves view_path empty; the comparison ignores case.
     */
    public static final String ACTION_CLICK = "ACTION_CLICK";

    public static final String ACTION_LIVE_DETAIL = "ACTION_LIVE_DETAIL";

    /**
     * 心跳
     */
    public static final String ACTION_HEART_BEAT = "ACTION_HEART_BEAT";

    /**
     *七牛资源上传
     */
    public static final String ACTION_QINIU_ERROR = "ACTION_QINIU_ERROR";

    /**
     * 图片压缩失败
     */
    public static final String ACTION_BITMAP_COMPRESS_ERROR = "ACTION_BITMAP_COMPRESS_ERROR";

    /**
     * 上报日志记录失败
     */
    public static final String ACTION_SAVE_LOG_ERROR = "ACTION_SAVE_LOG_ERROR";

    public static final String ACTION_TRTC = "TRTC";

    /**
     * Returns the tourist token saved in preferences, and creates and saves a new UUID when none
     * is stored, so the value stays the same across launches once it is written. Example: with an
     * empty preference a fresh UUID is saved and returned, and the next call reads that same UUID
     * back.
     */
    public static String getLocalToken(){
        //游客的token
        mLocalToken = PreferenceManager.getValueByKey("user_token_tourist","");
        if (StringUtilKt.INSTANCE.isEmpty(mLocalToken)) {
            mLocalToken = getRandomString(LOCAL_TOKEN_LENGTH);
            if (!StringUtilKt.INSTANCE.isEmpty(mLocalToken)) {
                //将生成的游客token保存到本地
                PreferenceManager.save("user_token_tourist", mLocalToken);
            }
        }
        return mLocalToken;
    }

    // 长度参数未使用，始终返回UUID
    public static String getRandomString(int length){
        return UUID.randomUUID().toString();
    }

    /**
     * Creates the session token on the first call; later calls return the same UUID until the
     * process ends, because nothing resets the field.
     */
    public static String getRandomToken(){
        if (null == mRandomToken) {
            mRandomToken = getRandomString(RANDOM_NUM_LENGTH);
        }
        return mRandomToken;
    }
    /**
     * Returns "1" when the person_recommend preference is true or has never been set, since the
     * read defaults to true, and "0" only when it is stored as false.
     */
    public static String getRecommendFlag(){
        return PreferenceManager.getBooleanDefaultTrue("person_recommend") ? "1" :"0";
    }

    /**
     * Builds the full JSON payload and returns it as a string, or returns null if a put throws
     * JSONException, so callers must handle a null result. Each call has side effects: it
     * increments the shared package id and may create and persist the tourist token.
     */
    @Override
    public String toString() {
        String packageid;
        JSONObject transactionJSON = new JSONObject();
        try {
            // When the user record has no mobile number, the last stored one is reported instead,
            // defaulting to an empty string.
            String mobile = UserInfoBean.INSTANCE.getMobile();
            if (StringUtilKt.INSTANCE.isEmpty(mobile)) {
                mobile = PreferenceManager.getValueByKey("last_mobile", "");
            }

            // A doctor id of "0" counts as missing, just like an empty one; both fall back to the
            // saved last_doctor_id, which itself defaults to "0".
            String doctorId =  UserInfoBean.INSTANCE.getDoctorId();
            if (StringUtilKt.INSTANCE.isEmpty(doctorId) || doctorId.equalsIgnoreCase("0")) {
                doctorId = PreferenceManager.getValueByKey("last_doctor_id", "0");
            }

            transactionJSON.put("pseudo_session", getRandomToken());
            // Unlike pseudo_session, this id is a new UUID on every call, so two serializations of
            // the same record get different pseudo_id values.
            transactionJSON.put("pseudo_id", getRandomString(RANDOM_NUM_LENGTH));
            //界面的类名
            transactionJSON.put("class_name", mClassName);
            //用户操作
            transactionJSON.put("action", mAction);
            //action为点击时，不传入view_path
            transactionJSON.put("view_path", mAction.equalsIgnoreCase(AutoBiData.ACTION_CLICK) ? "" : mViewPath);
            transactionJSON.put("component_tag", mTag);
            transactionJSON.put("web_data", mWebData);
            transactionJSON.put("web_data_type", mWebDataType);
            //系统版本
            transactionJSON.put("alternate_info", DeviceHelper.getSystemVersion());
            // alternate_info comes from the device's system version and extra_info is a fixed
            // string; neither reads the values passed to setAlternateInfo or setExtraInfo, which
            // only feed their getters.
            transactionJSON.put("extra_info", "com.solsalor.yunque");
            //毫秒级时间戳
            transactionJSON.put("created", "" + System.currentTimeMillis());
            //登录token
            transactionJSON.put("user_token", UserInfoBean.INSTANCE.getToken());
            //游客token
            transactionJSON.put("user_token_tourist", getLocalToken());
            transactionJSON.put("mobile", mobile);
            transactionJSON.put("doctor_id", doctorId);
            //手机品牌
            transactionJSON.put("device_brand", DeviceHelper.getDeviceBrand());
            //手机机型
            transactionJSON.put("device_model", DeviceHelper.getDeviceModel());
            //版本号
            transactionJSON.put("app_version", PhoneUtil.getVersionName());
            //设备类型：2.Android
            transactionJSON.put("device_type", "2");
            //设备ip
            transactionJSON.put("device_ip", DeviceHelper.getIPAddress());
            //网络类型
            transactionJSON.put("network_type", DeviceHelper.getAPNType());
            //设备token
            transactionJSON.put("device_token", BaseApplication.getRegisterId());
            //UUID
            transactionJSON.put("uuid", DeviceHelper.getUuid());
            //公共包编码（1，2，3....唯一）
            packageid = "" + mPackageId;
            // The id is read before the increment. Example: with mPackageId at 1, this record
            // sends "1" and leaves the counter at 2 for the next one.
            transactionJSON.put("package_id", packageid);
            mPackageId++;
            // remark1 is "1" when the user is logged in and "0" otherwise; remark3 to remark5 are
            // always sent empty.
            transactionJSON.put("remark1", (UserInfoBean.INSTANCE.isLogin()) ? "1" : "0");
            transactionJSON.put("remark2", PhoneUtil.getOriVersionName());
            transactionJSON.put("remark3", "");
            transactionJSON.put("remark4", "");
            transactionJSON.put("remark5", "");
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException discards the partly built object and yields null instead of a
            // partial payload; the package id may already have been incremented by then.
            return null;
        }

        return transactionJSON.toString();
    }

    public String getAction() {
        return mAction;
    }

    public String getAlternateInfo() {
        return mAlternateInfo;
    }

    public String getTag() {
        return mTag;
    }

    public String getViewPath() {
        return mViewPath;
    }

    public String getExtraInfo() {
        return mExtraInfo;
    }

    public String getWebData() {
        return mWebData;
    }

    public String getWebDataType() {
        return mWebDataType;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        this.mClassName = className;
    }

    public void setAction(String action) {
        // Must not be null: toString calls equalsIgnoreCase on this value, and the resulting
        // NullPointerException is not caught by its JSONException handler.
        this.mAction = action;
    }

    public void setViewPath(String viewPath) {
        this.mViewPath = viewPath;
    }

    public void setTag(String tag) {
        this.mTag = tag;
    }

    public void setAlternateInfo(String alternateInfo) {
        this.mAlternateInfo = alternateInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.mExtraInfo = extraInfo;
    }

    public void setWebData(String webData) {
        this.mWebData = webData;
    }

    public void setWebDataType(String webDataType) {
        this.mWebDataType = webDataType;
    }

}
