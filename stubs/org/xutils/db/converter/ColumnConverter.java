// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): maps a field type to and from a column value.
package org.xutils.db.converter;

import android.database.Cursor;

import org.xutils.db.sqlite.ColumnDbType;

public interface ColumnConverter<T> {
    T getFieldValue(Cursor cursor, int index);
    Object fieldValue2DbValue(T fieldValue);
    ColumnDbType getColumnDbType();
}
