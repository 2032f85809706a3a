/*
 * Tests the push history screen, started directly by intent, against a class-wide BackendStandIn
 * with one resident record and one by-date record. The first test waits for the resident list,
 * then switches to the by-date view through the title bar's right area. It checks that the date
 * header and notice title appear and that a time request was made. The second test switches views,
 * then swaps the by-date reply for an empty one and searches, expecting the earlier notice to
 * disappear.
 */
package com.solsalor.yunque.activitys.pushrecord;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push history lists the residents pushed to, and its title-bar switch lists the pushes by date (nothing in the app opens it: the test starts it). */
@RunWith(RobolectricTestRunner.class)
public class PushRecordListActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "healths/smsRecords/patient", "{\"modelList\":[{\"patientId\":7,\"patientName\":\"李梅\",\"headerName\":\"高血压饮食漫画\",\"creatTime\":1765600000000}]}");
        BackendStandIn.put("GET", "healths/smsRecords/time", "{\"currentQueryNum\":1,\"smsRecordList\":[{\"sendDate\":\"2026-12-13\",\"eduNoticeList\":[{\"id\":3,\"type\":1,\"headerName\":\"控糖小贴士\"}]}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void listsResidentsThenPushesByDate() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PushRecordListActivity.class));
        ListTexts.waitFor(() -> ListTexts.of(page).contains("李梅"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        // The view switch is the right_area inside title_bar; the checks that follow expect its
        // tap to request smsRecords/time.
        page.findViewById(ListTexts.id("title_bar")).findViewById(ListTexts.id("right_area")).performClick();
        ListTexts.waitFor(() -> ListTexts.of(page).contains("控糖小贴士"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        assertTrue(ListTexts.of(page).toString(), ListTexts.of(page).contains("2026-12-13"));
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("GET healths/smsRecords/time"));
    }

    @Test
    public void searchWithNoMatchEmptiesPushesByDate() throws Exception {
        Screens.bindPlayService();
        Activity page = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PushRecordListActivity.class));
        page.findViewById(ListTexts.id("title_bar")).findViewById(ListTexts.id("right_area")).performClick();
        ListTexts.waitFor(() -> ListTexts.of(page).contains("控糖小贴士"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        // The current reply is saved so the finally block can restore it even if the wait fails.
        // This leaves the shared server's by-date reply intact for the other test.
        String found = BackendStandIn.get("GET", "healths/smsRecords/time");
        BackendStandIn.put("GET", "healths/smsRecords/time", "{\"currentQueryNum\":0,\"smsRecordList\":[]}");
        try {
            EditText box = page.findViewById(ListTexts.id("edt_search"));
            box.setText("血脂");
            // Calling onEditorAction with IME_ACTION_SEARCH stands in for the keyboard's search
            // key. The new time query is answered by the empty list.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ListTexts.waitFor(() -> !ListTexts.of(page).contains("控糖小贴士"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        } finally {
            BackendStandIn.put("GET", "healths/smsRecords/time", found);
        }
    }
}
