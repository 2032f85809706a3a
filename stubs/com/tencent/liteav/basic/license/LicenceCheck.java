// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the SDK licence check. No licence can be had here, so the check
// never passes: it answers NO_LICENCE, and a caller that needs a licence refuses to start.
package com.tencent.liteav.basic.license;

import android.content.Context;

public class LicenceCheck {
    /** The check's answer when no valid licence is installed; 0 would mean a valid licence. */
    public static final int NO_LICENCE = -1;

    private static final LicenceCheck INSTANCE = new LicenceCheck();

    public static LicenceCheck getInstance() { return INSTANCE; }

    public int checkLicense(Object listener, Context context) { return NO_LICENCE; }
}
