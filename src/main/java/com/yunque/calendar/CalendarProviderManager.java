/*
 * Static helpers over the system calendar provider. Every public call depends on both calendar
 * permissions. obtainCalendarAccountID finds the app's local calendar by account name and type,
 * creating it when absent. addCalendarEvent uses that id to insert an event and, when a reminder
 * is wanted, a reminder row tied to the new event id. Delete and query act on ids the caller
 * supplies, and the query runs one more lookup per event for its reminder. Exceptions from
 * provider calls are caught and turned into return codes.
 */
package com.yunque.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The app's own calendar account in the system calendar (CalendarContract), and its events.
 * Results: an id (> 0) on success, -1 on failure, -2 when calendar permission is missing.
 */
public final class CalendarProviderManager {
    /**
     * The account name and type together identify the app's calendar row. Changing either makes
     * checkCalendarAccount miss the existing calendar and create a second one.
     */
    private static final String CALENDAR_NAME = "yunque";
    private static final String ACCOUNT_NAME = "yunque@solsalor.com";
    /**
     * A local account type, so the calendar is kept on the device and not synced to any server
     * account.
     */
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String DISPLAY_NAME = "云雀";

    private CalendarProviderManager() {
    }

    /**
     * True only when read and write are both granted. Either one alone still counts as missing,
     * which gives -2 or null to the callers.
     */
    private static boolean granted(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /** The id of the app's calendar account, created when missing; -1 on failure, -2 without permission. */
    public static long obtainCalendarAccountID(Context context) {
        // The order is permission check, then lookup, then create. On a first run with permission
        // the lookup returns -1 and a new row id comes back from the insert; later runs get that
        // same id from the lookup.
        if (!granted(context)) return -2;
        long id = checkCalendarAccount(context);
        return id > 0 ? id : createCalendarAccount(context);
    }

    /**
     * Returns the _ID of the first calendar matching both account name and type. It returns -1
     * when none matches, the cursor is null, or the query throws.
     */
    private static long checkCalendarAccount(Context context) {
        try (Cursor c = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + "=?",
                new String[]{ACCOUNT_NAME, ACCOUNT_TYPE}, null)) {
            return c != null && c.moveToFirst() ? c.getLong(0) : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Inserts the calendar row and returns the id parsed from the resulting Uri, or -1 when the
     * insert yields null or throws.
     */
    private static long createCalendarAccount(Context context) {
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        v.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        v.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        v.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        v.put(CalendarContract.Calendars.VISIBLE, 1);
        v.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        v.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        v.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        // Uses the device's default time zone at creation time; a later zone change does not
        // update this row.
        v.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        v.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        v.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // The provider accepts calendar inserts only from a sync adapter, so the Uri marks the
        // caller as one and repeats the same account name and type.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE).build();
        try {
            Uri result = context.getContentResolver().insert(uri, v);
            return result == null ? -1 : ContentUris.parseId(result);
        } catch (Exception e) {
            return -1;
        }
    }

    /** Inserts the event (and its reminder) into the app's calendar; returns the event id, -1 or -2. */
    public static long addCalendarEvent(Context context, CalendarEvent event) {
        // Resolves or creates the calendar first. -2 passes through unchanged, and any other
        // negative result becomes -1.
        long calID = obtainCalendarAccountID(context);
        if (calID == -2) return -2;
        if (calID < 0) return -1;
        ContentResolver cr = context.getContentResolver();
        ContentValues v = new ContentValues();
        v.put(CalendarContract.Events.CALENDAR_ID, calID);
        v.put(CalendarContract.Events.TITLE, event.getTitle());
        v.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
        v.put(CalendarContract.Events.EVENT_LOCATION, event.getEventLocation());
        v.put(CalendarContract.Events.DTSTART, event.getStart());
        // Recurring events take DURATION instead of DTEND. End minus start in milliseconds becomes
        // whole seconds: start 0 and end 5,400,000 give P5400S, and any leftover milliseconds are
        // dropped.
        if (event.getRRule() == null) v.put(CalendarContract.Events.DTEND, event.getEnd());
        else v.put(CalendarContract.Events.DURATION, "P" + (event.getEnd() - event.getStart()) / 1000 + "S");
        v.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        // Mirrors whether a reminder row is added below; an advanceTime of 0 or less means no
        // alarm flag and no reminder.
        v.put(CalendarContract.Events.HAS_ALARM, event.getAdvanceTime() > 0 ? 1 : 0);
        if (event.getRRule() != null) v.put(CalendarContract.Events.RRULE, event.getRRule());
        try {
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, v);
            // A null Uri means nothing was written, so -1 is returned before any reminder is
            // attempted.
            if (uri == null) return -1;
            long id = ContentUris.parseId(uri);
            // The reminder needs the new event's id, so it can only be inserted after the event.
            // With METHOD_ALERT and an advanceTime of 30, the alert comes 30 minutes before
            // DTSTART.
            if (event.getAdvanceTime() > 0) {
                ContentValues r = new ContentValues();
                r.put(CalendarContract.Reminders.EVENT_ID, id);
                r.put(CalendarContract.Reminders.MINUTES, event.getAdvanceTime());
                r.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                cr.insert(CalendarContract.Reminders.CONTENT_URI, r);
            }
            // The caller's event is updated in place only on this path; on any failure its id and
            // calID keep their old values.
            event.setId(id);
            event.setCalID(calID);
            return id;
        } catch (Exception e) {
            return -1;
        }
    }

    /** Deletes one event; returns the number of rows deleted, -1 on failure or -2 without permission. */
    public static int deleteCalendarEvent(Context context, long eventID) {
        // Without both permissions it returns -2 before touching the provider.
        if (!granted(context)) return -2;
        try {
            // Deletes through the event's own Uri; the count is 0 when no event has that id.
            return context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID), null, null);
        } catch (Exception e) {
            return -1;
        }
    }

    /** The events of one calendar account, with their first reminder; null without permission. */
    public static List<CalendarEvent> queryAccountEvent(Context context, long calID) {
        // Returns null here rather than an empty list, so callers can tell missing permission from
        // an account with no events.
        if (!granted(context)) return null;
        List<CalendarEvent> list = new ArrayList<>();
        // The cursor getters below read by position, so they follow this order: 0 id, 1 calendar
        // id, 2 title, 3 description, 4 location, 5 start, 6 end, 7 rule.
        String[] cols = {CalendarContract.Events._ID, CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND, CalendarContract.Events.RRULE};
        try (Cursor c = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, cols,
                CalendarContract.Events.CALENDAR_ID + "=?", new String[]{String.valueOf(calID)}, null)) {
            while (c != null && c.moveToNext()) {
                CalendarEvent e = new CalendarEvent(c.getString(2), c.getString(3), c.getString(4), c.getLong(5), c.getLong(6), 0, c.getString(7));
                e.setId(c.getLong(0));
                e.setCalID(c.getLong(1));
                // One more provider query per event, so an account with n events costs n + 1
                // queries.
                e.setAdvanceTime(queryReminderMinutes(context, e.getId()));
                list.add(e);
            }
        } catch (Exception e) {
            // On an exception the events read so far are returned, so the list may be partial but
            // is never null past the permission check.
            return list;
        }
        return list;
    }

    /**
     * Minutes of the first reminder row the provider returns for the event. It returns 0 when
     * there is none, the cursor is null or the query throws, which matches the no-reminder value
     * addCalendarEvent uses.
     */
    private static int queryReminderMinutes(Context context, long eventID) {
        try (Cursor c = context.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI,
                new String[]{CalendarContract.Reminders.MINUTES}, CalendarContract.Reminders.EVENT_ID + "=?",
                new String[]{String.valueOf(eventID)}, null)) {
            return c != null && c.moveToFirst() ? c.getInt(0) : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
