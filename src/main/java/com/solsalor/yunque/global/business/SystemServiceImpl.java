/*
 * Answers two once-only questions from stored preferences: whether the app is running for the
 * first time at its current version, and whether a one-time display is due. Each check writes its
 * marker, so a repeat call gives false.
 */
package com.solsalor.yunque.global.business;

import android.text.TextUtils;

import com.solsalor.common.utils.PreferenceManager;
import com.solsalor.yunque.utils.common.PhoneUtil;
import com.solsalor.yunque.utils.common.StringUtil;

public class SystemServiceImpl implements ISystemService {
    @Override
    public boolean isOneceCome() {
        String oneceTime = PreferenceManager.getValueByKey("onece_comein_time");
        String versionName = PhoneUtil.getVersionName();
        boolean isOnece = false;
        if (StringUtil.isEmpty(oneceTime)) {
            isOnece = true;
            PreferenceManager.save("onece_comein_time", versionName);
        } else {
            // A stored 1.0 while running 1.1 counts as a first run and saves 1.1; a matching
            // version returns false without writing anything.
            if (versionName.equals(oneceTime)) {
                isOnece = false;
            } else {
                isOnece = true;
                PreferenceManager.save("onece_comein_time", versionName);
            }
        }

        return isOnece;
    }

    @Override
    public boolean isOneceShow() {
        String show = PreferenceManager.getValueByKey("onece_show");
        // Any non-empty marker means the display was already shown; what the marker holds is never
        // checked.
        if (!TextUtils.isEmpty(show)) {
            return false;
        } else {
            PreferenceManager.save("onece_show", "show");
            return true;
        }
    }
}
