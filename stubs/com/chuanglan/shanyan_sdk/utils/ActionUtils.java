// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): carrier result texts and the auth page start.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.chuanglan.shanyan_sdk.preinfo.OperatorHelper;
import com.chuanglan.shanyan_sdk.report.StatisticsReporter;

import com.chuanglan.shanyan_sdk.view.CmccLoginActivity;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

import org.json.JSONObject;

public class ActionUtils {

    public static String getResultDesc(JSONObject json) { return ResultMessageUtil.getCmccMessage(json); }

    /** Opens a privacy clause page in the browser. */
    public static void openPrivacyPage(Context c, String url, String name) {
        if (StringUtil.isEmpty(url)) return;
        c.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra("title", name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Counts a click on a privacy clause. */
    public static void reportClick(Context c, String url, String name) {
        StatisticsReporter.getInstance().reportResult(0, OperatorHelper.getInstance().getOperatorType(c), 5, "0", "0", name, String.valueOf(System.currentTimeMillis()),
                0, 0, "0", url, false, false);
    }

    public static void openAuthActivity(Context c, String operator, String accessCode, String number, String gwAuth, boolean isFinish,
                                        long processStart, long wallStart, long start) {
        Class<?> page = "CUCC".equals(operator) || "CTCC".equals(operator) ? ShanYanOneKeyActivity.class : CmccLoginActivity.class;
        c.startActivity(new Intent(c, page).putExtra("operator", operator).putExtra("accessCode", accessCode).putExtra("number", number)
                .putExtra("gwAuth", gwAuth).putExtra("isFinish", isFinish).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
