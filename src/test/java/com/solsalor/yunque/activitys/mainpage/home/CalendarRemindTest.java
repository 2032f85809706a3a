/*
 * Signs in by setting a token and mobile on the shared UserInfoBean, registers CalendarStandIn
 * under the calendar authority with read and write granted, and builds the main page, which
 * requests the schedule and writes events through the content resolver. The first test checks
 * that, of the two entries served, only the one with isRemind 1 is written, with its start time
 * and a 900-second reminder stored as 15 minutes. The second test swaps the served schedule
 * between empty and full, pausing and resuming the page each time, and waits for the event count
 * to follow.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.CalendarContract;
import com.solsalor.backend.BackendStandIn;
import com.solsalor.bean.UserInfoBean;
import com.solsalor.yunque.host.Screens;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in doctor's main page reads the consultation schedule and writes the entries marked for a reminder
 * into the phone calendar, each with its reminder in whole minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarRemindTest {
    /**
     * Two entries that differ only in isRemind and their times; both carry remindSecond 900, so
     * the written reminder should be 900 / 60 = 15 minutes.
     */
    private static final String SCHEDULE = "["
            + "{\"title\":\"张三复诊\",\"description\":\"高血压随访\",\"startTime\":1798770000000,\"endTime\":1798773600000,\"isRemind\":1,\"remindSecond\":900},"
            + "{\"title\":\"李四复诊\",\"description\":\"\",\"startTime\":1798780000000,\"endTime\":1798783600000,\"isRemind\":0,\"remindSecond\":900}]";

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        BackendStandIn.put("GET", "contents/searchKeyword/hotWordsList", "[]");
        // Registered once for the class; the second test overwrites this reply partway and puts
        // SCHEDULE back before it ends, so either test order sees the same reply at its start.
        BackendStandIn.put("GET", "diagnose/diagnose/calendar", SCHEDULE);
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @Test
    public void scheduleWithRemindersGoesIntoThePhoneCalendar() throws Exception {
        // Set up per test before the page is built; creating the provider runs onCreate, which
        // clears the static tables, so rows from an earlier test do not count.
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        UserInfoBean.INSTANCE.setToken("t1");
        UserInfoBean.INSTANCE.setMobile("13800000000");
        Screens.bindPlayService();
        Robolectric.buildActivity(MainPageActivity.class).setup();
        // Up to 100 rounds of 50 ms looper time plus 50 ms real sleep, stopping once the events
        // table has its first row.
        for (int i = 0; i < 100 && CalendarStandIn.table(CalendarContract.Events.CONTENT_URI).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(BackendStandIn.requests().contains("GET diagnose/diagnose/calendar"));
        List<ContentValues> events = CalendarStandIn.table(CalendarContract.Events.CONTENT_URI);
        // Exactly one row: the entry with isRemind 0 must not be written.
        assertEquals(events.toString(), 1, events.size());
        assertEquals("张三复诊", events.get(0).getAsString(CalendarContract.Events.TITLE));
        assertEquals(1798770000000L, (long) events.get(0).getAsLong(CalendarContract.Events.DTSTART));
        List<ContentValues> reminders = CalendarStandIn.table(CalendarContract.Reminders.CONTENT_URI);
        // 900 seconds / 60 = 15; the first reminder row belongs to the only event written.
        assertEquals(15, (int) reminders.get(0).getAsInteger(CalendarContract.Reminders.MINUTES));
    }

    /** The schedule emptied, its entry leaves the phone calendar; when the schedule is back, the entry is written again. */
    @Test
    public void scheduleEmptiedAndBackIsWrittenAgain() throws Exception {
        Robolectric.setupContentProvider(CalendarStandIn.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        UserInfoBean.INSTANCE.setToken("t1");
        UserInfoBean.INSTANCE.setMobile("13800000000");
        Screens.bindPlayService();
        ActivityController<MainPageActivity> page = Robolectric.buildActivity(MainPageActivity.class).setup();
        waitForEvents(1);
        BackendStandIn.put("GET", "diagnose/diagnose/calendar", "[]");
        // The test expects a pause and resume to refetch the schedule and bring the calendar in
        // line with it, removing the entry that is gone.
        page.pause().resume();
        waitForEvents(0);
        BackendStandIn.put("GET", "diagnose/diagnose/calendar", SCHEDULE);
        page.pause().resume();
        waitForEvents(1);
    }

    /**
     * Polls until the events table holds exactly count rows or 100 rounds pass, then asserts the
     * count with all requests in the message; with count 0 it also waits for removals.
     */
    private static void waitForEvents(int count) throws InterruptedException {
        for (int i = 0; i < 100 && CalendarStandIn.table(CalendarContract.Events.CONTENT_URI).size() != count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(BackendStandIn.requests().toString(), count, CalendarStandIn.table(CalendarContract.Events.CONTENT_URI).size());
    }
}
