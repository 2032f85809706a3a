/*
 * Routes a code through ARouter. Three fixed paths get dedicated handling, and any other code
 * becomes a Postcard with an optional string parameter that is navigated for a result from the
 * given activity. The boolean result reports whether navigation went ahead without an exception.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.solsalor.common.providers.IShanyanService;

import com.alibaba.android.arouter.facade.Postcard;

import java.util.List;

public class H5ArouterManager {


    /**
     * Convenience form with no parameter, which drops the boolean result.
     */
    public static void jump(String path, Activity fromDoctorInfoActivity, int requestCode) {
        jump(path, null, fromDoctorInfoActivity, requestCode);
    }

    public static boolean jump(String code, Object param, Activity fromDoctorInfoActivity, int requestCode) {
        // A null or empty code returns false without touching ARouter.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        switch (code) {
            case "/app/apis/account/utils/shanyanutil":
                // This route is cast to a service provider rather than opened as an activity, so
                // the activity and requestCode go unused.
                IShanyanService iShanyanService = (IShanyanService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build(code).navigation();
                iShanyanService.shanyanService();
                return true;
            case "/module_health/activity/qrcode_single_add_activity":
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(code).withFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).navigation(fromDoctorInfoActivity, requestCode);
                return true;
            case "/module_health/activity/myqrcode_card_activity":
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(code).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(fromDoctorInfoActivity, requestCode);
                return true;
            default:
                try {
                    Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(code);
                    // A String or JSONObject goes under class_param only when its text is
                    // non-empty, and a List goes under class_param_web as its toString text. Any
                    // other type, including null, adds nothing.
                    if (param instanceof String || param instanceof JSONObject) {
                        if (!TextUtils.isEmpty(param.toString())) {
                            postcard.withString("class_param", param.toString());
                        }
                    } else if (param instanceof List) {
                        postcard.withString("class_param_web", param.toString());
                    }
                    postcard.navigation(fromDoctorInfoActivity, requestCode);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
        }

    }
}
