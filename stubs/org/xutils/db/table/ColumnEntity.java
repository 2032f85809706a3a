// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): one @Column field of an entity.
package org.xutils.db.table;

import android.database.Cursor;

import org.xutils.db.annotation.Column;
import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.converter.ColumnConverterFactory;
import org.xutils.db.sqlite.ColumnDbType;

import java.lang.reflect.Field;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColumnEntity {
    protected final String name;
    private final String property;
    private final boolean isId;
    private final boolean isAutoId;
    protected final Field columnField;
    protected final ColumnConverter columnConverter;

    ColumnEntity(Field field, Column column) {
        // Values are always read and written through the field itself in this stub. xUtils3 calls
        // the entity's getter and setter methods for the field when they exist, so any logic in
        // those methods is skipped here.
        field.setAccessible(true);
        columnField = field;
        name = column.name();
        property = column.property();
        isId = column.isId();
        Class<?> t = field.getType();
        isAutoId = isId && column.autoGen() && (t == int.class || t == Integer.class || t == long.class || t == Long.class);
        columnConverter = ColumnConverterFactory.getColumnConverter(t);
    }

    public void setValueFromCursor(Object entity, Cursor cursor, int index) {
        Object value = columnConverter.getFieldValue(cursor, index);
        if (value == null && columnField.getType().isPrimitive()) return;
        try { columnField.set(entity, value); } catch (IllegalAccessException e) { throw new RuntimeException(e); }
    }

    public Object getColumnValue(Object entity) {
        Object v = getFieldValue(entity);
        if (isAutoId && (v == null || ((Number) v).longValue() == 0)) return null;
        return v == null ? null : columnConverter.fieldValue2DbValue(v);
    }

    public Object getFieldValue(Object entity) {
        try { return entity == null ? null : columnField.get(entity); } catch (IllegalAccessException e) { throw new RuntimeException(e); }
    }

    public void setAutoIdValue(Object entity, long value) {
        try {
            Class<?> t = columnField.getType();
            columnField.set(entity, (t == int.class || t == Integer.class) ? (Object) (int) value : (Object) value);
        } catch (IllegalAccessException e) { throw new RuntimeException(e); }
    }

    public String getName() { return name; }
    public String getProperty() { return property; }
    public boolean isId() { return isId; }
    public boolean isAutoId() { return isAutoId; }
    public Field getColumnField() { return columnField; }
    public ColumnConverter getColumnConverter() { return columnConverter; }
    public ColumnDbType getColumnDbType() { return columnConverter.getColumnDbType(); }
    @Override public String toString() { return name; }
}
