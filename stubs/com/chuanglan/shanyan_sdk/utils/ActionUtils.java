// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): carrier result texts and the auth page start.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.content.Intent;

import com.chuanglan.shanyan_sdk.view.CmccLoginActivity;
import com.chuanglan.shanyan_sdk.view.ShanYanOneKeyActivity;

import org.json.JSONObject;

public class ActionUtils {
    public static String getResultDesc(JSONObject json) { return ResultMessageUtil.getCmccMessage(json); }

    public static void openAuthActivity(Context c, String operator, String accessCode, String number, String gwAuth, boolean isFinish,
                                        long processStart, long wallStart, long start) {
        Class<?> page = "CUCC".equals(operator) || "CTCC".equals(operator) ? ShanYanOneKeyActivity.class : CmccLoginActivity.class;
        c.startActivity(new Intent(c, page).putExtra("operator", operator).putExtra("accessCode", accessCode).putExtra("number", number)
                .putExtra("gwAuth", gwAuth).putExtra("isFinish", isFinish).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
