/*
 * Uploads JSON log records and buffers those that were not accepted in the encoded file managed by
 * LogFileStore. setLogLevel stores a numeric level: 0 for all, -1 for errors only, -2 for off.
 * upload reads the level back and, unless it is -2, builds a Runnable for the rest. That Runnable
 * merges the stored backlog with the new records in loadQueue and sends them through buildPayload.
 * On a response whose code is 0 it empties the file; otherwise persistQueue writes the queue back.
 * loadQueue caps the merged queue at ten records.
 */
package app.logcache;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.e.g_2;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LogUploader extends cn.com.chinatelecom.account.api.d.a {

    /**
     * The same key is passed to both the store and the load call, so the level written by
     * setLogLevel is the one upload reads.
     */
    private static final String KEY_UPLOAD_LOG_LEVEL = "key_c_l_l_v";

    /**
     * 保存日志上传级别
     *
     * @param context
     * @param level
     *            0:LEVEL_ALL, -1:LEVEL_ERROR, -2:LEVEL_OFF 当为-2时，不上传
     */
    private static void saveUploadLevel(Context context, int level) {
        try {
            cn.com.chinatelecom.account.api.e.c.a(context, KEY_UPLOAD_LOG_LEVEL, level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLogLevel(Context context, String level) {
        int uploadLevel;
        // A switch on a String throws NullPointerException for a null level. Any value other than
        // OFF or ERROR, including an unknown one, maps to 0.
        switch (level) {
            case "OFF":
                uploadLevel = -2;
                break;
            case "ERROR":
                uploadLevel = -1;
                break;
            default:
                uploadLevel = 0;
                break;
        }

        saveUploadLevel(context, uploadLevel);
    }

    /**
     * 异步上传
     * 
     * @param context
     * @param logs
     */
    public static void upload(Context context, final List<String> logs) {
        // Level -2 returns before anything is scheduled, so the new records are dropped and the
        // stored backlog stays as it is.
        int uploadLevel = loadUploadLevel(context);
        if (uploadLevel == -2) {
            return;
        }
        sendAsync(context, logs, uploadLevel);
    }

    private static int loadUploadLevel(Context context) {
        int level = 0;
        try {
            // The level defaults to 0 when nothing is stored and stays 0 if the lookup throws, so
            // records are sent unless the level was set to OFF.
            level = cn.com.chinatelecom.account.api.e.c.b(context, KEY_UPLOAD_LOG_LEVEL, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return level;
    }

    /**
     * Returns whatever LogRequest.send gives back for the payload, and sendAsync parses that
     * string as a JSON response carrying a code field.
     */
    private static String encryptPayload(Context context, String payload) {
        return LogRequest.send(context, g_2.c(), payload);
    }
    private static String buildPayload(Context context, Queue<String> logs) {
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        // content starts as "[]", so if the encoding step below throws, that literal empty array
        // is what gets sent.
        String content = jsonArray.toString();
        if (!logs.isEmpty()) {
            for (String l : logs) {
                try {
                    org.json.JSONObject item = new org.json.JSONObject(l);
                    jsonArray.put(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // When no record parsed as JSON, this returns "" without sending anything, and sendAsync
        // then takes its failure branch.
        if (jsonArray.length() <= 0) {
            return "";
        }

        String json = jsonArray.toString();
        if (!TextUtils.isEmpty(json)) {
            try {
                content = URLEncoder.encode(Helper.guulam(context, json), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return encryptPayload(context, content);
    }

    private static void sendAsync(Context context, List<String> logs, int uploadLevel) {
        // The work runs inside a Runnable handed to the superclass's static a method. Every
        // failure is caught inside run.
        cn.com.chinatelecom.account.api.d.a.a(new Runnable() {
            @Override
            public void run() {
                try {
                    Queue<String> queue = loadQueue(context, logs, uploadLevel);
                    if (queue.isEmpty()) {
                        return;
                    }
                    String payload = buildPayload(context, queue);
                    org.json.JSONObject response = null;
                    int code = -1;
                    try {
                        if (!TextUtils.isEmpty(payload)) {
                            response = new org.json.JSONObject(payload);
                            code = response.getInt("code");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only a parsed response with code 0 counts as success. A missing code, a
                    // non-JSON reply or an empty payload leaves code at -1 and keeps the records
                    // for the next upload.
                    if (response != null && code == 0) {
                        clearStoredQueue(context);
                        queue.clear();
                    } else {
                        persistQueue(context, queue, uploadLevel);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void persistQueue(Context context, Queue<String> logs, int uploadLevel) {
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        if (logs != null && !logs.isEmpty()) {
            int count = 0;
            for (String l : logs) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(l);
                    // At level -1, records whose rt is 0 are skipped without counting toward the
                    // limit.
                    if (uploadLevel == -1 && jsonObject.getInt("rt") == 0) {
                        continue;
                    }
                    jsonArray.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Records that fail to parse still count, and the break after the eleventh counted
                // record means at most 11 records are written.
                count++;
                if (count > 10) {
                    break;
                }
            }
        }

        String content = null;
        if (jsonArray.length() <= 0) {
            content = "";
        } else {
            try {
                content = Helper.eneulret(jsonArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty result writes nothing, so the file stays as loadQueue left it.
        if (!TextUtils.isEmpty(content)) {
            LogFileStore.writeLog(context, content);
        }
    }

    /**
     * The method locks on the class, so two calls cannot both read the same backlog before one of
     * them writes "" back to the file.
     */
    private static synchronized Queue<String> loadQueue(Context context, List<String> logs, int uploadLevel) {
        Queue<String> queue = new ConcurrentLinkedQueue<String>();

        String oldContent = LogFileStore.readLog(context);
        if (!TextUtils.isEmpty(oldContent)) {
            // The stored text passes through the a.c.a call and Helper.dneulret and is then parsed
            // as a JSON array, with the bytes read in the default charset.
            byte[] bytes = Helper.dneulret(cn.com.chinatelecom.account.api.a.c.a(oldContent));
            String str = new String(bytes);
            try {
                org.json.JSONArray jsonArray = new org.json.JSONArray(str);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    // Only indices 0 through 10 are taken, so at most 11 stored records are
                    // loaded.
                    if (i > 10) {
                        break;
                    }
                    org.json.JSONObject item = jsonArray.getJSONObject(i);
                    if (item != null) {
                        queue.add(item.toString());
                    }
                }
                // The file is emptied only after a successful parse. From here the backlog lives
                // only in the returned queue until persistQueue or clearStoredQueue writes again.
                LogFileStore.writeLog(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Level -1 keeps only new records whose rt is not 0, and unparseable ones are dropped. A
        // level other than 0 or -1 adds no new records at all.
        if (uploadLevel == -1) {
            for (String content : logs) {
                try {
                    org.json.JSONObject item = new org.json.JSONObject(content);
                    int runType = item.getInt("rt");
                    if (runType != 0) {
                        queue.add(content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (uploadLevel == 0) {
            queue.addAll(logs);
        }

        // poll removes from the head, where the stored backlog was added first. For example, 11
        // stored plus 3 new records makes 14, and the 4 oldest are dropped.
        while (queue.size() > 10) {
            queue.poll();
        }

        return queue;
    }

    private static void clearStoredQueue(Context context) {
        LogFileStore.writeLog(context, "");
    }

}
