/*
 * Turns runtime violation reports (thread, VM and performance checks) into sampled business-error
 * reports. start runs once per instance: it loads per-type sampling ratios, then registers a
 * ViolationSubject observer and installs the three policies. The ratios come from shared
 * preferences or, if none are stored, a built-in JSON default. A remote setting fetched afterwards
 * can replace sampleConfigs and is saved for the next launch. For each violation the observer
 * checks sampleConfigs for the type, and on a hit builds a BizErrorModule and sends it through
 * BizErrorReporter.
 */
package com.alibaba.ha.adapter.plugins;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.adapter.model.VersionInfo;
import com.alibaba.ha.bizerrorreporter.BizErrorReporter;
import com.alibaba.ha.bizerrorreporter.module.AggregationType;
import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;
import com.alibaba.ha.protocol.HaPlugin;
import com.alibaba.ha.protocol.StartParams;
import com.alibaba.sdk.android.settingservice.EmasSettingService;
import com.alibaba.sdk.android.settingservice.SettingCallback;
import com.taobao.monitor.olympic.OlympicPerformanceCompat;
import com.taobao.monitor.olympic.OlympicThreadCompat;
import com.taobao.monitor.olympic.OlympicVmCompat;
import com.taobao.monitor.olympic.ViolationError;
import com.taobao.monitor.olympic.common.ActivityManagerProxy;
import com.taobao.monitor.olympic.common.Global;
import com.taobao.monitor.olympic.logger.Logger;
import com.taobao.monitor.olympic.plugins.strictmode.ViolationSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OlympicPlugin implements HaPlugin {
    public AtomicBoolean started = new AtomicBoolean(false);

    /**
     * Maps a violation type to its ratio; patch holds the first ratio value, major the second and
     * minor is always 0. The map is swapped as a whole by parseFilterConfigs.
     */
    public Map<String, VersionInfo> sampleConfigs = null;

    /**
     * Hits when a random value in [0, patch) falls in [minor, major). For example, ratio [1000,1]
     * hits only on 0, so about 1 in 1000. A first value of zero or below makes nextInt throw.
     */
    private boolean isInSampleRange(VersionInfo versionInfo) {
        Random random = new Random();
        int value = random.nextInt(versionInfo.patch);
        return value >= versionInfo.minor && value < versionInfo.major;
    }

    /**
     * Types with no entry are always reported.
     */
    private boolean shouldSampleType(String type) {
        VersionInfo info = sampleConfigs.get(type);
        if (info != null) {
            return isInSampleRange(info);
        }
        return true;
    }

    private void initOlympic(Context context, boolean debug) {
        Global.instance().setContext(context);
        ActivityManagerProxy.instance(debug);
        Logger.setDebug(AliHaAdapter.getInstance().isDebug());
        // Each violation is filtered by sampling here before any report is built or sent.
        ViolationSubject.instance().setObserver(new ViolationSubject.Observer() {
            private String getStackOrMessage(ViolationError violationError) {
                String stackTrace = violationError.getStackTrace();
                return TextUtils.isEmpty(stackTrace) ? violationError.getMessage() : stackTrace;
            }

            // Masks the text following "UID", for example "a UID 10123 b" becomes "a UID XXXXX
            // b". If "UID" starts the message or fewer than nine characters follow it, substring
            // throws, the exception is passed to Logger and the message is kept as is.
            private String getMessageWithoutUid(ViolationError violationError) {
                String exceptionMessage = violationError.getExceptionMessage();
                if (exceptionMessage != null) {
                    int pos = exceptionMessage.indexOf("UID");
                    if (pos != -1) {
                        try {
                            StringBuilder builder = new StringBuilder();
                            builder.append(exceptionMessage.substring(0, pos - 1));
                            builder.append(" UID XXXXX ");
                            builder.append(exceptionMessage.substring(pos + 9));
                            exceptionMessage = builder.toString();
                        } catch (Exception e) {
                            Logger.throwException(e);
                        }
                    }
                }
                return exceptionMessage;
            }

            // Maps known violation types to fixed report codes; any other type gets 0.
            private int getViolationCode(String errorType) {
                int errorCode = 0;
                switch (errorType) {
                    case "HA_BIG_BITMAP":
                        errorCode = 7;
                        break;
                    case "HA_MAIN_THREAD_IO":
                        errorCode = 6;
                        break;
                    case "HA_MEM_LEAK":
                        errorCode = 4;
                        break;
                    case "HA_RESOURCE_LEAK":
                        errorCode = 9;
                        break;
                    case "HA_MAIN_THREAD_BLOCK":
                        errorCode = 5;
                        break;
                    case "HA_SECURITY_GUARD":
                        errorCode = 11;
                        break;
                    default:
                        break;
                }
                return errorCode;
            }

            private BizErrorModule buildReport(ViolationError error) {
                BizErrorModule report = new BizErrorModule();
                report.errorType = error.getType();
                report.errorCode = getViolationCode(error.getType());
                Throwable ex = error.getThrowable();
                String stackTrace = error.getStackTrace();
                // Reports with a throwable or stack trace aggregate by stack, all others by
                // message content.
                if (ex != null || !TextUtils.isEmpty(stackTrace)) {
                    report.aggregationType = AggregationType.STACK;
                } else {
                    report.aggregationType = AggregationType.CONTENT;
                }
                // The type plus uptime in milliseconds, for example "HA_MEM_LEAK123456".
                report.errorId = report.errorType + SystemClock.uptimeMillis();
                report.exceptionMessage = getMessageWithoutUid(error);
                // The detail text is filled only without a throwable: the stack trace if not
                // empty, else the message.
                if (ex == null) {
                    report.exceptionDetail = getStackOrMessage(error);
                }
                report.throwable = ex;
                report.extraData = null;
                report.exceptionVersion = "1.0.0";
                report.exceptionArg1 = "arg1";
                report.exceptionArg2 = "arg2";
                report.exceptionArg3 = "arg3";

                Map<String, String>  extMessage = new HashMap<>();
                VersionInfo vi = sampleConfigs.get(error.getType());
                // Records the ratio used, e.g. "[1000,1]", or "[1,1]" for types with no entry.
                extMessage.put("sample_ratio", vi == null ? "[1,1]" : vi.text);
                report.extraInfo = extMessage;
                return report;
            }

            @Override
            public void onViolation(ViolationError violationError) {
                if (!shouldSampleType(violationError.getType())) {
                    VersionInfo vi = sampleConfigs.get(violationError.getType());
                    Logger.d("OlympicPlugin", "not hit sample, type: "
                            + violationError.getType() + ", sample rate: "
                            + (vi == null ? "default [1, 1]" : vi.text));
                    return;
                }

                VersionInfo vi = sampleConfigs.get(violationError.getType());
                Logger.d("OlympicPlugin", "hit sample, type: "
                        + violationError.getType() + ", sample rate: "
                        + (vi == null ? "default [1, 1]" : vi.text));

                Context context = Global.instance().context();
                BizErrorModule report = buildReport(violationError);
                BizErrorReporter.getInstance().send(context, report);
            }
        });

        // Debug adds penaltyLog to each of the three policies; the detections are the same in both
        // modes.
        OlympicThreadCompat.Policy.Builder tBuilder = new OlympicThreadCompat.Policy.Builder();
        tBuilder
                .detectCustomSlowCalls()
                .detectResourceMismatches()
                .detectUnbufferedIo();
        if (AliHaAdapter.getInstance().isDebug()) {
            tBuilder.penaltyLog();
        }
        OlympicThreadCompat.setPolicy(tBuilder.build());

        OlympicVmCompat.Policy.Builder vmBuilder = new OlympicVmCompat.Policy.Builder();
        vmBuilder
                .detectNonSdkApiUsage()
                .detectContentUriWithoutPermission()
                .detectLeakedClosableObjects()
                .detectLeakedRegistrationObjects()
                .detectLeakedSqlLiteObjects();
        if (AliHaAdapter.getInstance().isDebug()) {
            vmBuilder.penaltyLog();
        }
        OlympicVmCompat.setPolicy(vmBuilder.build());

        OlympicPerformanceCompat.Policy.Builder pBuilder = new OlympicPerformanceCompat.Policy.Builder();
        pBuilder
                .detectActivityLeaked()
                .detectMainThreadBlocked()
                .detectMultiBindService()
                .detectMultiRegisterReceiver()
                .detectOverBitmap();
        if (AliHaAdapter.getInstance().isDebug()) {
            pBuilder.penaltyLog();
        }
        OlympicPerformanceCompat.setPerformancePolicy(pBuilder.build());
    }

    private void loadSampleConfig(StartParams startParams) {
        SharedPreferences sp = startParams.context.getSharedPreferences("emas_crash_sample", Context.MODE_PRIVATE);
        // The stored value, if any, wins over the built-in default. The remote fetch below can
        // replace both once its callback runs.
        String sampleConfig = sp.getString("crash_sampling_rate",
                "{\"filterConfigs\":[{\"type\":\"HA_RESOURCE_LEAK\",\"ratio\":[1000,1]},{\"type\":\"HA_MAIN_THREAD_IO\",\"ratio\":[500,1]},{\"type\":\"HA_BIG_BITMAP\",\"ratio\":[200,1]},{\"type\":\"HA_MAIN_THREAD_BLOCK\",\"ratio\":[100,1]},{\"type\":\"HA_MEM_LEAK\",\"ratio\":[50,1]}]}");
        parseFilterConfigs(sampleConfig);
        fetchRemoteSampleConfig(startParams);
    }

    /**
     * Returns true, and replaces sampleConfigs, only when "filterConfigs" is a non-empty array. A
     * non-numeric ratio value throws JSONException, which returns false and keeps the old map.
     */
    private boolean parseFilterConfigs(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray filterConfigs = jsonObject.optJSONArray("filterConfigs");
            if (filterConfigs != null && filterConfigs.length() > 0) {
                int index = 0;
                Map<String, VersionInfo> tmpFilterConfigs = new HashMap<>();
                while (index != filterConfigs.length()) {
                    JSONObject filterItem = filterConfigs.optJSONObject(index);
                    if (filterItem != null) {
                        String type = filterItem.optString("type");
                        JSONArray filterValue = filterItem.optJSONArray("ratio");
                        // Entries without a type, or with a ratio that is not exactly two values
                        // long, are skipped; if every entry is skipped the map becomes empty and
                        // all types are reported.
                        if (!TextUtils.isEmpty(type) && filterValue != null && filterValue.length() == 2) {
                            VersionInfo info = new VersionInfo();
                            // The array's JSON text, for example "[500,1]", used in logs and in
                            // the sample_ratio field.
                            info.text = filterValue.toString();
                            info.patch = filterValue.getInt(0);
                            info.major = filterValue.getInt(1);
                            info.minor = 0;
                            // A repeated type keeps the last entry.
                            tmpFilterConfigs.put(type, info);
                        }
                    }
                    index++;
                }

                sampleConfigs = tmpFilterConfigs;
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asks the setting service for "crash_sampling_rate" under the "crash" group; on failure the
     * current map stays in use.
     */
    private void fetchRemoteSampleConfig(final StartParams startParams) {
        EmasSettingService emasSettingService = EmasSettingService.getInstance(startParams.appKey, "crash");
        emasSettingService.setAppSecret(startParams.appSecret)
                .setContext(startParams.context)
                .setApplication(startParams.application);
        emasSettingService.getObject("crash_sampling_rate", String.class, new SettingCallback<String>() {
            @Override
            public void onSuccess(String s, String s1) {
                if (!TextUtils.isEmpty(s1)) {
                    // Saving only after a successful parse means an unusable remote value never
                    // overwrites the stored one.
                    if (parseFilterConfigs(s1)) {
                        SharedPreferences sharedPreferences = startParams.context.getSharedPreferences("emas_crash_sample", Context.MODE_PRIVATE);
                        sharedPreferences.edit().putString("crash_sampling_rate", s1).apply();
                    }
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public void start(StartParams startParams) {
        Context context = startParams.context;
        // Returns before started is set, so a later call with a context can still initialise.
        if (context == null) {
            Log.i("AliHaAdapter","init olympic failed. context is null.");
            return;
        }

        try {
            // Ratios are loaded before the observer is registered. If anything throws after this
            // point, started stays true and the plugin is not retried.
            if (started.compareAndSet(false, true)) {
                loadSampleConfig(startParams);
                initOlympic(context, startParams.debug);
            }
        } catch (Exception e) {
            Log.i("AliHaAdapter", "init olympic exception. " + e.getMessage());
        }
    }

    @Override
    public String getName() {
        return Plugin.olympic.name();
    }
}
