// Stand-in for the China Unicom (CUCC) auth SDK bundled with Shanyan (vendor AAR, not served): cache helper.
package com.sdk.base.api;

import android.content.Context;

public class ToolUtils {
    public static void clearCache(Context context) {
        context.getSharedPreferences("cucc_auth_cache", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
