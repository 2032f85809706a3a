/*
 * Checks the identity screen against BackendStandIn: it loads the doctor's certificate record from
 * the certifies path and shows hospital and title. Then two taps on the title bar's right area
 * move it on, first to a submit step and then to a finished step that posts the certificate. Every
 * step is awaited through ListTexts.waitFor, whose message prints the texts and requests.
 */
package com.solsalor.yunque.activitys.doctor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.net.URL;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 人证核验 (its callers, the Me tab and the invite screen, are out of the build: started by intent) confirms the identity, submits the certificate and moves to the review step. */
@RunWith(RobolectricTestRunner.class)
public class IDAuthenticatingActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void confirmsSubmitsAndWaitsForReview() throws Exception {
        // The path is the path part of DOCTOR_BASE_URL plus "certifies/", so it begins and ends
        // with a slash; GET and POST are registered on the same path.
        String path = new URL(Contant.DOCTOR_BASE_URL).getPath() + "certifies/";
        BackendStandIn.put("GET", path, "{\"status\":1,\"type\":1,\"name\":\"赵志强\",\"hospital\":\"城东卫生院\",\"department\":\"全科\","
                + "\"title\":\"主治医师\",\"titleId\":3,\"certifyUrl\":\"https://img.example/c1.jpg\"}");
        BackendStandIn.put("POST", path, "true");
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), IDAuthenticatingActivity.class));
        ListTexts.waitFor(() -> ListTexts.of(page).contains("城东卫生院"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).contains("主治医师"));

        // "下一步" must show before the right area is tapped; the tap then leads to the step showing
        // "提交".
        tap(page, "下一步");
        ListTexts.waitFor(() -> ListTexts.of(page).contains("提交"), () -> ListTexts.of(page));
        tap(page, "提交");
        // substring(1, length - 1) drops the leading and trailing slash to match the form of the
        // request log.
        ListTexts.waitFor(() -> BackendStandIn.requests().contains("POST " + path.substring(1, path.length() - 1))
                && ListTexts.of(page).contains("完成"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        // The body read back for this path must carry the certificate image name from the fetched
        // record.
        assertTrue(BackendStandIn.get("GET", path).contains("c1.jpg"));
    }

    /** Taps the title bar's right area (the generated layout is flat: its text is beside it, not in it) while it shows text. */
    private static void tap(Activity page, String text) {
        assertTrue(ListTexts.of(page).toString(), ListTexts.of(page).contains(text));
        // Both ids are looked up by name through ListTexts.id, so the test needs no generated id
        // constants for them.
        page.findViewById(ListTexts.id("titlebar")).findViewById(ListTexts.id("right_area")).performClick();
    }
}
