/*
 * Serves calendar rows from a static map that goes from a URI's first path segment to a list of
 * ContentValues, so tests read back what the app wrote through the resolver. Insert copies the
 * values and numbers rows from 1 by list size. Query keeps rows whose columns equal the argument
 * of each "column=?" clause and returns only the asked columns. Delete removes the row whose _id
 * matches the number at the end of the URI. Update changes nothing and reports 0 rows.
 */
package com.solsalor.yunque.activitys.mainpage.home;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A phone's calendar provider (authority com.android.calendar) for the host, which has none: it keeps the rows
 * inserted into calendars, events and reminders, answers queries matching "column=?" selections, and deletes by id.
 */
public class CalendarStandIn extends ContentProvider {
    /**
     * Shared by every instance and every test; onCreate empties it, so each freshly set-up
     * provider starts with no rows.
     */
    static final Map<String, List<ContentValues>> TABLES = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        TABLES.clear();
        return true;
    }

    static List<ContentValues> table(Uri uri) {
        // Keyed by the first path segment only, so "events" and "events/7" share one list; a table
        // not seen before is created empty on first use.
        return TABLES.computeIfAbsent(uri.getPathSegments().get(0), k -> new ArrayList<>());
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> rows = table(uri);
        ContentValues row = new ContentValues(values);
        // The id is the list size before adding plus one: the third insert into a table gets _id
        // 3.
        row.put("_id", (long) rows.size() + 1);
        rows.add(row);
        // The query part is dropped from the returned URI, and the id appended equals the _id just
        // stored.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(projection);
        // A null selection yields no conditions, so every row matches; otherwise clause i of the "
        // AND " split is paired with args[i].
        String[] conds = selection == null ? new String[0] : selection.split(" AND ");
        for (ContentValues row : table(uri)) {
            boolean match = true;
            for (int i = 0; i < conds.length; i++) {
                // Removing "=?" and trimming leaves the column name; values are compared as
                // strings, so a stored long 5 matches argument "5", and a column the row lacks
                // compares as "null".
                match &= args[i].equals(String.valueOf(row.get(conds[i].replace("=?", "").trim())));
            }
            if (!match) continue;
            Object[] values = new Object[projection.length];
            // Asked columns that the row lacks are returned as null.
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            c.addRow(values);
        }
        return c;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // The id comes from the URI's last segment; selection and args are ignored.
        long id = ContentUris.parseId(uri);
        return table(uri).removeIf(r -> r.getAsLong("_id") == id) ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
