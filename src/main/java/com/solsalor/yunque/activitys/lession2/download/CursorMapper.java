/*
 * Builds an xUtils entity from the cursor's current row by matching each cursor column name
 * against the table's column map, and only reads the row the cursor is positioned on.
 */
package com.solsalor.yunque.activitys.lession2.download;

import android.database.Cursor;

import org.xutils.db.table.ColumnEntity;
import org.xutils.db.table.TableEntity;

import java.util.HashMap;

public final class CursorMapper {
    public static <T> T fromCursor(TableEntity<T> mapper, Cursor cursor) throws Throwable {
        T t = mapper.createEntity();
        HashMap<String, ColumnEntity> propertyMap = mapper.getColumnMap();
        int count = cursor.getColumnCount();
        // A column with no mapped property, such as an alias from a join, is skipped; mapped
        // properties that are absent from the cursor keep the entity's defaults.
        for (int i = 0; i < count; ++i) {
            ColumnEntity property = propertyMap.get(cursor.getColumnName(i));
            if (property != null) {
                property.setValueFromCursor(t, cursor, i);
            }
        }
        return t;
    }
}
