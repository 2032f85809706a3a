/*
 * Drives first-time certification. The test sets certify status 0 on the shared user, registers
 * answers for the history, doctor info, card recognition and submit calls, and asks
 * CheckAuthManager to route from a host activity. It then waits for the started intent, starts it
 * and waits for the name from doctorInfo to fill in. Each card side is then picked from the album:
 * the test takes the intent started for a result and answers it with a temporary file's Uri. After
 * each side it waits until the number of recognition requests reaches 1, then 2. Last, it submits
 * and waits for the certifies/v2 POST and for the page to finish. ListTexts.waitFor takes the
 * condition plus a supplier that gives the failure context.
 */
package com.solsalor.yunque.activitys.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.R;
import com.solsalor.yunque.global.CheckAuthManager;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An uncertified doctor (status 0, no earlier certification) who opens 人证核验 (M004) gets the real-name screen with
 * the name on file, uploads both sides of the ID card from the album (POST certifies/cardRecognizeApp) and submits
 * (POST certifies/v2).
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {
    @BeforeClass
    public static void backend() {
        BackendStandIn.start();
    }

    @AfterClass
    public static void stop() {
        BackendStandIn.stop();
    }

    @Test
    public void uploadsCardAndSubmits() throws Exception {
        String ws = new URL(Contant.apiWsAltUrl).getPath();
        BackendStandIn.put("GET", ws + "doctors/check/history/certify", "{\"history\":false}");
        BackendStandIn.put("GET", ws + "certifies/doctorInfo", "{\"doctorName\":\"赵志强\"}");
        BackendStandIn.put("POST", ws + "certifies/cardRecognizeApp", "{\"needCheck\":false,\"fileUrl\":\"http://127.0.0.1/card.jpg\",\"no\":\"C1\"}");
        BackendStandIn.put("POST", ws + "certifies/v2", "{\"certifyStatus\":2}");
        // Set on the shared UserInfoBean before routing, since startAuthOrMyInfoActivity is called
        // afterwards with this state in place.
        UserInfoBean.INSTANCE.getUserInfo().getDoctorInfo().setCertifyStatus2(0);
        // Camera and storage permissions are granted up front, so the album pick below doesn't
        // stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity home = ListTexts.host();
        CheckAuthManager.getInstance().startAuthOrMyInfoActivity(home, false);
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand back the intent it found, because a lambda
        // can't assign a local variable.
        ListTexts.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, BackendStandIn::requests);
        Activity page = Screens.start(next[0]);
        assertEquals(CertificationActivity.class, page.getClass());
        ListTexts.waitFor(() -> "赵志强".equals(((TextView) page.findViewById(R.id.doctor_name)).getText().toString()), BackendStandIn::requests);

        for (int side : new int[] {R.id.front_image_btn, R.id.back_image_btn}) {
            // Each side gets its own small temporary file; the four bytes are only something to
            // upload.
            File photo = File.createTempFile("card", ".jpg");
            Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
            page.findViewById(side).performClick();
            // After the side button, this click opens the album. The activity started for a result
            // is then answered with RESULT_OK and the file's Uri, as if the user had picked it.
            page.findViewById(R.id.pic_layout).performClick();
            Intent album = shadowOf(page).getNextStartedActivityForResult().intent;
            shadowOf(page).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // The expected total is 1 after the front and 2 after the back. Waiting for that exact
            // count makes each upload finish before the next side starts.
            int uploads = side == R.id.front_image_btn ? 1 : 2;
            ListTexts.waitFor(() -> BackendStandIn.requests().stream().filter(r -> r.endsWith("certifies/cardRecognizeApp")).count() == uploads, BackendStandIn::requests);
        }
        // Runs any callbacks still posted from the second upload's answer before the submit click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        page.findViewById(R.id.submit_btn).performClick();
        // An exact match, with getPath's leading slash removed to fit the recorded form.
        ListTexts.waitFor(() -> BackendStandIn.requests().stream().anyMatch(r -> r.equals("POST " + (ws + "certifies/v2").replaceAll("^/", ""))), BackendStandIn::requests);
        // Submitting must end with the page finishing after the submit answer.
        ListTexts.waitFor(page::isFinishing, BackendStandIn::requests);
    }
}
