// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): turns one log argument into text (throwables with their stack, arrays by element).
package com.alibaba.sdk.android.logger.serializer;

import android.util.Log;

import java.util.Arrays;

public class ArgumentSerializer {
    public String serialize(Object arg) {
        if (arg == null) return "null";
        if (arg instanceof Throwable) return Log.getStackTraceString((Throwable) arg);
        if (arg instanceof Object[]) return Arrays.deepToString((Object[]) arg);
        if (arg.getClass().isArray()) {
            StringBuilder sb = new StringBuilder("[");
            for (int i = 0; i < java.lang.reflect.Array.getLength(arg); i++) sb.append(i == 0 ? "" : ", ").append(java.lang.reflect.Array.get(arg, i));
            return sb.append(']').toString();
        }
        return String.valueOf(arg);
    }
}
