// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): flow statistics, kept in memory and logged (nothing is uploaded).
package com.chuanglan.shanyan_sdk.report;

import android.util.Log;

public class StatisticsReporter {
    private static final StatisticsReporter INSTANCE = new StatisticsReporter();
    private long authStart;
    private int flows, results;

    public static StatisticsReporter getInstance() { return INSTANCE; }

    public synchronized void markAuthStart() { authStart = System.currentTimeMillis(); }

    public synchronized void startAuthFlow(int processName, String operator, long processStart, long wallStart) {
        flows++;
        Log.d("ShanYanStatistics", "flow " + processName + " operator=" + operator);
    }

    public synchronized void reportResult(int code, String operator, int processName, String a, String b, String result, String time,
                                          long processTime, long wallTime, String cCode, String cMsg, boolean c, boolean d) {
        results++;
        Log.d("ShanYanStatistics", "result " + code + " operator=" + operator + " " + result);
    }

    public synchronized int getFlowCount() { return flows; }

    public synchronized int getResultCount() { return results; }
}
