// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): SIM operator (CMCC/CUCC/CTCC) from the MCC+MNC of the SIM.
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;
import android.telephony.TelephonyManager;

public class OperatorHelper {
    private static final OperatorHelper INSTANCE = new OperatorHelper();

    public static OperatorHelper getInstance() { return INSTANCE; }

    /** "CMCC", "CUCC", "CTCC", or "UNKNOWN_OPERATOR" (handled as CMCC by the pre-fetch). */
    public String getOperatorType(Context c) {
        String op = null;
        try {
            TelephonyManager tm = (TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE);
            op = tm == null ? null : tm.getSimOperator();
        } catch (SecurityException ignored) {
        }
        if (op == null) op = "";
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008": return "CMCC";
            case "46001": case "46006": case "46009": return "CUCC";
            case "46003": case "46005": case "46011": return "CTCC";
            default: return "UNKNOWN_OPERATOR";
        }
    }
}
