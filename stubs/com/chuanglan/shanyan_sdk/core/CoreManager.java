// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): refreshes the SIM operator the pre-fetch cache is keyed on.
package com.chuanglan.shanyan_sdk.core;

import android.content.Context;

import com.chuanglan.shanyan_sdk.preinfo.OperatorHelper;
import com.chuanglan.shanyan_sdk.utils.SPTool;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() { return INSTANCE; }

    public void refresh(Context c) { SPTool.putString(c, "SIMOperator", OperatorHelper.getInstance().getOperatorType(c)); }
}
