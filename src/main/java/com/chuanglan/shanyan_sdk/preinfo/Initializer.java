/*
 * Declares one hook that prepares state from an Android context.
 */
package com.chuanglan.shanyan_sdk.preinfo;

import android.content.Context;

public abstract class Initializer {
    public abstract void prepare(Context ctx);
}
