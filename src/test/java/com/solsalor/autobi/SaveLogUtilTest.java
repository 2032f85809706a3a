/*
 * Checks that a background event logged through SaveLogUtil is uploaded promptly by the
 * application's fetch loop. Uploads go to file/log/trace2 as a JSON string of Base64 text of
 * gzipped data. lastUpload reverses that encoding. The test first waits out the start-up upload,
 * then logs the event and polls until it shows in the decoded body.
 */
package com.solsalor.autobi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonParser;
import com.solsalor.backend.BackendStandIn;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A buried point of the app going to the background is uploaded at once, gzipped and Base64'd, by the fetch loop the application starts. */
@RunWith(RobolectricTestRunner.class)
public class SaveLogUtilTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /** The last log body the app POSTed, gunzipped ("" when none). */
    private static String lastUpload() throws Exception {
        // null when nothing has been uploaded yet.
        String body = BackendStandIn.get("GET", "file/log/trace2");
        if (body == null) return "";
        // The body is a JSON string literal; getAsString strips the quotes and escapes.
        String sent = JsonParser.parseString(body).getAsString();
        // Reverses the encoding: Base64 first, then gunzip.
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(sent)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void backgroundEventIsUploadedAtOnce() throws Exception {
        // Waits up to 50 × 100 ms for the start-up upload, so the next reads can only match the
        // background event.
        for (int i = 0; i < 50 && !lastUpload().contains("ACTION_EQUIP_INFO"); i++) { // the start's own upload (push connected) goes first
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        SaveLogUtil.saveLog("MainPageActivity", "ACTION_APP_BACKGROUND", "", "home#tab#0#");
        String log = "";
        // Same limit of 50 passes of 100 ms. Each pass runs the main looper and then rereads the
        // last upload.
        for (int i = 0; i < 50 && !log.contains("ACTION_APP_BACKGROUND"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            log = lastUpload();
        }
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST file/log/trace2"));
        // datas is expected in the uploaded payload beside the event name.
        assertTrue(log, log.contains("ACTION_APP_BACKGROUND") && log.contains("datas"));
    }
}
