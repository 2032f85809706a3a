/*
 * Shows a one-time guide image dialog for a screen level. showGuide maps the level to a drawable
 * and a preference key, and shows the dialog only while the stored flag for that key is true,
 * clearing it first so later calls for the same level show nothing.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;

import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.R;
import com.solsalor.yunque.widget.dialog.GuideDialog;

public class WorkStationGuideHelper {
    public static void showGuide(Context context, int level) {
        // These defaults are kept for level 1 and for any level with no case below, such as 0 or
        // 10.
        int resId = R.drawable.guide_work_station;
        String key = "guide_work_station";
        // Levels 2 to 9 each pick their own image and key.
        switch (level) {
            case 2:
                resId = R.drawable.guide_phone_book;
                key = "guide_phone_book";
                break;

            case 3:
                resId = R.drawable.guide_organization;
                key = "guide_organization";
                break;

            case 4:
                resId = R.drawable.guide_department_detail;
                key = "guide_department_detail";
                break;

            case 5:
                resId = R.drawable.guide_person_info;
                key = "guide_person_info";
                break;

            case 6:
                resId = R.drawable.guide_department_manager;
                // The stored keys need not match the drawable names; existing saved flags are
                // found only under these exact strings.
                key = "guide_department_manage";
                break;

            case 7:
                resId = R.drawable.guide_auth_manager;
                key = "guide_auth_manage";
                break;

            case 8:
                resId = R.drawable.guide_live;
                key = "guide_course_live";
                break;

            case 9:
                resId = R.drawable.guide_live_home;
                key = "guide_course_live_home";
                break;
        }

        // The flag is cleared before the dialog opens, so even if showing fails the guide is not
        // offered again for this key.
        if (PreferenceManager.getBoolean(key)) {
            PreferenceManager.saveBoolean(key, false);
            new GuideDialog(context).show(resId);
        }
    }
}
