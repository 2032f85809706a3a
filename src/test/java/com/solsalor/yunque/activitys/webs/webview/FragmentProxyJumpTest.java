/*
 * Checks three H5 navigation messages, each posted through the page's __rocAndroid bridge, by the
 * activity they start. Each test opens a fresh WebViewActivity and posts a JSON message with name,
 * callbackId and param. nextScreen then polls the shadow application for the next started intent.
 * The course-link case registers its backend answers first and must confirm a ConfirmDialog before
 * the goods page opens.
 */
package com.solsalor.yunque.activitys.webs.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.solsalor.annotationapi.H5Bridge;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.view.ConfirmDialog;
import com.solsalor.yunque.activitys.famousteacherschool.CourseCategoryActivity;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** H5 navigation calls handed on by WebViewActivity's bridge reach FragmentProxyJump and open the next screen. */
@RunWith(RobolectricTestRunner.class)
public class FragmentProxyJumpTest {
    @BeforeClass
    public static void startBackend() {
        // The server is started once for the whole class; each test registers only the routes it
        // needs.
        BackendStandIn.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * The cast fails at once if Screens.start opened anything other than a WebViewActivity.
     */
    private static WebViewActivity openPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://h5.test/jump.html");
        return (WebViewActivity) Screens.start(intent);
    }

    /**
     * The bridge is the JavaScript interface registered under "__rocAndroid", and postMessage
     * takes the same JSON text a page would send.
     */
    private static void post(WebViewActivity page, String message) {
        ((H5Bridge) shadowOf(page.getWebView()).getJavascriptInterface("__rocAndroid")).postMessage(message);
    }

    /**
     * Polls every 50 ms for up to five seconds, idling the main looper on each pass so queued
     * navigation runs. getNextStartedActivity removes the intent it returns, so a second call
     * yields the screen after it.
     */
    private static Intent nextScreen() throws Exception {
        Intent next = null;
        for (long end = System.currentTimeMillis() + 5000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        return next;
    }

    /** An old H5 class name is mapped to the screen that replaced it; the page is answered. */
    @Test
    public void gotoNewActivityOpensTheMappedScreen() throws Exception {
        WebViewActivity page = openPage();
        post(page, "{\"name\":\"gotoNewActivity\",\"callbackId\":\"cb1\",\"param\":"
                + "{\"className\":\"com.solsalor.yunque.activitys.famousteacherschool.TeacherSchoolActivity\"}}");

        // The posted class name is TeacherSchoolActivity, yet the started component must be
        // CourseCategoryActivity.
        assertEquals(CourseCategoryActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Idled once more so that a callback script evaluated after the screen start is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(page.getWebView()).getLastEvaluatedJavascript();
        assertTrue(String.valueOf(js), js != null && js.contains("\"gotoNewActivity\", \"cb1\""));
    }

    /** A signed-out page's gotoLogin: one-click login gets no carrier answer here, so the code login page opens. */
    @Test
    public void gotoLoginOpensCodeLogin() throws Exception {
        // The property is JVM-wide, so clearing it here also holds for any later test that reads
        // it.
        System.clearProperty("yunque.shanyan.carrier");
        post(openPage(), "{\"name\":\"gotoLogin\",\"callbackId\":\"cb2\",\"param\":{}}");

        assertEquals("com.solsalor.yunque.activitys.login.LoginVerifyCodeActivity", nextScreen().getComponent().getClassName());
    }

    /** A course link with no card bought: past the location dialog, the goods page gets the whole link in courseUrl. */
    @Test
    public void courseLinkWithoutCardHandsWholeLinkToGoodsPage() throws Exception {
        String course = "https://h5.test/course?goodsId=15&courseId=3";
        // isBuy answers false, so the no-card path is taken. The province id and a card list whose
        // id 15 matches goodsId=15 in the link are registered before the post, so none of these
        // requests goes unanswered.
        BackendStandIn.put("GET", "trade/storage/card/isBuy", "false");
        BackendStandIn.put("POST", "aggregate/cme/convertLocationToProvinceId", "11");
        BackendStandIn.put("POST", "trade/goods/cardList", "[{\"id\":15}]");
        post(openPage(), "{\"name\":\"gotoExamByExamType\",\"callbackId\":\"cb3\",\"param\":{\"examType\":\"1\",\"jumpContent\":\"" + course + "\"}}");
        Dialog location = null;
        // Waits until the latest dialog is a ConfirmDialog, since other dialogs may be shown
        // first. If none appears within five seconds, the cast or the leftBtDo call below fails.
        for (long end = System.currentTimeMillis() + 5000; !(location instanceof ConfirmDialog) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            location = ShadowDialog.getLatestDialog();
        }
        ((ConfirmDialog) location).leftBtDo();

        String url = nextScreen().getStringExtra("url");
        assertEquals(course, Uri.parse("x://h/?" + url.substring(url.indexOf('?') + 1)).getQueryParameter("courseUrl"));
    }
}
