// Stand-in for the China Mobile (CMCC) number-auth SDK bundled with Shanyan (vendor AAR, not served):
// the callback of one auth request, with the errors met on the way.
package com.cmic.gen.sdk;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AuthCallback {
    private final ErrorRecord errorRecord = new ErrorRecord();

    public static class ErrorRecord {
        public final List<Throwable> exceptions = new CopyOnWriteArrayList<>();
    }

    public ErrorRecord getErrorRecord() { return errorRecord; }

    public abstract void onResult(String resultCode, String desc, JSONObject result);
}
