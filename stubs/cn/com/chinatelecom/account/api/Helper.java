// Stand-in for the China Telecom (CTCC) account SDK bundled with Shanyan (vendor AAR, not served): the codec of its log cache. The
// SDK's own cipher is not had here: a saved log is Base64 of its UTF-8 text (read back by a.c), and the upload text is left as it is.
package cn.com.chinatelecom.account.api;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Helper {
    public static String guulam(Context context, String text) { return text; }

    public static String eneulret(String text) { return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP); }

    public static byte[] dneulret(byte[] data) { return data; }
}
