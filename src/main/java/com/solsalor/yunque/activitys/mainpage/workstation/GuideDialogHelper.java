/*
 * Shows a guide image dialog at most once per screen. The index picks a preference key and a guide
 * drawable.
 */
package com.solsalor.yunque.activitys.mainpage.workstation;

import android.content.Context;
import android.view.WindowManager;

import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.R;
import com.solsalor.yunque.widget.dialog.GuideDialog;

public class GuideDialogHelper {
    /**
     * 显示引导弹窗，只显示一次。
     */
    public static void showGuide(Context context, int index) {
        // These defaults equal case 1, so any index outside 1 to 9 (0, 10, negative) behaves
        // exactly like index 1 and shares its key.
        String key = "guide_work_station";
        int resourceId = R.drawable.guide_1;
        switch (index) {
            case 1:
                key = "guide_work_station";
                resourceId = R.drawable.guide_1;
                break;
            case 2:
                key = "guide_phone_book";
                resourceId = R.drawable.guide_2;
                break;
            case 3:
                key = "guide_organization";
                resourceId = R.drawable.guide_3;
                break;
            case 4:
                key = "guide_department_detail";
                resourceId = R.drawable.guide_4;
                break;
            case 5:
                key = "guide_person_info";
                resourceId = R.drawable.guide_5;
                break;
            case 6:
                key = "guide_department_manage";
                resourceId = R.drawable.guide_6;
                break;
            case 7:
                key = "guide_auth_manage";
                resourceId = R.drawable.guide_7;
                break;
            case 8:
                key = "guide_course_live";
                resourceId = R.drawable.guide_8;
                break;
            case 9:
                key = "guide_course_live_home";
                resourceId = R.drawable.guide_9;
                break;
            default:
                break;
        }
        // The flag is cleared before the dialog is shown, so later calls skip it even if showing
        // fails. Example: index 4 while guide_department_detail is true stores false and shows
        // guide_4; a second call reads false and does nothing.
        if (PreferenceManager.getBoolean(key)) {
            PreferenceManager.saveBoolean(key, false);
            // Only BadTokenException is caught, which Android throws when the window's token is no
            // longer valid. The guide then stays unseen but is never retried; other exceptions
            // propagate.
            try {
                GuideDialog guideDialog = new GuideDialog(context);
                guideDialog.show(resourceId);
            } catch (WindowManager.BadTokenException badTokenException) {

            }
        }
    }
}
