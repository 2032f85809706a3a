/*
 * Collects click and web log entries in a bounded queue, groups them into batches and uploads them
 * gzip-compressed. saveLog turns each event into a string, and checkBiString puts it on mQueue.
 * The consumer thread started by initFetchLoop moves entries into mLogList, whose insertData sends
 * a batch once five entries wait, or at once for certain action names. doSendLog wraps a batch as
 * {"datas":[...]}, gzips it, Base64-encodes it and posts it to one or two upload endpoints.
 * initFetchLoop must run before the queue fills, because put blocks once 100 entries are waiting.
 */
package com.solsalor.autobi;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.solsalor.bean.UserInfoBean;
import com.solsalor.common.http.BaseObserver;
import com.solsalor.common.http.RxUtils;
import com.solsalor.common.ui.base.BaseApplication;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.common.utils.PhoneUtil;
import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.common.utils.StringUtilKt;
import com.solsalor.constants.Contant;
import com.solsalor.http.ApiServiceProvider;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveLogUtil {

    public static final String TAG = "SaveLogUtil";

    /**
     * Capacity is 100, so the put in checkBiString blocks its caller while the queue is full.
     */
    private static BlockingQueue<String> mQueue = new LinkedBlockingQueue<>(100);
    /**
     * Holds the entries waiting for a batch; insertData and doForceSendLog both drain it from the
     * front.
     */
    private static MyList mLogList = new MyList();

    /**
     * Reports internal failures as ACTION_SAVE_LOG_ERROR entries through the same queue, so they
     * are uploaded like normal logs.
     */
    private static void addSaveLogError(String log) {
        saveLog(TAG, "ACTION_SAVE_LOG_ERROR"
                , "", log);
    }

    /**
     * Forwards to the owner's own IBuriedPoint.addLog; an owner of any other type is ignored.
     */
    public static void addLog(Object owner, String tag) {
        if (owner instanceof IBuriedPoint) {
            ((IBuriedPoint) owner).addLog(tag);
        }
    }

    public static void addLog(Object owner, String tag, int position, String id) {
        if (owner instanceof IBuriedPoint) {
            ((IBuriedPoint) owner).addLog(tag, position, id);
        }
    }

    /**
     * Returns null for empty input or an I/O failure; the bytes are taken in the platform default
     * charset.
     */
    private static String compressForGzip(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        ByteArrayOutputStream out;
        try {
            out = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(out);
            gzip.write(str.getBytes());
            gzip.close();
            byte[] outByte = out.toByteArray();
            out.flush();
            out.close();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks; replaceBlank strips them before
            // upload.
            return Base64.encodeToString(outByte, 0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            addSaveLogError("compressForGzip_UnsupportedEncodingException");
        } catch (IOException e) {
            e.printStackTrace();
            addSaveLogError("compressForGzip_IOException");
        }
        return null;
    }


    private static void checkBiString(String bi) {
        if (!bi.isEmpty()) {
            try {
                mQueue.put(bi);
            } catch (Exception e) {
                Log.e(TAG, "checkBiString() : Exception = " + e);
                addSaveLogError("checkBiString");
            }
        }
    }

    /**
     * Plain entry point: it passes no web payload, so the entry always takes the AutoBiData path.
     */
    public static void saveLog(String owner, String action, String id, String component_tag) {
        try {
            saveLog(owner, action, id, component_tag, null);
        } catch (Exception e) {
            Log.e(TAG, "saveLog() : Exception_4 = " + e);
            addSaveLogError("saveLog_main");
        }
    }

    /**
     * Builds one web log entry as JSON text and returns null if any put fails. The leading
     * parameters come from the web payload, and user and device fields are filled in here.
     */
    private static String toWebString(String class_name, String action, String view_path
            , String component_tag, String created, String device_type, JSONObject web_data, String web_data_type, String remark3) {
        JSONObject json = new JSONObject();
        try {
            String mobile = UserInfoBean.INSTANCE.getMobile();
            // When the user data is empty, the last stored mobile and doctor id are used instead;
            // a doctor id of "0" counts as missing.
            if (StringUtilKt.INSTANCE.isEmpty(mobile)) {
                mobile = PreferenceManager.getValueByKey("last_mobile", "");
            }
            String doctor_id = UserInfoBean.INSTANCE.getDoctorId();
            if (StringUtilKt.INSTANCE.isEmpty(doctor_id) || doctor_id.equalsIgnoreCase("0")) {
                doctor_id = PreferenceManager.getValueByKey("last_doctor_id", "0");
            }

            json.put("pseudo_session", AutoBiData.getRandomToken());
            json.put("pseudo_id", AutoBiData.getRandomString(10));
            json.put("class_name", class_name);
            json.put("action", action);
            json.put("view_path", view_path);
            json.put("component_tag", component_tag);
            json.put("web_data", web_data);
            json.put("web_data_type", web_data_type);
            json.put("alternate_info", DeviceHelper.getSystemVersion());
            json.put("extra_info", "com.example.medapp");
            json.put("created", created);
            json.put("user_token", UserInfoBean.INSTANCE.getToken());
            json.put("mobile", mobile);
            json.put("doctor_id", doctor_id);
            json.put("device_brand", DeviceHelper.getDeviceBrand());
            json.put("device_model", DeviceHelper.getDeviceModel());
            json.put("app_version", PhoneUtil.getVersionName());
            json.put("device_type", device_type);
            json.put("device_ip", DeviceHelper.getIPAddress());
            json.put("network_type", DeviceHelper.getAPNType());
            json.put("device_token", BaseApplication.getRegisterId());
            json.put("uuid", DeviceHelper.getUuid());
            // Post-increments the shared AutoBiData counter, so each built entry gets the next
            // package id.
            json.put("package_id", "" + AutoBiData.mPackageId++);
            json.put("remark1", UserInfoBean.INSTANCE.isLogin() ? "1" : "0");
            json.put("remark2", "");
            json.put("remark3", remark3);
            //扩展字段
            json.put("remark4", "");
            json.put("remark5", "");

        } catch (JSONException e) {
            e.printStackTrace();
            addSaveLogError("toWebString");
            return null;
        }
        return json.toString();
    }

    public static void saveLog(String owner, String action, String id, String component_tag, JSONObject obj) {
        AutoBiData bi = new AutoBiData();
        bi.setClassName(owner);
        bi.setAction(action);
        bi.setViewPath(id);
        bi.setTag(component_tag);
        // Web logs take their fields from obj, and component_tag falls back to the argument when
        // obj lacks it. A missing required key throws JSONException, which the catch below records
        // as saveLog_sub, and nothing is queued.
        if (obj != null && "ACTION_WEB_LOG".equalsIgnoreCase(action)) {
            try {
                try {
                    String str = toWebString(obj.getString("class_name")
                            , obj.getString("action")
                            , obj.getString("view_path")
                            , obj.has("component_tag") ? obj.getString("component_tag") : component_tag
                            , obj.getString("created")
                            , obj.getString("device_type")
                            , obj.getJSONObject("web_data")
                            , obj.getString("web_data_type")
                            , obj.getString("remark3")
                    );
                    checkBiString(str);

                } catch (Exception e) {
                    Log.e(TAG, "saveLog(ACTION_WEB_LOG) : Exception = " + e);
                    addSaveLogError("saveLog_sub");
                }
            } finally {

            }
            // Returning here keeps a web entry from also being queued as an AutoBiData record.
            return;
        }
        // insertData later parses queued strings with new JSONObject, so this text must be a JSON
        // object or that batch ends in its catch.
        String info = bi.toString();

        Log(TAG, String.format("class_name : %s action : %s  component_tag : %s", owner, action, component_tag));

        checkBiString(info);
    }

    /**
     * Writes debug output only while Contant.testEnv is set.
     */
    private static void Log(String tag, String msg) {
        if (Contant.testEnv)
            Log.i(tag, msg);
    }


    /**
     * Sends the entries present when the call starts as one batch. listSize is fixed first and
     * each pass removes the head, e.g. 3 entries give 3 removals and leave an empty list.
     */
    public static void doForceSendLog() {
        int listSize = mLogList.getList().size();
        if (listSize > 0) {
            try {
                JSONArray array = new JSONArray();
                for (int i = 0; i < listSize; i++) {
                    array.put(new JSONObject(mLogList.getList().remove(0)));
                }
                JSONObject content = new JSONObject();
                content.put("datas", array);
                doSendLog(content.toString());
            } catch (Exception e) {
                Log.e(TAG, "doForceSendLog() : Exception = " + e);
                addSaveLogError("doForceSendLog");
            }
        }
    }

    /**
     * Empty input makes compressForGzip return null and replaceBlank turn that into "", so no
     * request is made. The observers discard the results.
     */
    public static void doSendLog(String contents) {
        String content = compressForGzip(contents);
        content = replaceBlank(content);
        if (!TextUtils.isEmpty(content)) {
            // 接口上传
            ApiServiceProvider.INSTANCE.getScApiService()
                    .uploadAutoBi(content)
                    .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                    .subscribe(new BaseObserver<Object>(null, false, s -> Unit.INSTANCE, false));

            // A second copy goes to uploadAutoBiCopy only while Contant.enabledFlag is true.
            if (Contant.enabledFlag) {
                ApiServiceProvider.INSTANCE.getScApiService()
                        .uploadAutoBiCopy(content)
                        .compose(RxUtils.INSTANCE.rxSchedulerAndResult())
                        .subscribe(new BaseObserver<Object>(null, false, s -> Unit.INSTANCE, false));
            }
        }
    }

    private static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            // \s* already covers tab, CR and LF, so the result has all whitespace removed; null
            // input gives "".
            Pattern p = Pattern.compile("\t|\r|\n|\\s*");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     * Entries live in the inner list field, not in the ArrayList this class extends; getList
     * exposes that inner list.
     */
    private static class MyList extends ArrayList<String> {

        private ArrayList<String> list = new ArrayList<>();

        public ArrayList<String> getList() {
            return list;
        }

        public void insertData(String data) {
            list.add(data);
            // These action names flush the whole backlog, including this entry, at once through
            // doForceSendLog.
            if (data.contains("ACTION_EXIT_APP")
                    || data.contains("ACTION_APP_BACKGROUND")
                    || data.contains("ACTION_RECENT_APPS")
                    || data.contains("ACTION_EQUIP_INFO")
                    || data.contains("ACTION_JUMP_OUT_APP")
                    || data.contains("ACTION_HEART_BEAT")

            ) {
                //立刻发送
                doForceSendLog();


            } else {
                // Batches five at a time: with 7 entries the first 5 are sent and 2 stay, while at
                // 15 or more every entry goes out in one batch.
                int max = 5;
                int size = list.size();
                if (size >= max) {
                    try {
                        JSONArray array = new JSONArray();
                        // 积压达到 15 条时全部发送
                        max = size >= 15 ? size : max;
                        for (int i = 0; i < max; i++) {
                            array.put(new JSONObject(list.remove(0)));
                        }
                        JSONObject content = new JSONObject();
                        content.put("datas", array);
                        doSendLog(content.toString());
                    } catch (Exception e) {
                        Log.e(TAG, "MyList.insertData() : Exception = " + e);
                        addSaveLogError("insertData");
                    }
                }
            }
        }


    }

    public static void setTag(View view, String owner, String tag, String id) {
        setTag(view, owner, tag, 0, id);
    }

    public static void setTag(View view, String owner, String tag, int position, String id) {
        // Stored as a plain view tag in the form owner#tag#position#id, with the id passed through
        // get15String.
        String component_tag = owner + "#" + tag + "#" + position + "#" + StringUtilKt.INSTANCE.get15String(id);
        view.setTag(component_tag);
    }

    /**
     * Uses position 0 and a null id; like the next overload, it does nothing unless owner is an
     * IBuriedPoint.
     */
    public static void setTag(Object owner, View view, String tag) {
        setTag(owner, view, tag, 0, null);
    }

    public static void setTag(Object owner, View view, String tag, int position, String id) {
        if (owner instanceof IBuriedPoint) {
            ((IBuriedPoint) owner).addTag(view, tag, position, id);
        }
    }


    /**
     * Each call starts a new endless consumer thread. It blocks on take and hands each entry to
     * insertData, so the batching triggered by new entries runs on that thread. Errors are logged
     * and the loop goes on.
     */
    public static void initFetchLoop() {
        new Thread() {
            @Override
            public void run() {
                while (true) {
                    try {
                        String info = mQueue.take();
                        mLogList.insertData(info);
                    } catch (Exception e) {
                        Log.e(TAG, "initFetchLoop() : Exception = " + e);
                        addSaveLogError("initFetchLoop");
                    }
                }
            }
        }.start();
    }

}
