// Stand-in for the China Telecom (CTCC) account SDK bundled with Shanyan (vendor AAR, not served): the log upload request. No
// carrier log server can be reached here: nothing is sent and there is no answer (null), so the caller keeps its logs.
package app.logcache;

import android.content.Context;

public class LogRequest {
    public static String send(Context context, String url, String payload) { return null; }
}
