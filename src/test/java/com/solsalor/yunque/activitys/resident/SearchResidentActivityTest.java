/*
 * Opens "my residents" by route, then the search page from its search button. It waits for the
 * saved history entry, types a name into the title bar and triggers the keyboard search action. It
 * then waits for the matching resident from the list reply. next() is the shared step that the
 * other tests in this package also use to follow each screen start.
 */
package com.solsalor.yunque.activitys.resident;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.log.RouteNavigator;
import com.solsalor.yunque.R;
import com.solsalor.yunque.host.ListTexts;
import com.solsalor.yunque.host.Screens;
import com.solsalor.yunque.view.titlebar.TitleBarSearch;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search button of "my residents" opens the search, which shows the history and then the residents found. */
@RunWith(RobolectricTestRunner.class)
public class SearchResidentActivityTest {
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "healths/patients/counts", "{\"patientCount\":1,\"unCompleteCount\":0,\"unRemindCount\":0}");
        BackendStandIn.put("GET", "healths/patients/uncompleted/last/counts", "0");
        BackendStandIn.put("GET", "healths/resident/selectType", "[{\"no\":3,\"value\":\"按姓名\"}]");
        BackendStandIn.put("GET", "healths/labels", "{\"labelNameList\":[],\"labelNum\":0}");
        BackendStandIn.put("GET", "healths/resident/app/list/option", "[{\"labType\":0,\"labTypeName\":\"全部\"}]");
        // One history entry, the text that is waited for first.
        BackendStandIn.put("GET", "healths/patSearchLog", "[{\"content\":\"李\"}]");
        BackendStandIn.put("POST", "healths/resident/app/list", "{\"totalRows\":1,\"values\":[{\"patientId\":11,\"firstLetter\":\"Z\",\"nickname\":\"张三\",\"mobilePhone\":\"13800000001\"}]}");
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    /**
     * Package-private so the sibling tests share it. It idles first so a start posted to the main
     * looper has run. getNextStartedActivity removes the intent it returns, so each call sees the
     * following start, and it fails with "nothing started" when none is queued.
     */
    static Activity next() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return Screens.start(next);
    }

    @Test
    public void searchesResidents() throws Exception {
        Screens.bindPlayService();
        RouteNavigator.openMyResidents();
        Activity residents = next();
        residents.findViewById(R.id.search_button).performClick();
        Activity page = next();
        assertTrue(page.toString(), page instanceof SearchResidentActivity);
        List<String> texts = null;
        // texts is reassigned in the condition; up to 50 rounds of 100 ms for the history to load.
        for (int i = 0; i < 50 && !(texts = Screens.visibleTexts(page)).contains("李"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("李"));
        TitleBarSearch bar = page.findViewById(R.id.titlebar);
        // The text goes into the title bar's edit field. IME_ACTION_SEARCH then runs its editor
        // action, as pressing search on the keyboard would.
        bar.getMidTextView().setText("张");
        bar.getMidTextView().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The list POST reply holds the one resident that the search should show.
        ListTexts.waitFor(() -> ListTexts.of(page).contains("张三"), () -> ListTexts.of(page) + " " + BackendStandIn.requests());
        texts = ListTexts.of(page);
        assertTrue(texts + " " + BackendStandIn.requests(), texts.contains("张三"));
        // Confirms that the search went through the list endpoint.
        assertTrue(BackendStandIn.requests().toString(), BackendStandIn.requests().contains("POST healths/resident/app/list"));
    }
}
