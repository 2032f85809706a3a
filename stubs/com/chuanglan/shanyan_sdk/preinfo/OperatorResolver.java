// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): current operator.
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;

public class OperatorResolver {
    private static final OperatorResolver INSTANCE = new OperatorResolver();

    public static OperatorResolver getInstance() { return INSTANCE; }

    public String getOperator(Context c) { return OperatorHelper.getInstance().getOperatorType(c); }
}
